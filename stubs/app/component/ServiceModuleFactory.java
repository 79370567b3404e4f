// Stand-in: an SDK factory.
package app.component;

public final class ServiceModuleFactory extends DependencyFactory {
    public ServiceModuleFactory(Object... args) { super(args); }
}
