// Stand-in: a module handed to AppComponent2: the providers it reads, filled by the caller.
package app.component;

import dagger.internal.Provider;

public final class ModuleHolder {
    public Provider applicationProvider, cacheProvider, clockProvider, configProvider, diagnosticsProvider,
            flagsProvider, inputProvider, listenerProvider, locationProvider, processingProvider, processorProvider,
            queueProvider, reportingProvider, requestQueueProvider, schedulerProvider, signalCacheProvider,
            signalsProvider, sourceProvider, stateProvider, storageProvider, timeSourceProvider;
}
