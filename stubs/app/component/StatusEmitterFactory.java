// Stand-in: an SDK factory.
package app.component;

public final class StatusEmitterFactory extends DependencyFactory {
    public StatusEmitterFactory(Object... args) { super(args); }
}
