package com.jallevik.ad3iyamostajaba.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.jallevik.ad3iyamostajaba.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Date;

/**
 * Application-wide host for app open ads. It records the current started activity and shows an ad
 * each time the whole process comes to the foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAdManager adManager;
    public static final int FLAG_NONE = 0;

    public String adUnitId;

    /**
     * Listener notified when the app open ad flow is done.
     */
    public interface OnAdShownListener {
        /**
         * Called when an ad is shown.
         */
        void onAdShown();
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    public class AppOpenAdManager {

        public AppOpenAd appOpenAd = null;
        public boolean isLoading = false;

        /** Check if ad exists and was loaded less than 4 hours ago. */
        public final boolean isAdAvailable() {
            return appOpenAd != null
                    && new Date().getTime() - lastAdLoadTime < 14400000L;
        }

        /**
         * Load an ad.
         *
         * @param context the context that loads the ad
         */
        public final void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {
                return;
            }

            // isLoading is set before the asynchronous load, so a call made during the load
            // returns early. Both callbacks clear it.
            isLoading = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context,
                    adUnitId,
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Called when an app open ad has loaded.
                            Log.d("AppOpenAdManager", "Ad was loaded.");
                            AppOpenAdManager.this.appOpenAd = ad;
                            AppOpenAdManager.this.isLoading = false;
                            // The four-hour validity window starts when the ad arrives, not when
                            // it was requested.
                            MyApplication.this.lastAdLoadTime = (new Date()).getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Called when an app open ad has failed to load.
                            Log.d("AppOpenAdManager", loadAdError.getMessage());
                            isLoading = false;
                        }
                    });
        }

        /** Whether an app open ad is currently showing. */
        public boolean isShowingAd = false;
    }

    public Activity currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Activities started while an ad is showing are not recorded, so currentActivity stays the
        // one the ad was shown over.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** Time the app open ad was loaded, to avoid showing an expired ad. */
    public long lastAdLoadTime = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                }
        );

        // Track the started activity so the app open ad can be shown on it.
        registerActivityLifecycleCallbacks(this);
        // Observes the process lifecycle, so onMoveToForeground runs on ON_START of the app as a
        // whole, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // adUnitId must be set before any loadAd call. adManager is dereferenced in
        // onActivityStarted, which runs only after Application.onCreate returns.
        adUnitId = getResources().getString(R.string.app_open_ad_unit_id);
        adManager = new AppOpenAdManager();
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdManager manager = adManager;
        Activity activity = currentActivity;
        OnAdShownListener listener = new MyApplication.OnAdShownListener() {
            @Override
            public void onAdShown() {
                Log.d("AppOpenAd", "App open ad shown successfully");
                // Load the next app open ad if needed
                adManager.loadAd(MyApplication.this);
            }
        };

        // If the app open ad is already showing, do not show the ad again.
        if (manager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
            // If the app open ad is not available yet, invoke the callback then load the ad.
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // With no ad ready, the listener runs at once and starts a load. The loadAd call that
            // follows then returns early because isLoading is already true.
            listener.onAdShown();
            manager.loadAd(MyApplication.this);
        } else {
            manager.appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(manager, listener, activity));
            // Set before show(), so a repeated ON_START while the ad is up takes the first branch
            // and does not show a second ad.
            manager.isShowingAd = true;
            manager.appOpenAd.show(activity);
        }
    }
}
