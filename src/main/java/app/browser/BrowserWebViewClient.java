/*
 * Keeps every link inside the browser session and drives the host's loading indicators from page
 * start and finish events; the presenter must be a BrowserPresenterImpl, because each page
 * callback casts it.
 */
package app.browser;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.presenter.BrowserPresenter;
import app.ui.BrowserPresenterImpl;

public class BrowserWebViewClient extends WebViewClient {
    public final BrowserSession session;
    public final BrowserPresenter presenter;

    public BrowserWebViewClient(BrowserSession session, BrowserPresenter presenter) {
        this.session = session;
        this.presenter = presenter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Hands the URL to the session and returns true, so WebView does not load it by itself as
        // well.
        session.openUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((BrowserPresenterImpl) presenter).host.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        BrowserPresenterImpl impl = (BrowserPresenterImpl) presenter;
        impl.host.refreshLoadingState();
        impl.host.swipeRefresh.setRefreshing(false);
    }
}
