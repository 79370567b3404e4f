// Stand-in: the SDK's scoping, as AppComponent calls it.
package app.component;

public final class ve2 {
    public static af2 c(af2 source) {
        return new ScopedProvider(source);
    }
}
