/*
 * Drives MyApplication's app-open ad flow under Robolectric, where the test application is the
 * real MyApplication, so its adManager, adUnitId, lastAdLoadTime and currentActivity fields can be
 * set and read directly. The tests cover activity tracking, the load-then-show cycle on returning
 * to the foreground, replacement of a stale ad, the show callback's reset after a failure, and the
 * generated lifecycle adapter's once-per-dispatch guard through MethodCallsLogger. Timing of the
 * process lifecycle is advanced by idling the main looper for a set duration.
 */
package com.jallevik.ad3iyamostajaba;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jallevik.ad3iyamostajaba.activity.AppOpenAdCallback;
import com.jallevik.ad3iyamostajaba.activity.MainActivity;
import com.jallevik.ad3iyamostajaba.activity.MyApplication;
import com.jallevik.ad3iyamostajaba.activity.MyApplication_LifecycleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {
    /**
     * The cast holds only because the application Robolectric creates for these tests is
     * MyApplication.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startReadsTheAdUnitAndRecordsTheStartedActivity() {
        assertEquals(app.getString(R.string.app_open_ad_unit_id), app.adUnitId);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting MainActivity must make it the application's current activity, the one an ad
        // would later be shown over.
        assertSame(activity, app.currentActivity);
    }

    @Test
    public void comingToTheForegroundLoadsThenShowsTheAppOpenAd() {
        // The provider sets up ProcessLifecycleOwner, whose foreground events are what trigger
        // loading and showing here.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            // ON_START with no ad ready loads one; the controller runs the posted answer.
            AppOpenAd loaded = app.adManager.appOpenAd;
            assertTrue(app.adManager.isAdAvailable());

            home.pause().stop();
            // ProcessLifecycleOwner waits about 700 ms after the last activity stops before it
            // reports the background, so idling one second lets that happen before the restart.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Restart and resume bring the process back to the foreground with an ad ready, which
            // is the case that shows it.
            home.restart().resume();
            shadowOf(getMainLooper()).idle();
            // The stand-in ad is shown and dismissed at once: the manager is reset and the next ad loads.
            assertTrue(loaded.callback instanceof AppOpenAdCallback);
            assertNotSame(loaded, app.adManager.appOpenAd);
            assertFalse(app.adManager.isShowingAd);
            assertTrue(app.adManager.isAdAvailable());
        } finally {
            home.pause().stop().destroy();
            // The same one-second wait lets the teardown's stop reach the process lifecycle before
            // its state is checked.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // With the only activity destroyed and the delay passed, the process lifecycle has dropped
        // back to CREATED.
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    }

    @Test
    public void anAdOlderThanFourHoursIsReplacedNotShown() {
        AppOpenAd old = new AppOpenAd();
        app.adManager.appOpenAd = old;
        // Five hours back is 5 * 3600 * 1000 = 18,000,000 ms, past the four-hour limit, so the
        // held ad counts as expired.
        app.lastAdLoadTime = System.currentTimeMillis() - 5 * 3600 * 1000L;
        // Called directly, without a lifecycle dispatch: the expired ad must not be shown, and a
        // fresh load must begin instead.
        app.onMoveToForeground();
        assertFalse(app.adManager.isShowingAd);
        assertTrue(app.adManager.isLoading);
        // Idling delivers the posted load result, which replaces the old ad.
        shadowOf(getMainLooper()).idle();
        assertTrue(app.adManager.appOpenAd != old && app.adManager.isAdAvailable());
    }

    @Test
    public void aFailedShowResetsTheManagerAndTheAdapterCallsOncePerDispatch() {
        final int[] shown = {0};
        app.adManager.appOpenAd = new AppOpenAd();
        app.adManager.isShowingAd = true;
        // The runnable counts its calls, and the third argument is null. A failed show must clear
        // the ad and the showing flag and call the runnable exactly once.
        new AppOpenAdCallback(app.adManager, () -> shown[0]++, null).onAdFailedToShowFullScreenContent(new AdError("no fill"));
        assertNull(app.adManager.appOpenAd);
        assertFalse(app.adManager.isShowingAd);
        assertEquals(1, shown[0]);

        MyApplication_LifecycleAdapter adapter = new MyApplication_LifecycleAdapter(app);
        MethodCallsLogger logger = new MethodCallsLogger();
        // The first ON_START through the adapter reaches onMoveToForeground, which starts a load.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertTrue(app.adManager.isLoading);
        app.adManager.isLoading = false;
        // The logger already holds this call, so the second dispatch with the same logger skips
        // the method and isLoading stays false.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertFalse(app.adManager.isLoading);
    }
}
