/*
 * A message type holding a list of Entry items, whose default instance is registered when the
 * class loads. dispatch answers numbered requests: 1 returns the initialization flag, 3 a
 * MessageLayout built around the default instance, 4 a new EntryList, 5 a new builder and 6 the
 * default instance. Any other code records whether arg0 was null and returns null.
 */
package app.component;

import java.util.Objects;

public final class EntryList extends LiteMessage implements LiteMessageType {

    private static final EntryList DEFAULT_INSTANCE = new EntryList();

    private int bitField0;

    private int count;

    private ByteChunk extraBytes;

    private EntryHeader header;
    private MessageList items;
    private byte memoizedIsInitialized;
    private ByteChunk unknownFields;

    static {
        LiteMessage.registerDefaultInstance(EntryList.class, DEFAULT_INSTANCE);
    }

    public EntryList() {
        memoizedIsInitialized = 2;
        items = MessageArrayList.EMPTY;
        unknownFields = ByteChunk.EMPTY;
        // extraBytes and unknownFields start as the same EMPTY chunk.
        extraBytes = unknownFields;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return memoizedIsInitialized;
            case 3: {
                Object[] info = {
                        "", "", "", Entry.class, "", "",
                        ""
                };
                return new MessageLayout(DEFAULT_INSTANCE, "", info);
            }
            case 4:
                return new EntryList();
            case 5:
                return new EntryListBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        // Example: dispatch(2, null, null) sets the flag to 0, and dispatch(2, x, null) sets it to
        // 1, replacing the constructor's 2.
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
    }

    public static EntryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addEntry(EntryList entryList, Entry entry) {
        Objects.requireNonNull(entry);
        MessageList entries = entryList.items;
        // A list that reports not mutable is replaced by a mutable copy first, so the add never
        // touches it. A null entry throws before anything changes.
        if (!entries.isMutable()) {
            entryList.items = LiteMessage.mutableCopyOf(entries);
        }
        entryList.items.add(entry);
    }

    public static EntryListBuilder newBuilder() {
        return (EntryListBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
