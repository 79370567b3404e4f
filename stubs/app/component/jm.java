// Stand-in: an SDK schema; z() gives it.
package app.component;

public final class jm {
    private static final jm SCHEMA = new jm();

    public static jm z() {
        return SCHEMA;
    }
}
