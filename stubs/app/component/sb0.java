// Stand-in: an SDK factory.
package app.component;

public final class sb0 extends DependencyFactory {
    public sb0(Object... args) { super(args); }
}
