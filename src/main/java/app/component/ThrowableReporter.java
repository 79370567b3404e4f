/*
 * When the reportErrors flag reads true, each handled map starts gateway.load(true) and attaches
 * ThrowableLogger to any Throwable from that future, on the direct executor. The map itself is
 * never read.
 */
package app.component;

import java.util.Map;

public final class ThrowableReporter implements MapHandler {
    public final ResultGateway gateway;

    public ThrowableReporter(final ResultGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public final void handle(final Map map) {
        FeatureFlag flag = FeatureFlags.reportErrors;
        if (!(Boolean) r3.FlagAccess.instance.store.read(flag)) {
            return;
        }

        FutureUtils.catching(ChainedFuture.from(this.gateway.load(true)), Throwable.class, ThrowableLogger.INSTANCE, ExecutorRegistry.direct);
    }
}
