// Stand-in: an SDK factory.
package app.component;

public final class ListenerSetFactory extends DependencyFactory {
    public ListenerSetFactory(Object... args) { super(args); }
}
