// Stand-in: an SDK factory.
package app.component;

public final class EmitterFactory extends DependencyFactory {
    public EmitterFactory(Object... args) { super(args); }
}
