// Stand-in: a plain holder of what it was built from.
package app.component;

public final class ExecutorListener extends Held {
    public ExecutorListener(Object... args) { super(args); }
}
