// Stand-in: the SDK's message list; EMPTY is immutable.
package app.component;

import java.util.ArrayList;

public final class MessageArrayList extends ArrayList<Object> implements MessageList {
    public static final MessageArrayList EMPTY = new MessageArrayList(false);
    private final boolean mutable;

    MessageArrayList(boolean mutable) {
        this.mutable = mutable;
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public boolean add(Object item) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        return super.add(item);
    }
}
