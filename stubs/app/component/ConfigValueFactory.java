// Stand-in: an SDK factory.
package app.component;

public final class ConfigValueFactory extends DependencyFactory {
    public ConfigValueFactory(Object... args) { super(args); }
}
