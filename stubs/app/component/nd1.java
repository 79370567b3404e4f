// Stand-in: an SDK factory.
package app.component;

public final class nd1 extends DependencyFactory {
    public nd1(Object... args) { super(args); }
}
