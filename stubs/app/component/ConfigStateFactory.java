// Stand-in: an SDK factory.
package app.component;

public final class ConfigStateFactory extends DependencyFactory {
    public ConfigStateFactory(Object... args) { super(args); }
}
