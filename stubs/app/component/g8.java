// Stand-in: the SDK class whose nested factory AppComponent2 calls.
package app.component;

public final class g8 {
    public static final class SessionFactory extends DependencyFactory {
    }
}
