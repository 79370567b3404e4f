// Stand-in: an SDK factory.
package app.component;

public final class SetBindingFactory extends DependencyFactory {
    public SetBindingFactory(Object... args) { super(args); }
}
