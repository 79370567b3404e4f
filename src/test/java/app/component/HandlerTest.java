/*
 * Exercises three component pieces under Robolectric: ListenerNotifier, built from a copy-on-write
 * set of holders, an event id and a target, and run through run(); ThrowableReporter, whose handle
 * call reads the global FeatureFlags.reportErrors switch before it touches its loader; and the
 * JsonSink singleton. The reporter tests change that static switch and restore it in a finally
 * block, so later tests always see it off. Log output is read back through ShadowLog rather than
 * captured by hand.
 */
package app.component;

import static org.junit.Assert.*;

import android.app.Application;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArraySet;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandlerTest {
    /**
     * Wraps one holder in a CopyOnWriteArraySet, so tests that care about a single holder need not
     * build the set themselves.
     */
    private static ListenerNotifier notifier(ud1 holder, int eventId, pc1 target) {
        return new ListenerNotifier(new CopyOnWriteArraySet<>(List.of(holder)), eventId, target);
    }

    @Test
    public void notifierNotifiesHoldersNotReleasedAndRecordsTheFlag() {
        ud1 live = new ud1("live");
        ud1 released = new ud1("released");
        released.d = true;
        List<Object> seen = new ArrayList<>();
        // seen::add is the target, so seen collects exactly the holders that run() reached; only
        // "live" may appear, and its event id 7 must be stored as true.
        new ListenerNotifier(new CopyOnWriteArraySet<>(List.of(live, released)), 7, seen::add).run();
        assertEquals(List.of("live"), seen);
        assertTrue(live.c);
        assertFalse(released.c);
        assertTrue(live.b.a.get(7));
    }

    @Test
    public void notifierRecordsNoFlagForMinusOneAndFailsOnBuiltFlags() {
        ud1 holder = new ud1("l");
        // With event id -1 the holder is still notified, but nothing is recorded in b.a, as the
        // size check of 0 shows.
        notifier(holder, -1, l -> { }).run();
        assertTrue(holder.c);
        assertEquals(0, holder.b.a.size());
        // Once holder.b.b is true, a run with a real id such as 3 must throw IllegalStateException
        // instead of recording the flag.
        holder.b.b = true;
        assertThrows(IllegalStateException.class, notifier(holder, 3, l -> { })::run);
    }

    @Test
    public void reporterLogsAFailedLoadInsteadOfThrowing() {
        FeatureFlags.reportErrors.value = true;
        try {
            // The loader ignores its force argument and returns a future failed with IOException;
            // handle must log that failure under the ThrowableLogger tag and not let it escape the
            // test.
            new ThrowableReporter(force -> CompletableFuture.failedFuture(new IOException("down"))).handle(Map.of());
        } finally {
            FeatureFlags.reportErrors.value = false;
        }
        assertEquals("down", ShadowLog.getLogsForTag("ThrowableLogger").get(0).throwable.getMessage());
    }

    @Test
    public void reporterDoesNothingWhenReportErrorsIsOff() {
        // The loader throws AssertionError if it is ever called, so the test passes only when
        // handle skips loading while reportErrors is false.
        new ThrowableReporter(force -> { throw new AssertionError("loaded"); }).handle(Map.of());
    }

    @Test
    public void jsonSinkAcceptsAPayload() {
        // Only checks that accept completes without throwing on an empty JSONObject.
        JsonSink.INSTANCE.accept(new JSONObject());
    }
}
