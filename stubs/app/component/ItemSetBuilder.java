// Stand-in: builds an ItemSet.
package app.component;

import java.util.Collection;

public final class ItemSetBuilder {
    private final ItemSet set = new ItemSet();

    public ItemSetBuilder(int expectedSize) {
    }

    public void add(Object item) {
        set.add(item);
    }

    public void addAll(Collection<?> items) {
        set.addAll(items);
    }

    public ItemSet build() {
        return set;
    }
}
