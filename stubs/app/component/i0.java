// Stand-in: the SDK class whose nested factory maker AppComponent2 calls.
package app.component;

public final class i0 {
    public static final class ListenerFactories {
        public static DependencyFactory create(Object... args) {
            return new DependencyFactory(args);
        }
    }
}
