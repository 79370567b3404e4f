// Stand-in: an SDK factory.
package app.component;

public final class ReportListenerFactory extends DependencyFactory {
    public ReportListenerFactory(Object... args) { super(args); }
}
