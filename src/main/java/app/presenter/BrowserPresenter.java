package app.presenter;

/**
 * The browser screen's presenter, as its WebView clients hold it.
 */
public interface BrowserPresenter {
}
