// Stand-in: an SDK factory.
package app.component;

public final class od1 extends DependencyFactory {
    public od1(Object... args) { super(args); }
}
