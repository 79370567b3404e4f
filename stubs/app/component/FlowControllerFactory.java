// Stand-in: an SDK factory.
package app.component;

public final class FlowControllerFactory extends DependencyFactory {
    public FlowControllerFactory(Object... args) { super(args); }
}
