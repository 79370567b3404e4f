// Stand-in: an SDK factory.
package app.component;

public final class ListenerSourceFactory extends DependencyFactory {
    public ListenerSourceFactory(Object... args) { super(args); }
}
