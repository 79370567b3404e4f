// Stand-in: a plain holder of the values it was built from.
package app.component;

import java.util.Arrays;
import java.util.List;

public class Held {
    public final List<Object> args;

    public Held(Object... args) {
        this.args = Arrays.asList(args);
    }
}
