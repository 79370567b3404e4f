// Stand-in: provides a new Set of each single provider's object and each set provider's elements.
package app.component;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetProvider extends DependencyFactory {
    private final List<?> singles;
    private final List<?> sets;

    public SetProvider(List<?> singles, List<?> sets) {
        this.singles = singles;
        this.sets = sets;
    }

    @Override
    public Object get() {
        Set<Object> out = new LinkedHashSet<>();
        for (Object p : singles) {
            out.add(ask(p));
        }
        for (Object p : sets) {
            // A stand-in factory's product, not a Set, stands for a set of itself.
            Object set = ask(p);
            if (set instanceof Collection) {
                out.addAll((Collection<?>) set);
            } else {
                out.add(set);
            }
        }
        return out;
    }
}
