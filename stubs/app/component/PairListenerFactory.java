// Stand-in: an SDK factory.
package app.component;

public final class PairListenerFactory extends DependencyFactory {
    public PairListenerFactory(Object... args) { super(args); }
}
