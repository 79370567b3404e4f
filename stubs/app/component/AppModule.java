// Stand-in: a module handed to AppComponent2: the providers it reads, filled by the caller.
package app.component;

import dagger.internal.Provider;

import java.util.Set;

public final class AppModule {
    public Parent parentModule;
    public Provider adapterProvider, contextProvider, environmentProvider, keySourceProvider,
            metadataEmitterProvider, monitorProvider, queueConfigProvider, requestConfigProvider, sessionProvider,
            settingsProvider, signalStoreProvider, storeProvider, trackingEmitterProvider, versionProvider,
            viewProvider;
    public Provider clickHandler, clickListener, impressionHandler, impressionListener, loadHandler,
            loadListener, visibilityHandler, visibilityListener, visibilityObserver, visibilityTracker;
    // Providers of Sets.
    public Provider cacheListeners, clickHandlers, clickListeners, contentListeners, eventListeners,
            extraEventListeners, impressionHandlers, impressionListeners, lifecycleListeners, loadHandlers,
            loadListeners, notificationListeners, pendingListeners, renderListeners, statusListeners,
            updateListeners, visibilityHandlers, visibilityListeners, visibilityObservers, visibilityTrackers,
            watchListeners;

    public static final class Parent {
        public RequestConfig requestConfig;
        public Set<?> defaultListeners;
    }
}
