// Stand-in: an SDK factory.
package app.component;

public final class SingleSourceFactory extends DependencyFactory {
    public SingleSourceFactory(Object... args) { super(args); }
}
