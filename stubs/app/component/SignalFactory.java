// Stand-in: an SDK factory.
package app.component;

public final class SignalFactory extends DependencyFactory {
    public SignalFactory(Object... args) { super(args); }
}
