// Stand-in: the SDK's set provider, as AppComponent calls it.
package app.component;

import java.util.List;

public final class cf2 extends SetProvider {
    public cf2(List<?> singles, List<?> sets) {
        super(singles, sets);
    }
}
