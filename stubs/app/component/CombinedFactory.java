// Stand-in: an SDK factory.
package app.component;

public final class CombinedFactory extends DependencyFactory {
    public CombinedFactory(Object... args) { super(args); }
}
