// Stand-in: the SDK statics that AppComponent reads.
package app.component;

import dagger.internal.Provider;

public final class e0_2 {
    public static final Object F = new Object();
    public static final Provider H = new DependencyFactory();
}
