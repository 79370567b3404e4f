// Stand-in: the SDK's lite message runtime: default instances, list copies and builders.
package app.component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    static final Map<Class<?>, LiteMessage> defaults = new ConcurrentHashMap<>();

    // 1 memo flag, 3 layout, 4 new instance, 5 new builder, 6 default instance.
    public abstract Object dispatch(int method, Object arg0, Object arg1);

    protected static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        defaults.put(type, instance);
    }

    protected static MessageList mutableCopyOf(MessageList list) {
        MessageArrayList copy = new MessageArrayList(true);
        copy.addAll(list);
        return copy;
    }

    protected final Object createBuilder() {
        return dispatch(5, null, null);
    }
}
