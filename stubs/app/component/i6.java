// Stand-in: the SDK class whose nested e_2 AppComponent calls.
package app.component;

import dagger.internal.Provider;

public final class i6 {
    public static final class e_2 {
        public static final Provider E = new DependencyFactory();
    }
}
