/*
 * Hosts the in-app browser: onCreate wires a WebView to a shared BrowserSession, its chrome and
 * page clients, a download handler and pull-to-refresh, then loads the "url" extra. Later work
 * returns through two callbacks: onRequestPermissionsResult routes by request code to the page's
 * microphone request, a retried download or a file chooser, and onActivityResult hands a picked or
 * captured file to the page's waiting file callback. The clients park pending requests and
 * callbacks on the session; this screen completes and clears them.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.DownloadListener;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallevik.ad3iyamostajaba.R;

import java.io.File;

import app.browser.BrowserChromeClient;
import app.browser.BrowserSession;
import app.browser.BrowserWebViewClient;
import app.browser.DownloadHandler;
import app.listeners.HomeDrawerActivity;
import app.utils.IntentUtils;

/**
 * The in-app browser: loads the "url" extra in a WebView and passes permission and file chooser
 * results back to its clients.
 */
public class BrowserActivity extends HomeDrawerActivity {
    public WebView webView;
    public SwipeRefreshLayout swipeRefresh;
    public BrowserSession session;
    public BrowserChromeClient chromeClient;
    public DownloadHandler downloadHandler;
    /** The last download asked for, run again once storage permission is granted. */
    public Runnable pendingDownload;
    /** The page's load progress, as the chrome client last heard it. */
    public int progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        setupToolbar(true);
        showBackButton();
        bindViews();

        webView = findViewById(R.id.webView);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        session = new BrowserSession(this, webView);
        BrowserPresenterImpl presenter = new BrowserPresenterImpl(this);
        // The anonymous subclass records each progress value before the client's own handling
        // runs, so refreshLoadingState sees the latest value.
        chromeClient = new BrowserChromeClient(session, presenter) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress = newProgress;
                super.onProgressChanged(view, newProgress);
            }
        };
        downloadHandler = new DownloadHandler(session);

        // JavaScript is enabled for every page this screen loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BrowserWebViewClient(session, presenter));
        webView.setWebChromeClient(chromeClient);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
                                        final String mimetype, final long contentLength) {
                // Each download is wrapped in a Runnable and kept, so a later storage grant under
                // code 112 can start the same download again; only the latest download is kept.
                pendingDownload = new Runnable() {
                    @Override
                    public void run() {
                        downloadHandler.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
                    }
                };
                // Runs at once as well; the kept copy is used again only if a storage grant
                // arrives.
                pendingDownload.run();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
            }
        });
        // The url comes from the extra of the intent that started this screen.
        session.openUrl(getIntent().getStringExtra("url"));
    }

    /** Shows the loading view until the page is fully loaded. */
    public void refreshLoadingState() {
        // Progress runs from 0 to 100, so 85, for example, keeps the loading view shown and only
        // 100 hides it.
        if (progress < 100) {
            showLoading();
        } else {
            hideLoadingAndNoData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is cancelled, counts as denied; otherwise every
        // entry must be granted. Example: [GRANTED, DENIED] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Code 101 answers the page's pending permission request; on grant only audio capture is
        // granted, whatever the page asked for.
        if (requestCode == 101 && session.permissionRequest != null) {
            if (granted) {
                session.permissionRequest.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
            } else {
                session.permissionRequest.deny();
            }
        } else if (requestCode == 112 && granted && pendingDownload != null) {
            // Code 112 is storage: a grant starts the kept download again, and a denial leaves it
            // unstarted.
            pendingDownload.run();
        } else if (requestCode == 113) {
            // Code 113: the waiting callback is taken off the session before either branch, so it
            // is answered at most once here. A grant shows the chooser again with the same
            // callback and no params; a denial gives the page null.
            ValueCallback<Uri[]> callback = session.fileCallback;
            session.fileCallback = null;
            if (granted) {
                chromeClient.onShowFileChooser(webView, callback, null);
            } else if (callback != null) {
                callback.onReceiveValue(null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 554 with a waiting callback is handled here; any other result is left to
        // super.
        if (requestCode != 554 || session.fileCallback == null) {
            return;
        }
        Uri[] result = null;
        // A returned data Uri wins; otherwise, on success, the path where the camera was asked to
        // save is used. A cancel or failure leaves result null.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            result = new Uri[]{data.getData()};
        } else if (resultCode == RESULT_OK && IntentUtils.cameraImagePath != null) {
            result = new Uri[]{Uri.fromFile(new File(IntentUtils.cameraImagePath))};
        }
        // The page gets an answer even on cancel; the callback is then cleared so it is answered
        // only once.
        session.fileCallback.onReceiveValue(result);
        session.fileCallback = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
