// Stand-in: an SDK factory.
package app.component;

public final class PairSourceFactory extends DependencyFactory {
    public PairSourceFactory(Object... args) { super(args); }
}
