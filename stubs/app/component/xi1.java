// Stand-in: the SDK's keys of AppComponent's registry.
package app.component;

public enum xi1 {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}
