// Stand-in: an SDK factory.
package app.component;

public final class op0 extends DependencyFactory {
    public op0(Object... args) { super(args); }
}
