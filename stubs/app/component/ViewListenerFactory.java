// Stand-in: an SDK factory.
package app.component;

public final class ViewListenerFactory extends DependencyFactory {
    public ViewListenerFactory(Object... args) { super(args); }
}
