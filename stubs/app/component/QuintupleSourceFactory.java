// Stand-in: an SDK factory.
package app.component;

public final class QuintupleSourceFactory extends DependencyFactory {
    public QuintupleSourceFactory(Object... args) { super(args); }
}
