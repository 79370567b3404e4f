// Stand-in: the SDK's provider, as AppComponent2 asks it.
package app.component;

public interface DependencyProvider {
    Object get();
}
