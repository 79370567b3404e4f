/*
 * Opens the in-app browser on the url held by the notification details screen, passing it as the
 * "url" extra that BrowserActivity loads when created.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jallevik.ad3iyamostajaba.activity.NotificationDetailsActivity;

import app.ui.BrowserActivity;

/**
 * Opens the notification's url in the app's browser screen.
 */
public class ReadButtonClickListener implements View.OnClickListener {
    public final NotificationDetailsActivity activity;

    public ReadButtonClickListener(NotificationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        // The url is read at tap time, so the details screen must have set it before the button is
        // pressed.
        intent.putExtra("url", activity.url);
        activity.startActivity(intent);
    }
}
