// Stand-in: an SDK factory.
package app.component;

public final class kc1 extends DependencyFactory {
    public kc1(Object... args) { super(args); }
}
