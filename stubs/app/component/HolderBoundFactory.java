// Stand-in: an SDK factory.
package app.component;

public final class HolderBoundFactory extends DependencyFactory {
    public HolderBoundFactory(Object... args) { super(args); }
}
