// Stand-in: the SDK class whose nested Singletons the components name.
package app.component;

public final class common {
    public static final class Singletons {
        public static final DependencyFactory emptyState = new DependencyFactory();
    }
}
