// Stand-in: a provider that asks its source once and hands the same object back after.
package app.component;

import dagger.internal.Provider;

public final class ScopedProvider extends DependencyFactory {
    private Object source;
    private Object value;

    ScopedProvider(Object source) {
        this.source = source;
    }

    public static DependencyFactory of(Provider source) {
        return new ScopedProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (source != null) {
            value = ask(source);
            source = null;
        }
        return value;
    }
}
