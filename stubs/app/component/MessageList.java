// Stand-in: the SDK's message list, mutable or not.
package app.component;

import java.util.List;

public interface MessageList extends List<Object> {
    boolean isMutable();
}
