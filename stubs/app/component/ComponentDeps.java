// Stand-in: a plain holder of what it was built from.
package app.component;

public final class ComponentDeps extends Held {
    public ComponentDeps(Object... args) { super(args); }
}
