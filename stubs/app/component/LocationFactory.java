// Stand-in: an SDK factory.
package app.component;

public final class LocationFactory extends DependencyFactory {
    public LocationFactory(Object... args) { super(args); }
}
