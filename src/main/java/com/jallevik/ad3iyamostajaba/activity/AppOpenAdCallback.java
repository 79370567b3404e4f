package com.jallevik.ad3iyamostajaba.activity;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Resets the app open ad manager when its ad is dismissed or fails to show, and lets the listener
 * load the next one.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final MyApplication.AppOpenAdManager manager;
    public final MyApplication.OnAdShownListener listener;
    public final Activity activity;

    public AppOpenAdCallback(MyApplication.AppOpenAdManager manager, MyApplication.OnAdShownListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        reset();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppOpenAdManager", adError.getMessage());
        reset();
    }

    public void reset() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onAdShown();
    }
}
