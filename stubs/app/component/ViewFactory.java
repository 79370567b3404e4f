// Stand-in: an SDK factory.
package app.component;

public final class ViewFactory extends DependencyFactory {
    public ViewFactory(Object... args) { super(args); }
}
