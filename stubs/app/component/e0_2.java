// Stand-in: the SDK statics that AppComponent reads.
package app.component;

public final class e0_2 {
    public static final Object F = new Object();
    public static final af2 H = new DependencyFactory();
}
