// Stand-in: an SDK factory.
package app.component;

public final class SecondaryListenerFactory extends DependencyFactory {
    public SecondaryListenerFactory(Object... args) { super(args); }
}
