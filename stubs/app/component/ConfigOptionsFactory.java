// Stand-in: an SDK factory.
package app.component;

public final class ConfigOptionsFactory extends DependencyFactory {
    public ConfigOptionsFactory(Object... args) { super(args); }
}
