// Stand-in: an SDK schema; z() gives it.
package app.component;

public final class ol {
    private static final ol SCHEMA = new ol();

    public static ol z() {
        return SCHEMA;
    }
}
