// Stand-in: the SDK's byte string, for its empty one.
package app.component;

public final class ByteChunk {
    public static final ByteChunk EMPTY = new ByteChunk();
}
