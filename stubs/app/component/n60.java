// Stand-in: the SDK static that AppComponent reads.
package app.component;

public final class n60 {
    public static final mw1 a = new mw1();
}
