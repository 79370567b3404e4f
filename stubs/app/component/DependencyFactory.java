// Stand-in: the shared base of the SDK's factories: provides its arguments, providers asked then.
package app.component;

public class DependencyFactory implements DependencyProvider, af2 {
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

    @Override
    public final Object b() {
        return get();
    }

    static Object ask(Object p) {
        return p instanceof DependencyProvider ? ((DependencyProvider) p).get() : p instanceof af2 ? ((af2) p).b() : p;
    }
}
