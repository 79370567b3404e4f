/*
 * Keeps one lazily created shared instance and loads a banner into a given AdView with a default
 * ad request built with no options.
 */
package app.util;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads the banner ads of the screens.
 */
public class AdManager {
    public static AdManager instance;

    public static AdManager getInstance(Context context) {
        // The context argument plays no part in creating the instance.
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void loadBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
