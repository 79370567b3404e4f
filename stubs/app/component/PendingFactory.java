// Stand-in: an SDK factory.
package app.component;

public final class PendingFactory extends DependencyFactory {
    public PendingFactory(Object... args) { super(args); }
}
