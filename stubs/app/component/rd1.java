// Stand-in: an SDK factory.
package app.component;

public final class rd1 extends DependencyFactory {
    public rd1(Object... args) { super(args); }
}
