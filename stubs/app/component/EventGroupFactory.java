// Stand-in: an SDK factory.
package app.component;

public final class EventGroupFactory extends DependencyFactory {
    public EventGroupFactory(Object... args) { super(args); }
}
