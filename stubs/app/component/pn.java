// Stand-in: the SDK's helpers: a static, a map capacity and a state check.
package app.component;

public final class pn {
    public static final Object s = new Object();

    public static int s(int expected) {
        return (int) (expected / 0.75f) + 1;
    }

    public static void v(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }
}
