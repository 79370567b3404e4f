// Stand-in: the SDK's built set.
package app.component;

import java.util.LinkedHashSet;

public final class ItemSet extends LinkedHashSet<Object> {
}
