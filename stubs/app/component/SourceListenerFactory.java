// Stand-in: an SDK factory.
package app.component;

public final class SourceListenerFactory extends DependencyFactory {
    public SourceListenerFactory(Object... args) { super(args); }
}
