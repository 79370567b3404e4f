// Stand-in: an SDK factory.
package app.component;

public final class NotificationFactory extends DependencyFactory {
    public NotificationFactory(Object... args) { super(args); }
}
