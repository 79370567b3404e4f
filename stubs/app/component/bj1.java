// Stand-in: an SDK factory.
package app.component;

public final class bj1 extends DependencyFactory {
    public bj1(Object... args) { super(args); }
}
