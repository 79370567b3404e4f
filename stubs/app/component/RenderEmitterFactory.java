// Stand-in: an SDK factory.
package app.component;

public final class RenderEmitterFactory extends DependencyFactory {
    public RenderEmitterFactory(Object... args) { super(args); }
}
