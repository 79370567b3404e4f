// Stand-in: the SDK's flag access: FlagAccess.instance.store reads a flag's value.
package app.component;

public final class r3 {
    public interface Store {
        Object read(FeatureFlag flag);
    }

    public static final class FlagAccess {
        public static final FlagAccess instance = new FlagAccess();
        public final Store store = flag -> flag.value;
    }
}
