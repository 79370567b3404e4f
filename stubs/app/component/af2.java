// Stand-in: the SDK's provider, as AppComponent asks it.
package app.component;

public interface af2 {
    Object b();
}
