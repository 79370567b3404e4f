// Stand-in: a plain holder of what it was built from.
package app.component;

public final class RequestInfo extends Held {
    public RequestInfo(Object... args) { super(args); }
}
