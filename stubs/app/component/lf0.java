// Stand-in: an SDK factory.
package app.component;

public final class lf0 extends DependencyFactory {
    public lf0(Object... args) { super(args); }
}
