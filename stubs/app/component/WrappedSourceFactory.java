// Stand-in: an SDK factory.
package app.component;

public final class WrappedSourceFactory extends DependencyFactory {
    public WrappedSourceFactory(Object... args) { super(args); }
}
