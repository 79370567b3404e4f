// Stand-in: an SDK factory.
package app.component;

public final class ServiceAdapterFactory extends DependencyFactory {
    public ServiceAdapterFactory(Object... args) { super(args); }
}
