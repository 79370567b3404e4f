/*
 * Builds a dependency graph in its constructor and serves objects from it afterwards. Each field
 * is a DependencyFactory wired from the four supplied modules, from earlier fields and from a few
 * objects this component creates itself. For each event kind, such as event, click, impression,
 * load, visibility and lifecycle, listener contributions are gathered into a SetProvider that
 * feeds an emitter factory. createDeps and FlowControllerFactory receive the same eleven emitters
 * in the same order. createContext assembles a fresh ComponentContext from config values,
 * emitters, listener groups and module fields on every call. All wiring happens in the
 * constructor, and the other methods only read the final fields through get() and casts.
 */
package app.component;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AppComponent2 extends AppComponentBase {
    public final ConfigModule configModule;
    public final ModuleHolder moduleHolder;
    /**
     * Created by this component and handed only to provider112.
     */
    public final g8.SessionFactory sessionFactory;
    /**
     * Created by this component and handed only to provider113.
     */
    public final SharedCache sharedCache;
    public final AppModule appModule;
    public final ServiceModule serviceModule;
    /**
     * One SharedState instance passed to provider03, provider69 and provider76, so the event,
     * visibility and lifecycle contributors built from them share the same state object.
     */
    public final f5.SharedState lockHolder;
    /**
     * Constructed with a null argument and passed only to provider13, the service-backed single
     * item of the event set.
     */
    public final RequestSource requestSource;
    /**
     * Config state derived from the ConfigModule; many factories below take it as an input, so it
     * is assigned first among the providers.
     */
    public final DependencyFactory provider01;
    public final DependencyFactory provider02;
    public final DependencyFactory provider03;
    public final DependencyFactory provider04;
    public final DependencyFactory provider05;
    public final DependencyFactory provider06;
    public final DependencyFactory provider07;
    public final DependencyFactory provider08;
    public final DependencyFactory provider09;
    public final DependencyFactory provider10;
    public final DependencyFactory provider11;
    public final DependencyFactory provider12;
    public final DependencyFactory provider13;
    public final DependencyFactory provider14;
    public final DependencyFactory eventEmitterProvider;
    /**
     * Scoped bridge emitter, also read directly in createContext. Paired with
     * holder.schedulerProvider, it feeds provider17, 32, 33, 53, 66, 77 and 88. Through those, the
     * impression, click, content, load, render, lifecycle and watch sets all build on this one
     * binding.
     */
    public final DependencyFactory provider16;
    public final DependencyFactory provider17;
    public final DependencyFactory provider18;
    public final DependencyFactory provider19;
    public final DependencyFactory provider20;
    public final DependencyFactory provider21;
    public final DependencyFactory provider22;
    public final DependencyFactory provider23;
    public final DependencyFactory provider24;
    /**
     * Request factory with fifteen inputs. provider26, 37, 56, 59, 70 and 89 each combine it with
     * the background executor, adding request-backed contributors to the impression, click, load,
     * cache, visibility and watch sets.
     */
    public final DependencyFactory provider25;
    public final DependencyFactory provider26;
    public final DependencyFactory provider27;
    public final DependencyFactory provider28;
    public final DependencyFactory provider29;
    public final DependencyFactory provider30;
    public final DependencyFactory provider31;
    public final DependencyFactory provider32;
    public final DependencyFactory provider33;
    public final DependencyFactory provider34;
    public final DependencyFactory provider35;
    public final DependencyFactory provider36;
    public final DependencyFactory provider37;
    public final DependencyFactory provider38;
    public final DependencyFactory provider39;
    public final DependencyFactory provider40;
    public final DependencyFactory provider41;
    public final DependencyFactory clickEmitterProvider;
    public final DependencyFactory provider43;
    /**
     * Listener source built on the click emitter. provider45, 85, 90 and 109 wrap it with the
     * service module, and createContext passes its value to serviceModule.listenersFor. So the
     * impression, display, watch and pending sets, and the context's listener group, all depend on
     * the click emitter.
     */
    public final DependencyFactory provider44;
    public final DependencyFactory provider45;
    public final DependencyFactory provider46;
    public final DependencyFactory provider47;
    public final DependencyFactory provider48;
    public final DependencyFactory provider49;
    public final DependencyFactory provider50;
    public final DependencyFactory impressionEmitterProvider;
    public final DependencyFactory provider52;
    public final DependencyFactory provider53;
    public final DependencyFactory provider54;
    public final DependencyFactory provider55;
    public final DependencyFactory provider56;
    public final DependencyFactory provider57;
    public final DependencyFactory loadEmitterProvider;
    public final DependencyFactory provider59;
    public final DependencyFactory provider60;
    public final DependencyFactory provider61;
    public final DependencyFactory provider62;
    public final DependencyFactory provider63;
    public final DependencyFactory provider64;
    public final DependencyFactory provider65;
    public final DependencyFactory provider66;
    public final DependencyFactory provider67;
    public final DependencyFactory renderEmitterProvider;
    public final DependencyFactory provider69;
    public final DependencyFactory provider70;
    public final DependencyFactory provider71;
    public final DependencyFactory provider72;
    public final DependencyFactory provider73;
    public final DependencyFactory visibilityEmitterProvider;
    public final DependencyFactory provider75;
    public final DependencyFactory provider76;
    public final DependencyFactory provider77;
    public final DependencyFactory provider78;
    public final DependencyFactory provider79;
    public final DependencyFactory provider80;
    public final DependencyFactory lifecycleEmitterProvider;
    public final DependencyFactory provider82;
    public final DependencyFactory statusEmitterProvider;
    public final DependencyFactory provider84;
    public final DependencyFactory provider85;
    public final DependencyFactory provider86;
    public final DependencyFactory displayEmitterProvider;
    public final DependencyFactory provider88;
    public final DependencyFactory provider89;
    public final DependencyFactory provider90;
    public final DependencyFactory provider91;
    public final DependencyFactory provider92;
    public final DependencyFactory provider93;
    public final DependencyFactory provider94;
    public final DependencyFactory provider95;
    public final DependencyFactory provider96;
    public final DependencyFactory errorEmitterProvider;
    public final DependencyFactory provider98;
    public final DependencyFactory provider99;
    public final DependencyFactory provider100;
    public final DependencyFactory provider101;
    public final DependencyFactory provider102;
    public final DependencyFactory combinedEmitterProvider;
    public final DependencyFactory provider104;
    public final DependencyFactory provider105;
    public final DependencyFactory provider106;
    public final DependencyFactory rewardEmitterProvider;
    public final DependencyFactory provider108;
    public final DependencyFactory provider109;
    public final DependencyFactory provider110;
    public final DependencyFactory provider111;
    public final DependencyFactory provider112;
    public final DependencyFactory provider113;
    public final DependencyFactory provider114;
    public final DependencyFactory provider115;
    public final DependencyFactory provider116;
    public final DependencyFactory sessionControllerProvider;
    public final DependencyFactory flowControllerProvider;

    // Each SetProvider takes its single-element providers first and its collection providers second.
    public AppComponent2(ModuleHolder holder, AppModule app, ConfigModule config, ServiceModule service) {
        // The component-owned objects and module references are assigned before any factory,
        // because several factories below take them as inputs.
        sessionFactory = new g8.SessionFactory();
        lockHolder = new f5.SharedState();
        requestSource = new RequestSource(null);
        sharedCache = new SharedCache();
        moduleHolder = holder;
        appModule = app;
        configModule = config;
        serviceModule = service;

        // Construction order is dependency order: every factory receives fields assigned on
        // earlier lines. Java rejects reading a blank final field before it is assigned, so moving
        // a line above one of its inputs fails to compile. Most arguments are fields of the same
        // DependencyFactory type, so swapping two argument positions still compiles but wires the
        // wrong binding.
        provider01 = new ConfigStateFactory(config);
        provider02 = ScopedProvider.of(new TripleBindingFactory(app.contextProvider, provider01, holder.stateProvider, 1));
        provider03 = ScopedProvider.of(new HolderBoundFactory(lockHolder, provider02, 0));
        provider04 = ScopedProvider.of(new SingleSourceFactory(holder.sourceProvider, 1));
        provider05 = ScopedProvider.of(new WrappedSourceFactory(provider01, 0));
        provider06 = ScopedProvider.of(new TripleSourceFactory(holder.clockProvider, provider05, app.settingsProvider, 0));
        provider07 = ScopedProvider.of(new PairSourceFactory(holder.applicationProvider, provider06, 1));
        // Read once into a local and passed only to provider08.
        final StaticBinding defaultBinding = b5.DefaultBindings.defaultBinding;
        provider08 = ScopedProvider.of(new TripleBindingFactory(provider06, provider04, defaultBinding, 0));

        // provider09 joins provider04, provider07 and provider08 with the scheduler and flags.
        // provider10, 38, 78 and 108 each pair it with the background executor and provider05,
        // contributing collections to the event, click, lifecycle and pending sets. The session
        // controller also takes it directly.
        provider09 = ScopedProvider.of(new QuintupleSourceFactory(provider04, provider07, holder.schedulerProvider, provider08, holder.flagsProvider, 0));
        // The background executor is read once here, and every factory below that takes executor
        // receives this same instance.
        final BackgroundExecutor executor = ExecutorHolder.background;
        provider10 = ScopedProvider.of(new ListenerExecutorFactory(provider09, executor, provider05, 0));

        // provider11 exposes the service module, provider12 adapts it, and provider13 combines
        // that with the component's requestSource.
        provider11 = new ServiceModuleFactory(service);
        provider12 = new ServiceAdapterFactory(provider11);
        provider13 = new RequestListenerFactory(requestSource, provider12, 1);

        // Event set: two single items (provider03 and provider13) and three collections (both app
        // listener sets and provider10). Each initial capacity equals the number of items added,
        // here and in the other sets. Capacities are only sizing hints, since ArrayList grows when
        // another contributor is added.
        ArrayList eventProviders = new ArrayList<>(2);
        ArrayList eventSetProviders = new ArrayList<>(3);
        eventSetProviders.add(app.eventListeners);
        eventSetProviders.add(app.extraEventListeners);
        eventProviders.add(provider03);
        eventSetProviders.add(provider10);
        eventProviders.add(provider13);
        provider14 = new SetProvider(eventProviders, eventSetProviders);
        // Its value goes to createContext and, through provider98 and provider99, into the
        // aggregate set behind the combined emitter.
        eventEmitterProvider = ScopedProvider.of(new u3.EventEmitterFactory(provider14, 4));
        provider16 = ScopedProvider.of(f5.SingletonFactories.bridgeEmitter);
        provider17 = ScopedProvider.of(new ExecutorPairFactory(provider16, holder.schedulerProvider, 1));

        provider18 = new ConfigSettingsFactory(config);
        provider19 = new ConfigOptionsFactory(config);

        provider20 = ScopedProvider.of(new HandlerFactory(holder.applicationProvider, 6));

        // provider21 goes both into provider22 and directly into the session controller, so both
        // receive the same binding.
        provider21 = ScopedProvider.of(common.Singletons.emptyState);

        // Takes provider20 and provider21 built just above. Its result feeds provider23 and is
        // passed to the session controller as well.
        provider22 = ScopedProvider.of(new ProcessingFactory(holder.applicationProvider, holder.processingProvider, provider20, provider21, executor, holder.processorProvider, holder.configProvider, 0));

        provider23 = ScopedProvider.of(new SignalFactory(holder.signalsProvider, holder.signalCacheProvider, provider01, provider19, provider22, app.requestConfigProvider, 4));
        provider24 = new ServiceIndexFactory(service, 3);
        provider25 = ScopedProvider.of(new RequestFactory(holder.applicationProvider, executor, holder.schedulerProvider, holder.configProvider, provider18, provider01, app.signalStoreProvider, provider23, provider24, provider11, holder.requestQueueProvider, app.queueConfigProvider, holder.queueProvider, app.requestConfigProvider, app.sessionProvider));

        // The same CombinedFactory class is used again for combinedEmitterProvider, with other
        // inputs and a different trailing number, so each use is a separate binding.
        provider26 = new CombinedFactory(provider25, executor, 1);

        provider27 = ScopedProvider.of(new LocationFactory(provider01, holder.locationProvider, 0));
        provider28 = new PairListenerFactory(provider27, executor, 2);

        // provider29 and provider30 are always used together, with the executor: in provider31
        // (click set), provider52 (load set), provider84 (display set) and provider95 (error set).
        provider29 = ScopedProvider.of(new ReportingFactory(holder.applicationProvider, holder.reportingProvider, holder.diagnosticsProvider, provider18, provider01, holder.signalsProvider));
        provider30 = ScopedProvider.of(new DiagnosticsFactory(holder.applicationProvider, holder.reportingProvider, provider18, provider01, holder.signalsProvider, holder.storageProvider, app.storeProvider));
        provider31 = ScopedProvider.of(new a4.ReportingListenerFactory(provider29, executor, provider30, 2));

        provider32 = ScopedProvider.of(new SecondaryListenerFactory(provider16, holder.schedulerProvider, 2));

        // Content set: provider33 is its only single item and app.contentListeners its only
        // collection. The set reaches the click set through provider35 and provider36.
        provider33 = ScopedProvider.of(new ContentListenerFactory(provider16, holder.schedulerProvider, 0));
        ArrayList contentProviders = new ArrayList<>(1);
        ArrayList contentSetProviders = new ArrayList<>(1);
        contentSetProviders.add(app.contentListeners);
        contentProviders.add(provider33);
        provider34 = new SetProvider(contentProviders, contentSetProviders);

        provider35 = ScopedProvider.of(new ModuleListenerFactory(provider34, provider01, 1));

        provider36 = new SecondaryListenerFactory(provider35, executor, 0);

        provider37 = new SecondaryListenerFactory(provider25, executor, 1);

        provider38 = ScopedProvider.of(new SourceExecutorFactory(provider09, executor, provider05, 0));

        // View binding reused by provider40 (click set), provider71 (visibility set) and
        // provider79 (lifecycle set).
        provider39 = ScopedProvider.of(new ViewFactory(holder.applicationProvider, provider11, provider01, holder.clockProvider, app.viewProvider, 0));

        provider40 = new ViewListenerFactory(service, provider39, 1);

        // Click set: seven single items and three collections, with provider38 the only
        // component-built collection.
        ArrayList clickProviders = new ArrayList<>(7);
        ArrayList clickSetProviders = new ArrayList<>(3);
        clickProviders.add(app.clickListener);
        clickProviders.add(app.clickHandler);
        clickSetProviders.add(app.clickListeners);
        clickSetProviders.add(app.clickHandlers);
        clickProviders.add(provider31);
        clickProviders.add(provider32);
        clickProviders.add(provider36);
        clickProviders.add(provider37);
        clickSetProviders.add(provider38);
        clickProviders.add(provider40);
        provider41 = new SetProvider(clickProviders, clickSetProviders);

        // provider44 and everything built from it are assigned after this line. So no click-set
        // contributor can depend on them, and the click emitter comes before the impression,
        // display, watch and pending sets.
        clickEmitterProvider = ScopedProvider.of(new EmitterFactory(provider41, 0));

        provider43 = new ConfigValueFactory(config);

        provider44 = ScopedProvider.of(new ListenerSourceFactory(clickEmitterProvider, provider01, holder.configProvider, executor, provider43, 0));

        provider45 = new SourceListenerFactory(service, provider44, 2);

        provider46 = new ServiceDependencyFactory(service, holder.applicationProvider, app.adapterProvider);
        provider47 = new ServiceFlagFactory(service);
        // Click listener built from service dependencies, a service flag, input and view. It feeds
        // provider49 in the impression set and is wrapped again in createContext.
        provider48 = ScopedProvider.of(new ClickListenerFactory(provider46, holder.applicationProvider, holder.inputProvider, provider47, app.viewProvider));

        provider49 = new ClickExecutorFactory(service, provider48, executor, 0);

        // Impression set: six single items and three collections, with provider45 (from
        // provider44) the only component-built collection.
        ArrayList impressionProviders = new ArrayList<>(6);
        ArrayList impressionSetProviders = new ArrayList<>(3);
        impressionProviders.add(app.impressionListener);
        impressionSetProviders.add(app.impressionListeners);
        impressionSetProviders.add(app.impressionHandlers);
        impressionProviders.add(app.impressionHandler);
        impressionProviders.add(provider17);
        impressionProviders.add(provider26);
        impressionProviders.add(provider28);
        impressionSetProviders.add(provider45);
        impressionProviders.add(provider49);
        provider50 = new SetProvider(impressionProviders, impressionSetProviders);

        // The impression emitter feeds provider75, which reaches the lifecycle set and
        // createContext, and provider104, which reaches the reward set. It also goes to the
        // session and flow controllers.
        impressionEmitterProvider = ScopedProvider.of(new NotificationFactory(provider50, 4));
        provider52 = ScopedProvider.of(new ReportListenerFactory(provider29, executor, provider30, 0));
        provider53 = i0.ListenerFactories.create(provider16, holder.schedulerProvider, 1);
        provider54 = ScopedProvider.of(new ModuleListenerFactory(holder.listenerProvider, app.adapterProvider, 0));
        provider55 = ScopedProvider.of(new MultiListenerFactory(provider54, executor, 1));

        provider56 = new ExecutorPairFactory(provider25, executor, 0);

        // Load set: five single items and three collections, with provider55 the only
        // component-built collection.
        ArrayList loadProviders = new ArrayList<>(5);
        ArrayList loadSetProviders = new ArrayList<>(3);
        loadProviders.add(app.loadListener);
        loadProviders.add(app.loadHandler);
        loadSetProviders.add(app.loadListeners);
        loadSetProviders.add(app.loadHandlers);
        loadProviders.add(provider52);
        loadProviders.add(provider53);
        loadSetProviders.add(provider55);
        loadProviders.add(provider56);
        provider57 = new SetProvider(loadProviders, loadSetProviders);

        loadEmitterProvider = ScopedProvider.of(new LoadEmitterFactory(provider57, 2));

        provider59 = new PairListenerFactory(provider25, executor, 0);

        // Cache set: provider59 plus app.cacheListeners. The provider61 built from it is read only
        // in createContext, as the CacheEmitter.
        ArrayList cacheProviders = new ArrayList<>(1);
        ArrayList cacheSetProviders = new ArrayList<>(1);
        cacheSetProviders.add(app.cacheListeners);
        cacheProviders.add(provider59);
        provider60 = new SetProvider(cacheProviders, cacheSetProviders);

        provider61 = ScopedProvider.of(new HandlerFactory(provider60, 4));

        // provider62 combines provider01 with the signal cache, and provider63 wraps it with the
        // executor as the update set's single item.
        provider62 = ScopedProvider.of(new PairListenerFactory(provider01, holder.signalCacheProvider, 3));

        provider63 = new UpdateListenerFactory(provider62, executor, 0);

        ArrayList updateProviders = new ArrayList<>(1);
        ArrayList updateSetProviders = new ArrayList<>(1);
        updateSetProviders.add(app.updateListeners);
        updateProviders.add(provider63);
        provider64 = new SetProvider(updateProviders, updateSetProviders);

        provider65 = ScopedProvider.of(new EmitterFactory(provider64, 2));

        provider66 = i0.ListenerFactories.create(provider16, holder.schedulerProvider, 2);

        ArrayList renderProviders = new ArrayList<>(1);
        ArrayList renderSetProviders = new ArrayList<>(1);
        renderSetProviders.add(app.renderListeners);
        renderProviders.add(provider66);
        provider67 = new SetProvider(renderProviders, renderSetProviders);

        // The render emitter goes to the session controller, the flow controller and createDeps.
        renderEmitterProvider = ScopedProvider.of(new RenderEmitterFactory(provider67, 1));

        provider69 = ScopedProvider.of(new StateListenerFactory(lockHolder, provider02, 1));

        provider70 = new VisibilityListenerFactory(provider25, executor, 2);

        provider71 = new ViewStateFactory(service, provider39, 2);

        provider72 = new ContextViewFactory(service, app.contextProvider, holder.clockProvider, provider01, app.adapterProvider);

        // Visibility set: eight single items (four from the app module and provider69 to
        // provider72) and four app collections. No component-built collection is added.
        ArrayList visibilityProviders = new ArrayList<>(8);
        ArrayList visibilitySetProviders = new ArrayList<>(4);
        visibilityProviders.add(app.visibilityListener);
        visibilitySetProviders.add(app.visibilityListeners);
        visibilityProviders.add(app.visibilityHandler);
        visibilityProviders.add(app.visibilityObserver);
        visibilitySetProviders.add(app.visibilityHandlers);
        visibilitySetProviders.add(app.visibilityObservers);
        visibilitySetProviders.add(app.visibilityTrackers);
        visibilityProviders.add(app.visibilityTracker);
        visibilityProviders.add(provider69);
        visibilityProviders.add(provider70);
        visibilityProviders.add(provider71);
        visibilityProviders.add(provider72);
        provider73 = new SetProvider(visibilityProviders, visibilitySetProviders);

        // Read by createContext for ContextSetup, and by createDeps and the flow controller.
        visibilityEmitterProvider = ScopedProvider.of(new EventGroupFactory(provider73, 2));

        // provider75 wraps the impression emitter. Through provider76 it adds an item to the
        // lifecycle set, and createContext reads it as the PublisherEmitter, so both depend on the
        // impression emitter.
        provider75 = ScopedProvider.of(new SingleSourceFactory(impressionEmitterProvider, 2));

        provider76 = new StateHolderFactory(lockHolder, provider75, 1);

        provider77 = ScopedProvider.of(new PairListenerFactory(provider16, holder.schedulerProvider, 1));

        provider78 = ScopedProvider.of(new AdjustmentFactory(provider09, executor, provider05, 0));

        provider79 = new ViewEventFactory(service, provider39, 2);

        // Lifecycle set: three single items and two collections (app.lifecycleListeners and
        // provider78).
        ArrayList lifecycleProviders = new ArrayList<>(3);
        ArrayList lifecycleSetProviders = new ArrayList<>(2);
        lifecycleSetProviders.add(app.lifecycleListeners);
        lifecycleProviders.add(provider76);
        lifecycleProviders.add(provider77);
        lifecycleSetProviders.add(provider78);
        lifecycleProviders.add(provider79);
        provider80 = new SetProvider(lifecycleProviders, lifecycleSetProviders);

        // The lifecycle emitter feeds combinedEmitterProvider, the session and flow controllers,
        // and createDeps.
        lifecycleEmitterProvider = ScopedProvider.of(new EmitterFactory(provider80, 1));

        // The status set has no single items, so Collections.emptyList stands in for their list.
        // That list rejects add with UnsupportedOperationException, so a new single contributor
        // needs an ArrayList here. The error, reward and pending sets below follow the same rule.
        List statusProviders = Collections.emptyList();
        ArrayList statusSetProviders = new ArrayList<>(1);
        statusSetProviders.add(app.statusListeners);
        provider82 = new SetProvider(statusProviders, statusSetProviders);

        statusEmitterProvider = ScopedProvider.of(new StatusEmitterFactory(provider82));

        provider84 = ScopedProvider.of(new ReportStateFactory(provider29, executor, provider30, 0));

        provider85 = new StateListenerFactory(service, provider44, 2);

        // Display set: provider84 as the single item and provider85, built from provider44, as the
        // collection.
        ArrayList displayProviders = new ArrayList<>(1);
        ArrayList displaySetProviders = new ArrayList<>(1);
        displayProviders.add(provider84);
        displaySetProviders.add(provider85);
        provider86 = new SetProvider(displayProviders, displaySetProviders);

        displayEmitterProvider = ScopedProvider.of(new EventGroupFactory(provider86, 3));

        provider88 = ScopedProvider.of(new WatchListenerFactory(provider16, holder.schedulerProvider, 1));

        provider89 = new WatchListenerFactory(provider25, executor, 0);

        provider90 = new ServiceListenerFactory(service, provider44, 0);

        provider91 = ScopedProvider.of(new ContentListenerFactory(holder.applicationProvider, app.requestConfigProvider, 5));

        provider92 = new TapListenerFactory(service, provider91, 2);

        // The watch set is not turned into an emitter of its own. provider94 wraps it, and
        // errorEmitterProvider takes it together with the error set.
        ArrayList watchProviders = new ArrayList<>(3);
        ArrayList watchSetProviders = new ArrayList<>(2);
        watchSetProviders.add(app.watchListeners);
        watchProviders.add(provider88);
        watchProviders.add(provider89);
        watchSetProviders.add(provider90);
        watchProviders.add(provider92);
        provider93 = new SetProvider(watchProviders, watchSetProviders);

        provider94 = new ListenerSetFactory(provider93);

        provider95 = ScopedProvider.of(new TripleSourceFactory(provider29, executor, provider30, 1));

        // Error set: provider95 is its only single item, and it has no collections.
        ArrayList errorProviders = new ArrayList<>(1);
        List errorSetProviders = Collections.emptyList();
        errorProviders.add(provider95);
        provider96 = new SetProvider(errorProviders, errorSetProviders);

        errorEmitterProvider = ScopedProvider.of(new ErrorEmitterFactory(provider94, provider96, executor, holder.configProvider, 0));

        // The chain runs from eventEmitterProvider to provider98, then to provider99 as the
        // aggregate set's collection, with provider100 as its single item. provider101 collects
        // them, provider102 aggregates them, and combinedEmitterProvider joins the result with the
        // lifecycle emitter.
        provider98 = ScopedProvider.of(new WrappedSourceFactory(eventEmitterProvider, 3));

        provider99 = new NotificationFactory(provider98, 6);

        provider100 = new HolderBoundFactory(service, provider91, 1);

        ArrayList aggregateProviders = new ArrayList<>(1);
        ArrayList aggregateSetProviders = new ArrayList<>(1);
        aggregateSetProviders.add(provider99);
        aggregateProviders.add(provider100);
        provider101 = new SetProvider(aggregateProviders, aggregateSetProviders);

        provider102 = ScopedProvider.of(new AggregateFactory(provider101, 1));

        combinedEmitterProvider = ScopedProvider.of(new CombinedFactory(lifecycleEmitterProvider, provider102, 2));

        // provider104 combines the impression emitter with provider01. provider105 is the reward
        // set's only item, and that set is the sole input of rewardEmitterProvider.
        provider104 = ScopedProvider.of(new VisibilityListenerFactory(impressionEmitterProvider, provider01, 4));

        provider105 = new StateHolderFactory(service, provider104, 3);

        ArrayList rewardProviders = new ArrayList<>(1);
        List rewardSetProviders = Collections.emptyList();
        rewardProviders.add(provider105);
        provider106 = new SetProvider(rewardProviders, rewardSetProviders);

        rewardEmitterProvider = ScopedProvider.of(new WrappedSourceFactory(provider106, 2));

        provider108 = ScopedProvider.of(new PendingFactory(provider09, executor, provider05, 0));

        provider109 = new MultiListenerFactory(service, provider44);

        // Pending set: no single items and three collections (app.pendingListeners, provider108
        // and provider109). It feeds provider111, which the session controller takes.
        List pendingProviders = Collections.emptyList();
        ArrayList pendingSetProviders = new ArrayList<>(3);
        pendingSetProviders.add(app.pendingListeners);
        pendingSetProviders.add(provider108);
        pendingSetProviders.add(provider109);
        provider110 = new SetProvider(pendingProviders, pendingSetProviders);

        provider111 = ScopedProvider.of(new SetBindingFactory(app.contextProvider, provider110, provider01, 1));

        // provider112 uses the component's sessionFactory, and provider113 combines sharedCache
        // with provider112. Both go into the session controller.
        provider112 = ScopedProvider.of(new ClickListenerFactory(sessionFactory, app.contextProvider, holder.clockProvider, provider01, holder.cacheProvider, 1));

        provider113 = ScopedProvider.of(new CacheBindingFactory(sharedCache, app.contextProvider, provider112, 0));

        // Notification set: provider114 plus app.notificationListeners. It feeds provider116 and
        // from there the session controller.
        provider114 = new ServiceListenerFactory(service, holder.schedulerProvider, 1);

        ArrayList notificationProviders = new ArrayList<>(1);
        ArrayList notificationSetProviders = new ArrayList<>(1);
        notificationSetProviders.add(app.notificationListeners);
        notificationProviders.add(provider114);
        provider115 = new SetProvider(notificationProviders, notificationSetProviders);

        provider116 = ScopedProvider.of(new NotificationFactory(provider115, 5));

        // Takes the load, impression, lifecycle and render emitters, the app's tracking and
        // metadata emitters, several holder providers, and provider111, 09, 113, 112, 116, 22 and
        // 21. Every field it takes must already be assigned, which is why it comes last apart from
        // the flow controller.
        sessionControllerProvider = ScopedProvider.of(new SessionControllerFactory(loadEmitterProvider, impressionEmitterProvider, app.trackingEmitterProvider, lifecycleEmitterProvider, app.metadataEmitterProvider, holder.schedulerProvider, provider111, provider09, provider113, provider112, holder.requestQueueProvider, provider116, holder.signalsProvider, holder.signalCacheProvider, holder.diagnosticsProvider, holder.storageProvider, renderEmitterProvider,
                provider22, provider21));

        // Argument order matches createDeps: load, render, click, impression, visibility, error,
        // metadata, status, lifecycle, reward and display.
        flowControllerProvider = ScopedProvider.of(new FlowControllerFactory(loadEmitterProvider, renderEmitterProvider, clickEmitterProvider, impressionEmitterProvider, visibilityEmitterProvider, errorEmitterProvider, app.metadataEmitterProvider, statusEmitterProvider, lifecycleEmitterProvider, rewardEmitterProvider, displayEmitterProvider));
    }

    @Override
    public final ComponentDeps createDeps() {
        // Calls get() on the eleven emitter bindings in the flow controller's order. Each cast
        // throws ClassCastException if a binding yields another type.
        return new ComponentDeps((LoadEmitter) loadEmitterProvider.get(), (RenderEmitter) renderEmitterProvider.get(), (ClickEmitter) clickEmitterProvider.get(), (ImpressionEmitter) impressionEmitterProvider.get(), (VisibilityEmitter) visibilityEmitterProvider.get(), (ErrorEmitter) errorEmitterProvider.get(),
                (MetadataEmitter) appModule.metadataEmitterProvider.get(), (StatusEmitter) statusEmitterProvider.get(), (LifecycleEmitter) lifecycleEmitterProvider.get(), (RewardEmitter) rewardEmitterProvider.get(), (DisplayEmitter) displayEmitterProvider.get());
    }

    @Override
    public final ComponentContext createContext() {
        // state and info come straight from module fields, not from a factory. requireNonNull
        // turns a null into a NullPointerException with this message before anything else is
        // built.
        ConfigState state = (ConfigState) configModule.state;
        Objects.requireNonNull(state, "Cannot return null from a non-@Nullable @Provides method");
        ConfigInfo info = (ConfigInfo) configModule.info;
        Objects.requireNonNull(info, "Cannot return null from a non-@Nullable @Provides method");
        EventEmitter eventEmitter = (EventEmitter) eventEmitterProvider.get();
        VisibilityEmitter visibilityEmitter = (VisibilityEmitter) visibilityEmitterProvider.get();
        RequestConfig requestConfig = appModule.parentModule.requestConfig;
        // info is read and null-checked again for RequestInfo, and once more before the
        // ComponentContext is built. Each read takes the field's current value.
        ConfigInfo requestInfoSource = (ConfigInfo) configModule.info;
        Objects.requireNonNull(requestInfoSource, "Cannot return null from a non-@Nullable @Provides method");
        // requestId is cast without a null check, so a null is passed to RequestInfo as it is.
        String requestId = (String) configModule.requestId;
        KeySource keySource = (KeySource) appModule.keySourceProvider.get();
        ConfigMetadata metadata = configModule.metadata();
        String version = (String) appModule.versionProvider.get();
        RequestInfo requestInfo = new RequestInfo(requestInfoSource, requestId, keySource, metadata, version);
        BridgeEmitter bridgeEmitter = (BridgeEmitter) provider16.get();
        // Handler set: the parent module's default listeners first, then one ExecutorListener
        // pairing the monitor with the direct executor. A null direct executor throws before the
        // listener is built.
        ItemSetBuilder handlers = new ItemSetBuilder(2);
        handlers.addAll(appModule.parentModule.defaultListeners);
        MonitorService monitor = (MonitorService) appModule.monitorProvider.get();
        ListeningExecutor directExecutor = ExecutorRegistry.direct;
        Objects.requireNonNull(directExecutor, "Cannot return null from a non-@Nullable @Provides method");
        handlers.add(new ExecutorListener(monitor, directExecutor));
        ItemSet handlerSet = handlers.build();
        HandlerGroup handlerGroup = new HandlerGroup(handlerSet);
        CacheEmitter cacheEmitter = (CacheEmitter) provider61.get();
        // Bundles config state, info, the event and visibility emitters, request data, the bridge
        // emitter, the handler group and the cache emitter from provider61.
        ContextSetup setup = new ContextSetup(state, info, eventEmitter, visibilityEmitter, requestConfig, requestInfo, bridgeEmitter, handlerGroup, cacheEmitter);
        Context context = (Context) appModule.contextProvider.get();
        ServiceHandle handle = serviceModule.handle;
        ServiceOwner owner = serviceModule.owner;
        // Listener set: the service's listeners for provider44's value, then the wrapped click
        // listener from provider48 and the wrapped tap handler from provider91. These are the same
        // bindings that feed provider49 in the impression set and provider92 and provider100.
        ItemSetBuilder listeners = new ItemSetBuilder(3);
        ListenerSource listenerSource = (ListenerSource) provider44.get();
        // A null set from the service module throws here, before any listener is added.
        Set set = serviceModule.listenersFor(listenerSource);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        listeners.addAll(set);
        listeners.add(ServiceModuleBase.wrapClickListener((ClickListener) provider48.get()));
        listeners.add(ServiceModuleBase.wrapTapHandler((TapHandler) provider91.get()));
        ItemSet listenerSet = listeners.build();
        ListenerGroup listenerGroup = new ListenerGroup(listenerSet);
        ErrorEmitter errorEmitter = (ErrorEmitter) errorEmitterProvider.get();
        TrackingEmitter trackingEmitter = (TrackingEmitter) appModule.trackingEmitterProvider.get();
        PublisherEmitter publisherEmitter = (PublisherEmitter) provider75.get();
        ConfigInfo contextInfo = (ConfigInfo) configModule.info;
        Objects.requireNonNull(contextInfo, "Cannot return null from a non-@Nullable @Provides method");
        TimeSource timeSource = (TimeSource) moduleHolder.timeSourceProvider.get();
        EnvironmentInfo environment = (EnvironmentInfo) appModule.environmentProvider.get();
        // Every call builds a new RequestInfo, handler group, listener group, ContextSetup and
        // ComponentContext. Only the values returned by get() can be shared between calls.
        return new ComponentContext(setup, context, handle, owner, listenerGroup, errorEmitter, trackingEmitter, publisherEmitter, contextInfo, timeSource, environment);
    }

    @Override
    public final LoadEmitter getLoadEmitter() {
        return (LoadEmitter) loadEmitterProvider.get();
    }

    @Override
    public final ClickEmitter getClickEmitter() {
        return (ClickEmitter) clickEmitterProvider.get();
    }

    @Override
    public final EventEmitter getEventEmitter() {
        return (EventEmitter) eventEmitterProvider.get();
    }

    @Override
    public final ImpressionEmitter getImpressionEmitter() {
        return (ImpressionEmitter) impressionEmitterProvider.get();
    }

    @Override
    public final LifecycleEmitter getLifecycleEmitter() {
        return (LifecycleEmitter) lifecycleEmitterProvider.get();
    }

    @Override
    public final RewardEmitter getRewardEmitter() {
        return (RewardEmitter) rewardEmitterProvider.get();
    }

    @Override
    public final CombinedEmitter getCombinedEmitter() {
        // The combined emitter depends on the lifecycle emitter and on provider102, the aggregate
        // built from the event emitter and provider100.
        return (CombinedEmitter) combinedEmitterProvider.get();
    }

    @Override
    public final SessionController getSessionController() {
        // Returns the controller wired last in the constructor, from the load, impression,
        // lifecycle and render emitters and many other bindings.
        return (SessionController) sessionControllerProvider.get();
    }

    @Override
    public final FlowController getFlow() {
        return (FlowController) flowControllerProvider.get();
    }

}
