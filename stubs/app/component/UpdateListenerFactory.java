// Stand-in: an SDK factory.
package app.component;

public final class UpdateListenerFactory extends DependencyFactory {
    public UpdateListenerFactory(Object... args) { super(args); }
}
