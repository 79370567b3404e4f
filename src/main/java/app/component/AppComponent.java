/*
 * Builds a graph of providers from an hc0 config and an md1 module in the constructor, then
 * exposes the results through four methods. The construction order matters because each provider
 * is created after the providers it receives. For example, clockProvider comes before coordinator,
 * the four keyed singletons come before the registry map, and pipelineProvider comes before
 * collection and metricsProvider. Providers wrapped with DoubleCheck.provider give one cached
 * instance per component. getReporter and getTransport read those cached instances, while
 * createMetadata and createRequest build new objects on every call.
 */
package app.component;

import android.content.pm.PackageInfo;

import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class AppComponent {
    public final Provider cachedProvider;
    public final Provider channelProvider;
    public final hc0 config;
    public final Provider configProvider;
    public final Provider controller;
    public final Provider coordinator;
    public final Provider executorProvider;
    public final Provider factoryProvider;
    public final Provider httpProvider;
    public final Provider loaderProvider;
    public final Provider metricsProvider;
    public final md1 module;
    public final Provider pipelineProvider;
    public final Provider preprocessProvider;
    public final Provider registry;
    public final Provider requestProvider;
    public final Provider routerProvider;
    public final Provider schedulerProvider;
    public final Provider sessionProvider;
    public final Provider signalsProvider;
    public final Provider stateProvider;
    public final Provider storeProvider;
    public final Provider taskProvider;
    public final Provider timerProvider;
    public final Provider urlProvider;
    public final Provider collection;
    public final Provider clockProvider;

    public AppComponent(hc0 config, md1 module) {
        this.config = config;
        this.module = module;
        // DoubleCheck.provider memoizes, so every getTransport call on this component returns the
        // same instance.
        this.cachedProvider = DoubleCheck.provider(new vk0(config.H, 6));

        // Clock, timer and scheduler must exist before coordinator, requestProvider and
        // routerProvider, which take them as arguments.
        this.clockProvider = new od1(module);
        this.timerProvider = new pd1(module);
        this.schedulerProvider = new rd1(module);

        // One baseFactory and one dispatcher are shared by several providers below rather than
        // fetched per provider.
        xb0 baseFactory = t3.p_2.y;
        wb0 dispatcher = nt.z;
        this.coordinator = new kc1(baseFactory, config.h, config.n, dispatcher, this.clockProvider, this.timerProvider, this.schedulerProvider);

        // executorProvider is created here because the task, request, loader, router and channel
        // providers all take it.
        this.executorProvider = new nd1(module);
        this.taskProvider = new op0(b5.m2_2.D, config.h, this.executorProvider, dispatcher, 2);
        this.requestProvider = new nx0(baseFactory, this.clockProvider, config.h, config.k0, config.n, dispatcher, this.executorProvider, 1);
        this.storeProvider = new lf0(pn.s, dispatcher, config.h, 4);
        this.loaderProvider = new pf0(f5.v_2.E, dispatcher, this.executorProvider, 2);
        this.sessionProvider = new a4.j_2(b5.m2_2.E, config.n, config.h, 4);
        this.configProvider = new ie0(dispatcher, 2);
        this.stateProvider = new qd1(module);
        this.routerProvider = new zd1(config.k0, this.stateProvider, this.schedulerProvider, e0_2.F, dispatcher, this.executorProvider, config.n, 0);
        this.channelProvider = new vc1(this.executorProvider, nt.t, config.k0, config.n, dispatcher);
        this.factoryProvider = new sb0(module, 2);
        this.signalsProvider = DoubleCheck.provider(b5.m2_2.I);
        this.urlProvider = DoubleCheck.provider(i6.e_2.E);
        this.httpProvider = DoubleCheck.provider(t3.p_2.A);
        this.preprocessProvider = DoubleCheck.provider(e0_2.H);

        // The expected size of 4 matches the four puts, and LinkedHashMap keeps them in insertion
        // order.
        LinkedHashMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(4);
        map.put(xi1.GMS_SIGNALS, this.signalsProvider);
        map.put(xi1.BUILD_URL, this.urlProvider);
        map.put(xi1.HTTP, this.httpProvider);
        map.put(xi1.PRE_PROCESS, this.preprocessProvider);
        // InstanceFactory.create wraps the already filled map, so registry.get() returns this map
        // itself.
        this.registry = InstanceFactory.create(map);
        // Built after registry because ro0 receives it, and cached so one pipeline instance is
        // shared.
        this.pipelineProvider = DoubleCheck.provider(new ro0(this.factoryProvider, config.h, dispatcher, this.registry, 1));

        // collection is given an empty list plus a one-element list holding only pipelineProvider.
        List providers = Collections.emptyList();
        ArrayList arrayList = new ArrayList<>(1);
        arrayList.add(this.pipelineProvider);
        this.collection = new SetProvider(providers, arrayList);

        this.controller = new bj1(this.collection);
        // Created last because it depends on controller, which depends on collection.
        this.metricsProvider = DoubleCheck.provider(new i40(dispatcher, config.n, this.controller, 5));
    }

    /**
     * Builds a new mc1 on each call. requireNonNull throws NullPointerException with the given
     * message if n60.a is null. A missing "ms" entry becomes an empty string, so mc1 never
     * receives null for it.
     */
    public final mc1 createMetadata() {
        i50 tracker = new i50();
        mw1 service = n60.a;
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        String ms = this.module.a.s.getString("ms");
        String value = ms == null ? "" : ms;
        PackageInfo packageInfo = this.module.a.x;
        return new mc1(tracker, service, value, packageInfo);
    }

    /**
     * Builds a new id1 with a fresh t3.p_2 on each call. It throws NullPointerException if n60.a
     * or module.a.w is null.
     */
    public final id1 createRequest() {
        t3.p_2 factory = new t3.p_2();
        mw1 service = n60.a;
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        List entries = this.module.a.w;
        Objects.requireNonNull(entries, "Cannot return null from a non-@Nullable @Provides method");
        return new id1(factory, service, entries);
    }

    /**
     * Returns the single cached instance from metricsProvider, cast to zi1.
     */
    public final zi1 getReporter() {
        return (zi1) this.metricsProvider.get();
    }

    public final vj1 getTransport() {
        return (vj1) this.cachedProvider.get();
    }
}
