// Stand-in: a plain holder of what it was built from.
package app.component;

public final class mc1 extends Held {
    public mc1(Object... args) { super(args); }
}
