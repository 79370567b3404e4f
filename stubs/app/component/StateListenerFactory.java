// Stand-in: an SDK factory.
package app.component;

public final class StateListenerFactory extends DependencyFactory {
    public StateListenerFactory(Object... args) { super(args); }
}
