// Stand-in: the SDK's empty byte string, as FieldType names it.
package app.component;

public final class c82 {
    public static final ByteChunk t = ByteChunk.EMPTY;
}
