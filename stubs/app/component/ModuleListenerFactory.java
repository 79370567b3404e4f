// Stand-in: an SDK factory.
package app.component;

public final class ModuleListenerFactory extends DependencyFactory {
    public ModuleListenerFactory(Object... args) { super(args); }
}
