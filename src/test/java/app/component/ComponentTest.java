/*
 * Robolectric tests that build the two app components by hand from their configs and modules, then
 * check which inputs reach which outputs by reading the Held argument lists of the returned
 * objects. One test covers AppComponent's reporter, transport, metadata and request; the other
 * covers AppComponent2's dependency and context objects, and checks that each getter returns the
 * same instance on repeated calls.
 */
package app.component;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentTest {
    /**
     * One object implements every dependency interface, so every provider can return it and
     * assertSame shows where it ends up.
     */
    static final class Fill implements ConfigState, ConfigInfo, KeySource, MonitorService, EnvironmentInfo,
            MetadataEmitter, TrackingEmitter, TimeSource {
    }

    @Test
    public void appComponentProvidesFromItsConfigAndModule() {
        hc0 config = new hc0();
        config.H = () -> "transport";
        config.n = () -> "n";
        md1 module = new md1();
        module.a.s = new Bundle();
        module.a.x = new PackageInfo();
        AppComponent c = new AppComponent(config, module);
        assertEquals("n", ((Held) c.getReporter()).args.get(1));
        // The transport must be the same object on every call.
        assertSame(c.getTransport(), c.getTransport());
        assertEquals("transport", ((Held) c.getTransport()).args.get(0));
        assertSame(module.a.x, c.createMetadata().args.get(3));
        // With no "ms" key in the bundle, the metadata's third argument is the empty string; after
        // putString it becomes "m", so the bundle is read on each call.
        assertEquals("", c.createMetadata().args.get(2));
        module.a.s.putString("ms", "m");
        assertEquals("m", c.createMetadata().args.get(2));
        // createRequest is expected to throw a NullPointerException whose exact message is checked
        // on the next line.
        Exception e = assertThrows(NullPointerException.class, c::createRequest);
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
    }

    @Test
    public void appComponent2ProvidesFromItsModules() {
        ModuleHolder holder = new ModuleHolder();
        AppModule app = new AppModule();
        ConfigModule config = new ConfigModule();
        Fill f = new Fill();
        Context context = RuntimeEnvironment.getApplication();
        // Chained assignment points several providers at the one lambda that returns f.
        holder.timeSourceProvider = app.keySourceProvider = app.monitorProvider = app.environmentProvider = () -> f;
        app.metadataEmitterProvider = app.trackingEmitterProvider = () -> f;
        app.contextProvider = () -> context;
        app.versionProvider = () -> "1";
        app.loadListener = () -> "load";
        app.parentModule = new AppModule.Parent();
        app.parentModule.defaultListeners = Set.of("default");
        config.state = config.info = f;
        AppComponent2 c = new AppComponent2(holder, app, config, new ServiceModule());
        List<Object> deps = c.createDeps().args;
        assertSame(f, deps.get(6));
        // The load listener's value must appear in the set held by the first dependency's Held
        // arguments.
        assertTrue(((Set<?>) ((Held) deps.get(0)).args.get(0)).contains("load"));
        List<Object> ctx = c.createContext().args;
        assertSame(context, ctx.get(1));
        Held handlers = (Held) ((Held) ctx.get(0)).args.get(7);
        // The parent module's default listeners must reach the handler set at index 7 of the
        // context's first argument.
        assertTrue(((Set<?>) handlers.args.get(0)).contains("default"));
        assertSame(deps.get(0), c.getLoadEmitter());
        // Each getter must return a non-null value and the same instance on a second call.
        for (Supplier<?> g : Arrays.<Supplier<?>>asList(c::getLoadEmitter, c::getClickEmitter,
                c::getEventEmitter, c::getImpressionEmitter, c::getLifecycleEmitter, c::getRewardEmitter,
                c::getCombinedEmitter, c::getSessionController, c::getFlow)) {
            assertNotNull(g.get());
            assertSame(g.get(), g.get());
        }
    }
}
