// Stand-in: an SDK factory.
package app.component;

public final class i40 extends DependencyFactory {
    public i40(Object... args) { super(args); }
}
