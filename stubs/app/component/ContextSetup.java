// Stand-in: a plain holder of what it was built from.
package app.component;

public final class ContextSetup extends Held {
    public ContextSetup(Object... args) { super(args); }
}
