/*
 * Home screen. onCreate first updates the rating-prompt counters in shared preferences. It then
 * sets up the single-column list, the toolbar, the navigation drawer and the banner ad, and fills
 * the list by parsing the bundled contents.json asset into ContentGroup objects with nested
 * ContentSection entries. Clicks on list items, the notifications area, the search button and two
 * store-link buttons are wired to listeners. While resumed, the activity listens for local
 * "new_notification" broadcasts and refreshes an unread badge from the notifications database. Two
 * back presses within 2.5 seconds exit the app.
 */
package com.jallevik.ad3iyamostajaba.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelper;
import app.helpers.NotificationsDatabase;

import com.jallevik.ad3iyamostajaba.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import app.adapters.MainListAdapter;
import app.listeners.DrawerToggleListener;
import app.listeners.HomeDrawerActivity;
import app.listeners.MainItemClickListener;
import app.listeners.OpenNotificationsListener;
import app.listeners.OpenSearchListener;
import app.models.ContentGroup;
import app.models.ContentSection;
import app.util.AdManager;
import app.util.RateAppDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends HomeDrawerActivity {
    /**
     * Starts empty on every creation. It is handed to the adapter first and filled by the JSON
     * parse later in onCreate.
     */
    public ArrayList<ContentGroup> contentGroups;
    public RecyclerView recyclerView;
    public MainListAdapter adapter = null;
    public Context context;
    public Activity activity;
    // region: Notifications
    public RelativeLayout notificationView;
    public ImageButton searchButton;
    public ImageButton anotherAppButton1;
    public ImageButton anotherAppButton2;

    /**
     * Registered only between onResume and onPause, so broadcasts refresh the badge only while
     * this screen is in the foreground.
     */
    public BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateNotificationCount();
        }
    };

    /**
     * Counts unread rows by querying the notifications table for not_status = "unread", newest _id
     * first, and puts the count on the badge. The badge is hidden first and made visible only when
     * at least one row comes back, so zero unread leaves it hidden. For example, 3 unread rows
     * show "3".
     */
    public void updateNotificationCount() {
        NotificationsDatabase dbConn = new NotificationsDatabase(context);


        TextView notificationCount = (TextView) findViewById(R.id.notificationCount);
        notificationCount.setVisibility(View.INVISIBLE);

        SQLiteDatabase db = dbConn.db;
        String tableName = "notifications";
        String[] columns = {"_id", "not_title", "not_message", "not_status", "content_url"};
        String whereClause = "not_status=?";
        String[] whereArgs = { "unread" };
        String groupBy = null;
        String having = null;
        String orderBy = "_id DESC";

        Cursor cursor = db.query(tableName, columns, whereClause, whereArgs, groupBy, having, orderBy);
        ArrayList notifications = dbConn.readRows(cursor);

        int count;
        if (!notifications.isEmpty()) {
            count = notifications.size();
            if (count>0) {
                notificationCount.setVisibility(View.VISIBLE);
                notificationCount.setText(String.valueOf(count));
            } else {
                notificationCount.setVisibility(View.INVISIBLE);
            }
        }
    }
    // endregion

    @Override
    public void onBackPressed() {
        Activity a = activity;
        // Two presses within 2500 ms exit. For example, a previous press at 10000 ms and this one
        // at 11500 ms gives 12500 > 11500, so the activity finishes. At 13000 ms the tap-again
        // message appears instead.
        if (AppHelper.lastBackPressTime + 2500L > System.currentTimeMillis()) {
            a.finish();
        } else {
            AppHelper.showMessage(a.getApplicationContext(),a.getResources().getString(R.string.tapAgain));
        }

        // Stored after either branch, so every press starts a new 2.5-second window.
        AppHelper.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FragmentManager fm = getSupportFragmentManager();

        // Ask for a rating after more than 10 launches and 3 days since the last prompt
        SharedPreferences prefs = getSharedPreferences("APP_RATER", 0);
        SharedPreferences.Editor editor = prefs.edit();
        long now = System.currentTimeMillis();
        long lastPrompt = prefs.getLong("LAST_PROMPT", 0L);
        // A stored 0 means no prompt time has been saved yet, so the first launch seeds it with
        // now. The three-day wait therefore counts from the first launch.
        if (lastPrompt == 0L) {
            editor.putLong("LAST_PROMPT", now);
            lastPrompt = now;
        }
        boolean showRateDialog;
        // Once DISABLED is true, the launch counter stops advancing and the dialog is never
        // offered.
        if (!prefs.getBoolean("DISABLED", false)) {
            int launches = prefs.getInt("LAUNCHES", 0) + 1;
            // 259200000 ms is 72 hours. For example, a stored LAUNCHES of 10 makes launches 11,
            // which is over 10, so the dialog shows if more than 3 days have passed since
            // LAST_PROMPT.
            showRateDialog = launches > 10 && now > lastPrompt + 259200000L;
            editor.putInt("LAUNCHES", launches);
        } else {
            showRateDialog = false;
        }
        if (showRateDialog) {
            // Showing the dialog resets the counter to 0 and the prompt time to now, so the next
            // prompt needs another 11 launches and another 3 days. commit writes synchronously
            // before the dialog is shown.
            editor.putInt("LAUNCHES", 0).putLong("LAST_PROMPT", System.currentTimeMillis()).commit();
            new RateAppDialog().show(fm, null);
        } else {
            editor.commit();
        }

        this.activity = this;
        this.context = getApplicationContext();

        this.contentGroups = new ArrayList<ContentGroup>();

        setContentView(R.layout.activity_main);

        notificationView = (RelativeLayout) findViewById(R.id.notificationView);
        searchButton = (ImageButton) findViewById(R.id.imgBtnSearch);

        recyclerView = (RecyclerView) findViewById(R.id.rvContent);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MainListAdapter(context, activity, this.contentGroups);
        recyclerView.setAdapter(adapter);

        // Setup the custom toolbar
        setupToolbar(false);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new DrawerToggleListener(this, this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer);
        // The toggle follows the drawer opening and closing to update the toolbar icon. syncState
        // then matches the icon to the drawer's current state.
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.navigationView);
        // A null tint list makes the drawer menu show item icons in their own colors instead of
        // one uniform tint.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

        bindViews();
        showLoading();

        // readLine drops line breaks, and the whole asset becomes one string that JSONObject
        // parses as a single document.
        StringBuffer jsonString = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(
                    new InputStreamReader(getAssets().open("json/content/contents.json")));

            String temp;
            while ((temp = bufferedReader.readLine()) != null) {
                jsonString.append(temp);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String data = jsonString.toString();

        try {
            // Expected shape is {"items": [{"title", "content": [{"tag_line", "details":
            // [...]}]}]}. Each item becomes a ContentGroup and each content entry a
            // ContentSection. A missing key throws JSONException, which ends the parse but keeps
            // the groups already added.
            JSONObject jsonParentObject = new JSONObject(data);
            JSONArray jsonArray = jsonParentObject.getJSONArray("items");

            for (int i = 0; i<jsonArray.length(); i++) {
                JSONObject jsonObjectItem = jsonArray.getJSONObject(i);

                String title = jsonObjectItem.getString("title");
                ArrayList<ContentSection> sections = new ArrayList<ContentSection>();

                JSONArray sectionsArray = jsonObjectItem.getJSONArray("content");
                for (int j = 0; j<sectionsArray.length(); j++) {
                    JSONObject sectionObjectItem = sectionsArray.getJSONObject(j);

                    String tagLine = sectionObjectItem.getString("tag_line");
                    ArrayList<String> details = new ArrayList<String>();

                    JSONArray detailsArray = sectionObjectItem.getJSONArray("details");
                    for (int k = 0; k<detailsArray.length(); k++) {
                        // get(k).toString() turns any detail value into text, so numbers or nested
                        // values are kept in their string form rather than rejected.
                        details.add(detailsArray.get(k).toString());
                    }

                    ContentSection section = new ContentSection(tagLine, details);
                    sections.add(section);
                }

                ContentGroup contentGroup = new ContentGroup(title, sections);
                contentGroups.add(contentGroup);
            }
        }
        catch (JSONException err){
            err.printStackTrace();
        }
        // The parse runs on the main thread before this line, so loading is hidden only after
        // every group is added. notifyDataSetChanged then tells the adapter the list it was given
        // has been filled.
        hideLoadingAndNoData();
        adapter.notifyDataSetChanged();

        AdManager adMgr = AdManager.getInstance(context);
        AdView mAdView = (AdView)findViewById(R.id.adsView);
        adMgr.loadBanner(mAdView);

        /**
         * Events relating to the notifications button
         */
        notificationView.setOnClickListener(new OpenNotificationsListener(this));
        searchButton.setOnClickListener(new OpenSearchListener(this));

        // Handle clicks on the list items
        adapter.itemClickListener = new MainItemClickListener(this);

        anotherAppButton1 = (ImageButton) findViewById(R.id.anotherapp1);
        anotherAppButton2 = (ImageButton) findViewById(R.id.anotherapp2);

        // Opens an app store listing through the market: scheme with ACTION_VIEW.
        anotherAppButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.ahsanulqassas.storiesoftheprophets"));
                startActivity(intent);
            }
        });
        anotherAppButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.salatalistikhara2018.do3aasalatlistikhara"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume, so the receiver is not left registered while
        // the activity is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter messageFilter = new IntentFilter("new_notification");
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, messageFilter);

        // The badge is also refreshed right away, because broadcasts sent while the activity was
        // paused were not received.
        updateNotificationCount();
    }
}
