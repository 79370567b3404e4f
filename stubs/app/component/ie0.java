// Stand-in: an SDK factory.
package app.component;

public final class ie0 extends DependencyFactory {
    public ie0(Object... args) { super(args); }
}
