// Stand-in: an SDK factory.
package app.component;

public final class ro0 extends DependencyFactory {
    public ro0(Object... args) { super(args); }
}
