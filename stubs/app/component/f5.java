// Stand-in: the SDK class whose nested types the components call.
package app.component;

public final class f5 {
    public static final class v_2 {
        public static final Object E = new Object();
    }

    public static final class SharedState {
    }

    public static final class SingletonFactories {
        public static final DependencyFactory bridgeEmitter = new DependencyFactory();
    }
}
