// Stand-in: an SDK factory.
package app.component;

public final class TapListenerFactory extends DependencyFactory {
    public TapListenerFactory(Object... args) { super(args); }
}
