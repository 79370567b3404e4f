/*
 * Shows the sections of one content group in a three-column grid. onCreate reads the group passed
 * as the "item" parcelable extra, sets up a toolbar with a back button, binds an ItemListAdapter
 * over the group's sections, loads a banner ad and attaches a click listener to the adapter. The
 * toolbar's home button closes the screen.
 */
package com.jallevik.ad3iyamostajaba.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevik.ad3iyamostajaba.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import app.adapters.ItemListAdapter;
import app.listeners.HomeDrawerActivity;
import app.listeners.ItemListItemClickListener;
import app.models.ContentGroup;
import app.models.ContentSection;
import app.util.AdManager;

public class ItemListActivity extends HomeDrawerActivity {
    public ContentGroup contentGroup;
    public RecyclerView recyclerView;
    public ItemListAdapter adapter = null;
    public Context context;
    public Activity activity;
    public ArrayList<ContentSection> sections;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.context = getApplicationContext();

        Intent detailIntent = getIntent();
        if (detailIntent != null)
        {
            // The group must arrive under the "item" key. Its sections list is what the adapter
            // displays, and its title becomes the toolbar title below.
            contentGroup = detailIntent.getParcelableExtra("item");
            sections = contentGroup.sections;
        }

        setContentView(R.layout.activity_item_list);

        recyclerView = (RecyclerView) findViewById(R.id.rvContent);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        bindViews();

        // Setup the custom toolbar
        setupToolbar(true);

        setActionBarTitle(contentGroup.title);
        applyToolbarFont();
        showBackButton();
        showLoading();

        adapter = new ItemListAdapter(context, activity, sections);
        recyclerView.setAdapter(adapter);
        // The sections are already in memory from the intent, so the loading indicator shown just
        // above is hidden as soon as the adapter is attached.
        hideLoadingAndNoData();

        AdManager adMgr = AdManager.getInstance(context);
        AdView mAdView = (AdView)findViewById(R.id.adsView);
        adMgr.loadBanner(mAdView);

        // Handle clicks on the list items
        adapter.itemClickListener = new ItemListItemClickListener(this);
    }

    // handle activity's stack
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The toolbar's up arrow only finishes this activity, which returns to whatever
            // activity is below it. Other menu items are passed to the parent class.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
