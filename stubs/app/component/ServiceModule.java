// Stand-in: the service module handed to AppComponent2.
package app.component;

import java.util.Collections;
import java.util.Set;

public final class ServiceModule extends ServiceModuleBase {
    public Set<Object> listenersFor(ListenerSource source) {
        return Collections.singleton(source);
    }
}
