// Stand-in: the SDK's config message, for its default instance.
package app.component;

public final class ConfigMessage extends LiteMessage {
    private static final ConfigMessage DEFAULT = new ConfigMessage();

    public static ConfigMessage defaultInstance() {
        return DEFAULT;
    }

    @Override
    public Object dispatch(int method, Object arg0, Object arg1) {
        return method == 6 ? DEFAULT : null;
    }
}
