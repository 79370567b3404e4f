/*
 * Lists field kinds, each carrying a default value; ENUM and MESSAGE carry null.
 */
package app.component;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0d),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteChunk.EMPTY),
    ENUM(null),
    MESSAGE(null);

    FieldType(Object obj) {
        this.defaultValue = obj;
    }

    public final Object defaultValue;
}
