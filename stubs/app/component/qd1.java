// Stand-in: an SDK factory.
package app.component;

public final class qd1 extends DependencyFactory {
    public qd1(Object... args) { super(args); }
}
