// Stand-in: an SDK factory.
package app.component;

public final class ServiceListenerFactory extends DependencyFactory {
    public ServiceListenerFactory(Object... args) { super(args); }
}
