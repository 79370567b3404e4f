// Stand-in: an SDK factory.
package app.component;

public final class ServiceFlagFactory extends DependencyFactory {
    public ServiceFlagFactory(Object... args) { super(args); }
}
