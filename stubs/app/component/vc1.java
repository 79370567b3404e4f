// Stand-in: an SDK factory.
package app.component;

public final class vc1 extends DependencyFactory {
    public vc1(Object... args) { super(args); }
}
