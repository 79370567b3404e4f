// Stand-in: an SDK factory.
package app.component;

public final class DiagnosticsFactory extends DependencyFactory {
    public DiagnosticsFactory(Object... args) { super(args); }
}
