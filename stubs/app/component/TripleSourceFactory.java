// Stand-in: an SDK factory.
package app.component;

public final class TripleSourceFactory extends DependencyFactory {
    public TripleSourceFactory(Object... args) { super(args); }
}
