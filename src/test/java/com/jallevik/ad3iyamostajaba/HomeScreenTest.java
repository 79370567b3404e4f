/*
 * Tests MainActivity's home screen. It covers the content list read from the bundled file, the
 * rate-app prompt driven by the APP_RATER preferences (LAUNCHES, LAST_PROMPT, DISABLED), and the
 * unread badge fed by rows written straight into the notifications table. It also covers the
 * notification picker, search, pressing back twice to close, the navigation drawer and the store
 * links. Each start() builds a fresh activity and drains the main looper, so a test that calls it
 * several times sees each launch counted against the same preferences.
 */
package com.jallevik.ad3iyamostajaba;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import app.helpers.NotificationsDatabase;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.jallevik.ad3iyamostajaba.activity.ItemListActivity;
import com.jallevik.ad3iyamostajaba.activity.MainActivity;
import com.jallevik.ad3iyamostajaba.activity.NotificationDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.helpers.AppHelper;
import app.models.ContentGroup;
import app.util.RateAppDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE; this is the preferences file the rate prompt reads and writes.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("APP_RATER", 0);

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets posted loading finish before any assert looks at the screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling runs what the click posts, such as dismissing the dialog or starting an activity.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first search returning the first view of the type, the root itself included, or null
     * when none matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // The ViewGroup check sits in the loop condition, so a leaf view ends the loop at once.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The stored url ends in the title, so a test can tell from the opened url which row was
     * picked.
     */
    private void store(String title, String status) {
        ContentValues row = new ContentValues();
        row.put("not_title", title);
        row.put("not_message", title + " message");
        row.put("not_status", status);
        row.put("content_url", "https://example.com/" + title);
        new NotificationsDatabase(app).db.insert("notifications", null, row);
    }

    @Test
    public void homeListsTheGroupsOfTheBundledFileWithABanner() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.rvContent);
        // The bundled file yields three groups, with Morning first.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Morning", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        // A non-null request shows the banner was asked to load an ad.
        assertNotNull(((AdView) activity.findViewById(R.id.adsView)).request);
    }

    private static AlertDialog rateDialog(MainActivity activity) {
        // The rate dialog is expected to be the activity's only fragment, at index 0.
        return (AlertDialog) ((RateAppDialog) activity.getSupportFragmentManager().getFragments().get(0)).getDialog();
    }

    @Test
    public void rateDialogAfterTenLaunchesAndThreeDaysOpensTheStoreOnce() {
        // LAUNCHES at 10 and LAST_PROMPT at 1 ms after the epoch make the launch-count and
        // three-day conditions hold together.
        prefs.edit().putInt("LAUNCHES", 10).putLong("LAST_PROMPT", 1L).commit();
        MainActivity activity = start();
        // Showing the prompt resets the launch counter to 0.
        assertEquals(0, prefs.getInt("LAUNCHES", -1));
        click(rateDialog(activity), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.jallevik.ad3iyamostajaba", shadowOf(activity).getNextStartedActivity().getDataString());
        // Once disabled the counter stays and no dialog shows.
        assertTrue(start().getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(0, prefs.getInt("LAUNCHES", -1));
    }

    @Test
    public void rateDialogWaitsThreeDaysFromTheFirstLaunchAndLaterOrNever() {
        start();
        // The first ever launch counts as 1.
        assertEquals(1, prefs.getInt("LAUNCHES", 0));
        prefs.edit().putInt("LAUNCHES", 10).commit();
        // Ten launches alone are not enough while the first launch is less than three days old, so
        // no dialog appears.
        assertTrue(start().getSupportFragmentManager().getFragments().isEmpty());
        // Each pass re-arms both conditions. Neutral (later) leaves DISABLED false, which the next
        // pass checks, while negative (never) sets it.
        for (int button : new int[]{AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
            assertFalse(prefs.getBoolean("DISABLED", false));
            prefs.edit().putInt("LAUNCHES", 10).putLong("LAST_PROMPT", 1L).commit();
            click(rateDialog(start()), button);
        }
        assertTrue(prefs.getBoolean("DISABLED", false));
    }

    @Test
    public void badgeCountsUnreadRowsAndFollowsTheBroadcast() {
        MainActivity activity = start();
        TextView badge = activity.findViewById(R.id.notificationCount);
        // With no unread rows the badge is INVISIBLE, keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, badge.getVisibility());

        store("old", "read");
        store("first", "unread");
        store("second", "unread");
        // The badge reloads on the new_notification local broadcast; rows written earlier stay
        // unseen until it is sent.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("new_notification"));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Two of the three rows are unread, so the badge reads 2, and the read row does not count.
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void pickingANotificationMarksItReadAndOpensIt() {
        // Rows are stored before the start, so the badge begins at 2.
        store("first", "unread");
        store("second", "unread");
        MainActivity activity = start();
        activity.findViewById(R.id.notificationView).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is "second", the row inserted last, so the list puts the newest first.
        assertEquals("second", dialog.getListView().getAdapter().getItem(0));
        dialog.getListView().performItemClick(null, 0, 0);

        // Picking it marks it read, so the badge drops from 2 to 1.
        assertEquals("1", ((TextView) activity.findViewById(R.id.notificationCount)).getText().toString());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("second", opened.getStringExtra("title"));
        assertEquals("https://example.com/second", opened.getStringExtra("url"));
    }

    @Test
    public void searchOpensTheMatchingSectionsAndRefusesAnEmptyWord() {
        MainActivity activity = start();
        activity.findViewById(R.id.imgBtnSearch).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("peace");
        // Search for "peace" must open ItemListActivity with a single group named after the word.
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemListActivity.class.getName(), opened.getComponent().getClassName());
        ContentGroup found = opened.getParcelableExtra("item");
        assertEquals("peace", found.title);
        // The group holds only the matching sections, here one, tagged "At sunset".
        assertEquals(1, found.sections.size());
        assertEquals("At sunset", found.sections.get(0).tagLine);

        activity.findViewById(R.id.imgBtnSearch).performClick();
        // Confirming with no text must show the emptySearch toast and start nothing.
        click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.emptySearch), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backTwiceWithinTheDelayCloses() {
        // lastBackPressTime is static and shared, so resetting it keeps an earlier test's press
        // from counting as the first of the pair.
        AppHelper.lastBackPressTime = 0L;
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.tapAgain), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press falls within the delay, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerToggleOpensItAndAnItemActsAndClosesIt() {
        MainActivity activity = start();
        ArrayList<View> toggle = new ArrayList<>();
        // The toggle button has no id, so it is found through the toolbar's navigation content
        // description.
        activity.toolbar.findViewsWithText(toggle, activity.toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        settle(activity.drawerLayout);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Selecting a menu item must act on it and also close the drawer.
        activity.navigationView.getMenu().performIdentifierAction(R.id.anotherapp2, 0);
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals("market://details?id=com.salatalistikhara2018.do3aasalatlistikhara",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Runs the drawer's slide as the screen's frames would. */
    private static void settle(View drawer) {
        // Fifty steps of 20 ms cover one simulated second, and computeScroll on each step advances
        // the drawer's slide as frames would.
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void otherAppButtonsOpenTheirStorePages() {
        MainActivity activity = start();
        activity.findViewById(R.id.anotherapp1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.ahsanulqassas.storiesoftheprophets", opened.getDataString());
    }
}
