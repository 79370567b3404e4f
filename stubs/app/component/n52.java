// Stand-in: an SDK schema; z() gives it.
package app.component;

public final class n52 {
    private static final n52 SCHEMA = new n52();

    public static n52 z() {
        return SCHEMA;
    }
}
