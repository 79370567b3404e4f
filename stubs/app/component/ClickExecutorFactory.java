// Stand-in: an SDK factory.
package app.component;

public final class ClickExecutorFactory extends DependencyFactory {
    public ClickExecutorFactory(Object... args) { super(args); }
}
