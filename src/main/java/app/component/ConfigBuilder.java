/*
 * Builder seeded with ConfigMessage's default instance; both constructors do the same, and the
 * second ignores its argument.
 */
package app.component;

public final class ConfigBuilder extends LiteMessageBuilder implements LiteMessageType {
    public ConfigBuilder() {
        super(ConfigMessage.defaultInstance());
    }

    public ConfigBuilder(common.Singletons buildInterceptor) {
        super(ConfigMessage.defaultInstance());
    }
}
