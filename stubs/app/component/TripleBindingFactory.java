// Stand-in: an SDK factory.
package app.component;

public final class TripleBindingFactory extends DependencyFactory {
    public TripleBindingFactory(Object... args) { super(args); }
}
