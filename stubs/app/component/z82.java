// Stand-in: the SDK's schema holder, built on the schema it is given.
package app.component;

public class z82 {
    public final Object schema;

    public z82(Object schema) {
        this.schema = schema;
    }
}
