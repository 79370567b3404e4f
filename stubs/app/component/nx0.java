// Stand-in: an SDK factory.
package app.component;

public final class nx0 extends DependencyFactory {
    public nx0(Object... args) { super(args); }
}
