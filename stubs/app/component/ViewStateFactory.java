// Stand-in: an SDK factory.
package app.component;

public final class ViewStateFactory extends DependencyFactory {
    public ViewStateFactory(Object... args) { super(args); }
}
