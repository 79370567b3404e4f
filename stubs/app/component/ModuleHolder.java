// Stand-in: a module handed to AppComponent2: the providers it reads, filled by the caller.
package app.component;

public final class ModuleHolder {
    public DependencyProvider applicationProvider, cacheProvider, clockProvider, configProvider, diagnosticsProvider,
            flagsProvider, inputProvider, listenerProvider, locationProvider, processingProvider, processorProvider,
            queueProvider, reportingProvider, requestQueueProvider, schedulerProvider, signalCacheProvider,
            signalsProvider, sourceProvider, stateProvider, storageProvider, timeSourceProvider;
}
