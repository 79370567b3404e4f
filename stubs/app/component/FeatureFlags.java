// Stand-in: the SDK's flags.
package app.component;

public final class FeatureFlags {
    public static final FeatureFlag reportErrors = new FeatureFlag(false);
}
