// Stand-in: an SDK factory.
package app.component;

public final class zd1 extends DependencyFactory {
    public zd1(Object... args) { super(args); }
}
