// Stand-in: a plain holder of what it was built from.
package app.component;

public final class HandlerGroup extends Held {
    public HandlerGroup(Object... args) { super(args); }
}
