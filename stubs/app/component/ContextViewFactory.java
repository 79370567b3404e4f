// Stand-in: an SDK factory.
package app.component;

public final class ContextViewFactory extends DependencyFactory {
    public ContextViewFactory(Object... args) { super(args); }
}
