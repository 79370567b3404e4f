// Stand-in: an SDK factory.
package app.component;

public final class ListenerExecutorFactory extends DependencyFactory {
    public ListenerExecutorFactory(Object... args) { super(args); }
}
