// Stand-in: the SDK's helpers: a static and a state check.
package app.component;

public final class pn {
    public static final Object s = new Object();

    public static void v(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }
}
