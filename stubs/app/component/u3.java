// Stand-in: the SDK class whose nested factory AppComponent2 calls.
package app.component;

public final class u3 {
    public static final class EventEmitterFactory extends DependencyFactory {
        public EventEmitterFactory(Object... args) { super(args); }
    }
}
