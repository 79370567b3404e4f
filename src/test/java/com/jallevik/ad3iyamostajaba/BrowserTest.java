/*
 * Drives BrowserActivity, opened with a url extra, through the WebView hooks that ShadowWebView
 * exposes: page loads and the loading indicator, fullscreen video, microphone access, the file
 * chooser and downloads. Permission flows are completed by granting permissions on the shadow
 * application and then calling onRequestPermissionsResult with the code the activity asked with:
 * 101 for audio, 112 for a download and 113 for the chooser. Results of started activities come
 * back through ShadowActivity.receiveResult.
 */
package com.jallevik.ad3iyamostajaba;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.browser.CustomViewState;
import app.ui.BrowserActivity;
import app.utils.PermissionUtils;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Both entries are granted; this array is passed as the result for
     * PermissionUtils.STORAGE_PERMISSIONS.
     */
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    private BrowserActivity open() {
        Intent intent = new Intent(app, BrowserActivity.class).putExtra("url", "https://example.com/");
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    /**
     * A minimal PermissionRequest that asks only for audio capture and records the answer: granted
     * keeps what grant received and denied turns true on deny, so tests can read how the activity
     * replied.
     */
    static class Request extends PermissionRequest {
        String[] granted;
        boolean denied;

        @Override
        public Uri getOrigin() {
            return Uri.parse("https://example.com/");
        }

        @Override
        public String[] getResources() {
            return new String[]{RESOURCE_AUDIO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            granted = resources;
        }

        @Override
        public void deny() {
            denied = true;
        }
    }

    @Test
    public void loadsTheUrlWithLoadingUntilTheEndAndFollowsLinksInPlace() {
        BrowserActivity activity = open();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("https://example.com/", web.getLastLoadedUrl());

        web.performSuccessfulPageLoadClientCallbacks();
        // Refreshing is switched on after the first load, so the later asserts show that the link
        // load, once the looper idles, both stops it and hides the loading view.
        activity.swipeRefresh.setRefreshing(true);
        // True means the client handled the link itself, and it does so by loading the new url in
        // the same WebView, as the next assert shows.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "https://example.com/next"));
        assertEquals("https://example.com/next", web.getLastLoadedUrl());
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertFalse(activity.swipeRefresh.isRefreshing());

        web.getWebViewClient().onPageStarted(activity.webView, "https://example.com/other", null);
        // A new page start with progress at 40 brings the loading view back.
        web.getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
    }

    @Test
    public void fullscreenVideoShowsInItsDialogAndCloses() {
        BrowserActivity activity = open();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        View video = new View(activity);
        boolean[] hidden = {false};
        // The callback sets hidden, which shows whether the activity told the page that fullscreen
        // has ended.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        CustomViewState state = activity.session.customViewState;
        assertTrue(state.dialog.isShowing());
        assertSame(video, state.videoContainer.getChildAt(0));
        // Hiding the custom view must dismiss the dialog and also invoke the page's callback.
        chrome.onHideCustomView();
        assertFalse(state.dialog.isShowing());
        assertTrue(hidden[0]);
    }

    @Test
    public void microphoneIsGrantedWhenHeldAndTheUserAllowsAndAskedForWhenNot() {
        BrowserActivity activity = open();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        Request asked = new Request();
        chrome.onPermissionRequest(asked);
        // Without RECORD_AUDIO the web request is left unanswered while the activity asks the
        // system for it with code 101.
        assertNull(asked.granted);
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        // A denied system answer must turn into a deny of the pending web request.
        activity.onRequestPermissionsResult(101, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(asked.denied);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Request held = new Request();
        chrome.onPermissionRequest(held);
        // Even with the permission held, nothing is granted until the user confirms in the dialog.
        assertNull(held.granted);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work, after which the web request is granted audio
        // capture.
        shadowOf(getMainLooper()).idle();
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}, held.granted);
    }

    /**
     * Registers a default resolver for the intent in the shadow package manager, so the activity
     * finds a handler for it when building the chooser.
     */
    private void resolvable(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.isDefault = true;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = "Picker";
        info.activityInfo.packageName = "picker";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "picker";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void fileChooserAsksForStorageThenOffersGalleryCameraAndFiles() {
        BrowserActivity activity = open();
        Uri[][] picked = {null};
        // Returning true tells the WebView the activity kept the callback; without storage access
        // it first asks with code 113.
        assertTrue(shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, uris -> picked[0] = uris, null));
        assertEquals(113, shadowOf(activity).getLastRequestedPermission().requestCode);

        resolvable(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        resolvable(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        resolvable(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.STORAGE_PERMISSIONS);
        // Granting storage resumes the pending chooser, which is started for result with code 554.
        activity.onRequestPermissionsResult(113, PermissionUtils.STORAGE_PERMISSIONS, GRANTED);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(554, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // Of the three resolvable intents, two ride in EXTRA_INITIAL_INTENTS.
        assertEquals(2, chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);

        Uri file = Uri.parse("content://media/external/images/1");
        // The result is matched to the chooser intent, and its data uri reaches the page's
        // callback as a one-element array.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, picked[0]);
    }

    @Test
    public void downloadIsQueuedAfterStoragePermissionAndAFailureIsShown() {
        BrowserActivity activity = open();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        shadowOf(activity.webView).getDownloadListener().onDownloadStart("https://example.com/a.pdf", "agent",
                "attachment; filename=a.pdf", "application/pdf", 10);
        // Without storage access the download is held back: permission is asked with code 112 and
        // nothing is queued.
        assertEquals(112, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(0, shadowOf(manager).getRequestCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.STORAGE_PERMISSIONS);
        // The granted result resumes the held download, so exactly one request is queued.
        activity.onRequestPermissionsResult(112, PermissionUtils.STORAGE_PERMISSIONS, GRANTED);
        assertEquals(1, shadowOf(manager).getRequestCount());

        // DownloadManager.Request accepts only http and https, so this ftp url fails; the activity
        // shows the went_wrong toast and the count stays at 1.
        shadowOf(activity.webView).getDownloadListener().onDownloadStart("ftp://example.com/a.pdf", "agent", "", "application/pdf", 10);
        assertEquals(activity.getString(R.string.went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(manager).getRequestCount());
    }
}
