// Stand-in: an SDK factory.
package app.component;

public final class ExecutorPairFactory extends DependencyFactory {
    public ExecutorPairFactory(Object... args) { super(args); }
}
