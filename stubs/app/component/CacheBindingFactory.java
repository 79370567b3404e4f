// Stand-in: an SDK factory.
package app.component;

public final class CacheBindingFactory extends DependencyFactory {
    public CacheBindingFactory(Object... args) { super(args); }
}
