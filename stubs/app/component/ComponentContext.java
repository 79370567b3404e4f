// Stand-in: a plain holder of what it was built from.
package app.component;

public final class ComponentContext extends Held {
    public ComponentContext(Object... args) { super(args); }
}
