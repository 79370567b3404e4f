/*
 * Opens the item list screen for the tapped home-list group, passing the whole group as the
 * Parcelable extra "item".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jallevik.ad3iyamostajaba.activity.ItemListActivity;
import com.jallevik.ad3iyamostajaba.activity.MainActivity;

/**
 * Opens the tapped group of the home list.
 */
public class MainItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ItemListActivity.class);
        // The position must index contentGroups in the adapter's order; the group and all its
        // sections are parceled into the intent.
        intent.putExtra("item", activity.contentGroups.get(position));
        activity.startActivity(intent);
    }
}
