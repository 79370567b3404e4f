package app.browser;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * What the browser screen's clients share: its WebView and activity, and the pending fullscreen
 * video, permission request and file chooser.
 */
public class BrowserSession {
    public final WebView webView;
    public final Activity activity;
    public final Context context;
    public final CustomViewState customViewState = new CustomViewState();
    public WebChromeClient.CustomViewCallback customViewCallback;
    public PermissionRequest permissionRequest;
    public ValueCallback<Uri[]> fileCallback;

    public BrowserSession(Activity activity, WebView webView) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.webView = webView;
    }

    public void openUrl(String url) {
        webView.loadUrl(url);
    }
}
