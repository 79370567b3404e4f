// Stand-in: an SDK factory.
package app.component;

public final class WatchListenerFactory extends DependencyFactory {
    public WatchListenerFactory(Object... args) { super(args); }
}
