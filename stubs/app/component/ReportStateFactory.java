// Stand-in: an SDK factory.
package app.component;

public final class ReportStateFactory extends DependencyFactory {
    public ReportStateFactory(Object... args) { super(args); }
}
