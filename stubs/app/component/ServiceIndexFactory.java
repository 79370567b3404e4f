// Stand-in: an SDK factory.
package app.component;

public final class ServiceIndexFactory extends DependencyFactory {
    public ServiceIndexFactory(Object... args) { super(args); }
}
