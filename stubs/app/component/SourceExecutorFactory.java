// Stand-in: an SDK factory.
package app.component;

public final class SourceExecutorFactory extends DependencyFactory {
    public SourceExecutorFactory(Object... args) { super(args); }
}
