// Stand-in: a module handed to AppComponent2: the values it reads, filled by the caller.
package app.component;

public final class ConfigModule {
    public Object state;
    public Object info;
    public Object requestId;
    public ConfigMetadata metadata;

    public ConfigMetadata metadata() {
        return metadata;
    }
}
