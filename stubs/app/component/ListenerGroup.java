// Stand-in: a plain holder of what it was built from.
package app.component;

public final class ListenerGroup extends Held {
    public ListenerGroup(Object... args) { super(args); }
}
