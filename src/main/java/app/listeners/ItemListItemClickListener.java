/*
 * Answers a tap in a section grid with an alert titled with the section's tag line, showing its
 * details joined by blank lines and a single OK button that only closes it.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.jallevik.ad3iyamostajaba.activity.ItemListActivity;

import app.models.ContentSection;

/**
 * Shows the tapped section's tag line and details.
 */
public class ItemListItemClickListener implements AdapterView.OnItemClickListener {
    public final ItemListActivity activity;

    public ItemListItemClickListener(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes activity.sections directly, so the adapter must show that same list
        // in the same order.
        ContentSection section = activity.sections.get(position);
        new AlertDialog.Builder(activity)
                .setTitle(section.tagLine)
                .setMessage(TextUtils.join("\n\n", section.details))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
