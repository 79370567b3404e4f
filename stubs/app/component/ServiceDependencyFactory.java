// Stand-in: an SDK factory.
package app.component;

public final class ServiceDependencyFactory extends DependencyFactory {
    public ServiceDependencyFactory(Object... args) { super(args); }
}
