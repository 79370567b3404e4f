// Stand-in: an SDK factory.
package app.component;

public final class HandlerFactory extends DependencyFactory {
    public HandlerFactory(Object... args) { super(args); }
}
