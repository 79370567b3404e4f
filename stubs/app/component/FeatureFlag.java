// Stand-in: an SDK flag and its value.
package app.component;

public final class FeatureFlag {
    public volatile Object value;

    public FeatureFlag(Object value) {
        this.value = value;
    }
}
