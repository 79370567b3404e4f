// Stand-in: the SDK class whose nested p_2 AppComponent calls.
package app.component;

public final class t3 {
    public static final class p_2 {
        public static final xb0 y = new xb0();
        public static final af2 A = new DependencyFactory();
    }
}
