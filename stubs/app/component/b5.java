// Stand-in: the SDK class whose nested statics the components call.
package app.component;

import dagger.internal.Provider;

public final class b5 {
    public static final class m2_2 {
        public static final Object D = new Object();
        public static final Object E = new Object();
        public static final Provider I = new DependencyFactory();
    }

    public static final class DefaultBindings {
        public static final StaticBinding defaultBinding = new StaticBinding();
    }
}
