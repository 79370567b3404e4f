// Stand-in: a plain holder of what it was built from.
package app.component;

public final class MessageLayout extends Held {
    public MessageLayout(Object... args) { super(args); }
}
