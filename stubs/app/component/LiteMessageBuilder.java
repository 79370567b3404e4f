// Stand-in: the SDK's lite message builder, built on a default instance.
package app.component;

public class LiteMessageBuilder {
    public final LiteMessage defaultInstance;

    protected LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
