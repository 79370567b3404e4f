// Stand-in: an SDK factory.
package app.component;

public final class ConfigSettingsFactory extends DependencyFactory {
    public ConfigSettingsFactory(Object... args) { super(args); }
}
