/*
 * Covers the screens reached from home: ItemListActivity opened with the intent MainActivity
 * starts for its first group, a cell's detail dialog, a content file that breaks partway, and
 * NotificationDetailsActivity with and without a url and when opened from a push. The broken-file
 * case swaps in an AssetManager built over a temporary zip through OtherContentActivity's static
 * field, which has to be set before that activity is built. Helpers idle the main looper so
 * adapters have bound their rows before view holders are looked up.
 */
package com.jallevik.ad3iyamostajaba;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.jallevik.ad3iyamostajaba.activity.ItemListActivity;
import com.jallevik.ad3iyamostajaba.activity.MainActivity;
import com.jallevik.ad3iyamostajaba.activity.NotificationDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.ui.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The home screen reading its asset through another AssetManager. */
    public static class OtherContentActivity extends MainActivity {
        /**
         * Static because Robolectric creates the activity itself; the test assigns it before
         * building.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    private static RecyclerView list(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvContent);
        // Idling lets the adapter bind its rows, so findViewHolderForAdapterPosition returns a
        // holder.
        shadowOf(getMainLooper()).idle();
        return list;
    }

    /**
     * Uses the intent home starts when its first row is tapped, so ItemListActivity gets the same
     * extras as in the app.
     */
    private Intent openFirstGroup() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        list(home).findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aGroupOpensWithItsTitleBackArrowAndThreeColumns() {
        Intent intent = openFirstGroup();
        assertEquals(ItemListActivity.class.getName(), intent.getComponent().getClassName());
        ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class, intent).setup().get();
        ActionBar bar = activity.getSupportActionBar();
        assertEquals("Morning", bar.getTitle());
        // A non-zero masked result means home-as-up is on, which shows the back arrow.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView grid = list(activity);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The Morning group has two cells, laid out in three columns.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        assertNotNull(((AdView) activity.findViewById(R.id.adsView)).request);

        // The up item must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCellShowsItsTagLineAndDetails() {
        ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class, openFirstGroup()).setup().get();
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is the cell's tag line, and the message joins two text parts with a blank line
        // between them.
        assertEquals("On waking up", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        assertEquals("Praise be to God who gave us life.\n\nSaid once on rising.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aFileThatDoesNotParseKeepsTheGroupsReadBeforeIt() throws Exception {
        File apk = folder.newFile("content.zip");
        // The zip holds only the asset path the activity reads, which is enough for ApkAssets to
        // load it.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/json/content/contents.json"));
            // The first group is complete but the second has no content array, so parsing stops
            // there.
            zip.write("{\"items\": [{\"title\": \"Kept\", \"content\": []}, {\"title\": \"Cut\"}]}".getBytes(StandardCharsets.UTF_8));
        }
        OtherContentActivity.assets = new AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.getPath())).build();
        MainActivity activity = Robolectric.buildActivity(OtherContentActivity.class).setup().get();
        // The group read before the failure is kept, and loading is still hidden afterwards.
        assertEquals(1, activity.contentGroups.size());
        assertEquals("Kept", activity.contentGroups.get(0).title);
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
    }

    /**
     * Builds the activity as a notification would open it; fromPush decides what up and back do.
     */
    private NotificationDetailsActivity details(String url, boolean fromPush) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationDetailsActivity.class)
                .putExtra("title", "Hello").putExtra("message", "A message").putExtra("url", url).putExtra("from_push", fromPush);
        return Robolectric.buildActivity(NotificationDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void notificationDetailsShowItAndReadOpensTheUrlInTheBrowser() {
        NotificationDetailsActivity activity = details("https://example.com/", false);
        assertEquals("Hello", ((TextView) activity.findViewById(R.id.title)).getText());
        assertEquals("A message", ((TextView) activity.findViewById(R.id.message)).getText());
        assertNotNull(((AdView) activity.findViewById(R.id.adsView)).request);
        View read = activity.findViewById(R.id.btn_read);
        assertTrue(read.isEnabled());
        read.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.com/", opened.getStringExtra("url"));

        // Not from a push, up just closes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyUrlDisablesReadAndBackFromAPushOpensAFreshHome() {
        assertFalse(details("", false).findViewById(R.id.btn_read).isEnabled());
        // An empty url and a null url both leave read disabled.
        NotificationDetailsActivity activity = details(null, true);
        assertFalse(activity.findViewById(R.id.btn_read).isEnabled());
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Flags are compared exactly: a new task that clears the old one, so home starts fresh in
        // place of the stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
    }
}
