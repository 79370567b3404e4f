// Stand-in: an SDK factory.
package app.component;

public final class LoadEmitterFactory extends DependencyFactory {
    public LoadEmitterFactory(Object... args) { super(args); }
}
