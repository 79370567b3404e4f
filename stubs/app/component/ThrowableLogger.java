// Stand-in: the SDK's fallback that logs a failure.
package app.component;

import android.util.Log;

import java.util.function.Function;

public final class ThrowableLogger implements Function<Throwable, Object> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public Object apply(Throwable failure) {
        Log.w("ThrowableLogger", "load failed", failure);
        return null;
    }
}
