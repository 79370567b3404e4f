// Stand-in: an SDK factory.
package app.component;

public final class SessionControllerFactory extends DependencyFactory {
    public SessionControllerFactory(Object... args) { super(args); }
}
