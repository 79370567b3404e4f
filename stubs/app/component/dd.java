// Stand-in: an SDK schema; z() gives it.
package app.component;

public final class dd {
    private static final dd SCHEMA = new dd();

    public static dd z() {
        return SCHEMA;
    }
}
