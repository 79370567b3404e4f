// Stand-in: the SDK's map provider: provides the map it holds.
package app.component;

import java.util.Map;

public final class ye2 implements af2 {
    private final Map<?, ?> map;

    public ye2(Map<?, ?> map) {
        this.map = map;
    }

    @Override
    public Object b() {
        return map;
    }
}
