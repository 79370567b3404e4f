// Stand-in: the SDK statics that AppComponent reads.
package app.component;

public final class nt {
    public static final wb0 z = new wb0();
    public static final Object t = new Object();
}
