// Stand-in: the SDK class whose nested p_2 AppComponent calls.
package app.component;

import dagger.internal.Provider;

public final class t3 {
    public static final class p_2 {
        public static final xb0 y = new xb0();
        public static final Provider A = new DependencyFactory();
    }
}
