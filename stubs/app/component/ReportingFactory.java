// Stand-in: an SDK factory.
package app.component;

public final class ReportingFactory extends DependencyFactory {
    public ReportingFactory(Object... args) { super(args); }
}
