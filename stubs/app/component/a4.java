// Stand-in: the SDK class whose nested factories the components call.
package app.component;

public final class a4 {
    public static final class j_2 extends DependencyFactory {
        public j_2(Object... args) { super(args); }
    }

    public static final class ReportingListenerFactory extends DependencyFactory {
        public ReportingListenerFactory(Object... args) { super(args); }
    }
}
