// Stand-in: an SDK factory.
package app.component;

public final class MultiListenerFactory extends DependencyFactory {
    public MultiListenerFactory(Object... args) { super(args); }
}
