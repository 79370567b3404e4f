// Stand-in: an SDK factory.
package app.component;

public final class ContentListenerFactory extends DependencyFactory {
    public ContentListenerFactory(Object... args) { super(args); }
}
