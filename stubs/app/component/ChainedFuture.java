// Stand-in: the SDK's future wrapper, handed on to CompletableFuture.
package app.component;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public final class ChainedFuture {
    public static <T> CompletableFuture<T> from(CompletionStage<T> future) {
        return future.toCompletableFuture();
    }
}
