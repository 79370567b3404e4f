// Stand-in: an SDK factory.
package app.component;

public final class RequestListenerFactory extends DependencyFactory {
    public RequestListenerFactory(Object... args) { super(args); }
}
