// Stand-in: the SDK's listener holder: a the listener, b its flags, c notified, d released.
package app.component;

public final class ud1 {
    public final Object a;
    public final o2_2 b = new o2_2();
    public boolean c;
    public boolean d;

    public ud1(Object listener) {
        this.a = listener;
    }
}
