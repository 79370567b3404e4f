// Stand-in: the SDK's future helpers, handed on to CompletableFuture.
package app.component;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class FutureUtils {
    // Replaces a failure of the given type by the fallback's result, run on the executor.
    public static CompletableFuture<Object> catching(CompletableFuture<?> future, Class<? extends Throwable> type,
            Function<? super Throwable, ?> fallback, Executor executor) {
        return future.handleAsync((value, failure) -> {
            if (failure == null) {
                return value;
            }
            Throwable cause = failure instanceof CompletionException && failure.getCause() != null ? failure.getCause() : failure;
            if (!type.isInstance(cause)) {
                throw new CompletionException(cause);
            }
            return fallback.apply(cause);
        }, executor);
    }
}
