// Stand-in: the base of the service module: the fields AppComponent2 reads, filled by the caller.
package app.component;

public class ServiceModuleBase {
    public ServiceHandle handle;
    public ServiceOwner owner;

    public static Object wrapClickListener(ClickListener listener) {
        return listener;
    }

    public static Object wrapTapHandler(TapHandler handler) {
        return handler;
    }
}
