// Stand-in: an SDK type that AppComponent2 builds and passes on.
package app.component;

public final class RequestSource {
    public RequestSource(Object source) {
    }
}
