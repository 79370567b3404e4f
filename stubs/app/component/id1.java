// Stand-in: a plain holder of what it was built from.
package app.component;

public final class id1 extends Held {
    public id1(Object... args) { super(args); }
}
