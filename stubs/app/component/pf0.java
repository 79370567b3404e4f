// Stand-in: an SDK factory.
package app.component;

public final class pf0 extends DependencyFactory {
    public pf0(Object... args) { super(args); }
}
