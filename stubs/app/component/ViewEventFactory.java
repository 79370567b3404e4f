// Stand-in: an SDK factory.
package app.component;

public final class ViewEventFactory extends DependencyFactory {
    public ViewEventFactory(Object... args) { super(args); }
}
