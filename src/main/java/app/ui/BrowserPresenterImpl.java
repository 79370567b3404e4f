package app.ui;

import app.presenter.BrowserPresenter;

/**
 * Presenter of the browser screen: the clients reach the screen through its host.
 */
public class BrowserPresenterImpl implements BrowserPresenter {
    public final BrowserActivity host;

    public BrowserPresenterImpl(BrowserActivity host) {
        this.host = host;
    }
}
