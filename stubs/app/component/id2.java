// Stand-in: an SDK schema; z() gives it.
package app.component;

public final class id2 {
    private static final id2 SCHEMA = new id2();

    public static id2 z() {
        return SCHEMA;
    }
}
