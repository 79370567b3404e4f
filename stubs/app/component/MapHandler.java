// Stand-in: the SDK's map handler.
package app.component;

import java.util.Map;

public interface MapHandler {
    void handle(Map map);
}
