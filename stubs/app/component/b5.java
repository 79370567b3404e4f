// Stand-in: the SDK class whose nested statics the components call.
package app.component;

public final class b5 {
    public static final class m2_2 {
        public static final Object D = new Object();
        public static final Object E = new Object();
        public static final af2 I = new DependencyFactory();
    }

    public static final class DefaultBindings {
        public static final StaticBinding defaultBinding = new StaticBinding();
    }
}
