// Stand-in: an SDK factory.
package app.component;

public final class RequestFactory extends DependencyFactory {
    public RequestFactory(Object... args) { super(args); }
}
