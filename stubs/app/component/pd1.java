// Stand-in: an SDK factory.
package app.component;

public final class pd1 extends DependencyFactory {
    public pd1(Object... args) { super(args); }
}
