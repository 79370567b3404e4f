// Stand-in: an SDK factory.
package app.component;

public final class ClickListenerFactory extends DependencyFactory {
    public ClickListenerFactory(Object... args) { super(args); }
}
