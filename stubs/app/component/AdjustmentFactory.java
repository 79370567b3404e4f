// Stand-in: an SDK factory.
package app.component;

public final class AdjustmentFactory extends DependencyFactory {
    public AdjustmentFactory(Object... args) { super(args); }
}
