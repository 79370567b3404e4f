// Stand-in: the shared base of the SDK's factories: provides its arguments, providers asked then.
package app.component;

import dagger.internal.Provider;

public class DependencyFactory implements Provider {
    private final Object[] args;

    public DependencyFactory(Object... args) {
        this.args = args;
    }

    @Override
    public Object get() {
        Object[] out = new Object[args.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = ask(args[i]);
        }
        return new Provided(out);
    }

    static Object ask(Object p) {
        return p instanceof Provider ? ((Provider) p).get() : p;
    }
}
