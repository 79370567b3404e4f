// Stand-in: an SDK factory.
package app.component;

public final class ErrorEmitterFactory extends DependencyFactory {
    public ErrorEmitterFactory(Object... args) { super(args); }
}
