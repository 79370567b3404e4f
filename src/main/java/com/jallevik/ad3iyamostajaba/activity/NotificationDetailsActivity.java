/*
 * Displays one notification. onCreate reads title, message, url and the from_push flag from the
 * launching intent's extras, fills the text views, enables the read button only when a url is
 * present, and hands the button to ReadButtonClickListener. Both the back key and the toolbar's
 * home button finish the screen, first relaunching MainActivity when the screen was opened from a
 * push.
 */
package com.jallevik.ad3iyamostajaba.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import com.jallevik.ad3iyamostajaba.R;
import com.google.android.gms.ads.AdView;

import app.listeners.HomeDrawerActivity;
import app.listeners.ReadButtonClickListener;
import app.util.AdManager;

public class NotificationDetailsActivity extends HomeDrawerActivity {
    public Activity activity;
    public Context context;
    public TextView titleView;
    public TextView messageView;
    public Button readButton;

    public String title;
    public String message;
    public String url;
    public boolean fromPush = false;

    @Override
    public void onBackPressed() {
        // When opened from a push, MainActivity is started with NEW_TASK and CLEAR_TASK. These
        // flags clear the current task and make MainActivity its root, so leaving this screen
        // lands on the home list instead of exiting.
        if (fromPush) {
            Intent i = new Intent(this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.context = getApplicationContext();

        Intent intentExtras = getIntent();
        Bundle bundle = intentExtras.getExtras();
        title = bundle.getString("title");
        message = bundle.getString("message");
        url = bundle.getString("url");
        // from_push defaults to false, so a launch without the extra just finishes on back.
        fromPush = bundle.getBoolean("from_push", false);


        setContentView(R.layout.activity_notification_details);

        titleView = (TextView) findViewById(R.id.title);
        messageView = (TextView) findViewById(R.id.message);

        readButton = (Button) findViewById(R.id.btn_read);

        // Setup the custom toolbar
        setupToolbar(true);
        setActionBarTitle(getString(R.string.notifications));
        applyToolbarFont();
        showBackButton();

        titleView.setText(title);
        messageView.setText(message);

        // A null or empty url leaves the button disabled, so its click listener cannot fire for a
        // notification without a link.
        if (url!= null && !url.isEmpty())
            readButton.setEnabled(true);
        else
            readButton.setEnabled(false);

        AdManager adMgr = AdManager.getInstance(context);
        AdView mAdView = (AdView)findViewById(R.id.adsView);
        adMgr.loadBanner(mAdView);

        // Handle clicks on the read button
        readButton.setOnClickListener(new ReadButtonClickListener(this));
    }

    // handle activity's stack
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // Same handling as onBackPressed, so the up arrow and the back key behave alike.
                if (fromPush) {
                    Intent i = new Intent(this, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }

                finish();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
