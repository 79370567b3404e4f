// Stand-in: an SDK factory.
package app.component;

public final class VisibilityListenerFactory extends DependencyFactory {
    public VisibilityListenerFactory(Object... args) { super(args); }
}
