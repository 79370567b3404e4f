/*
 * On a tap, asks for a search word in a dialog; search then scans every section of every home
 * group and opens the item list screen with the matches as one new group titled with the word.
 * Matching is a plain case-sensitive substring test on the tag line and on the details joined by
 * newlines. The word is trimmed first, and an empty word shows a message and opens nothing.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jallevik.ad3iyamostajaba.R;
import com.jallevik.ad3iyamostajaba.activity.ItemListActivity;
import com.jallevik.ad3iyamostajaba.activity.MainActivity;

import java.util.ArrayList;

import app.helpers.AppHelper;
import app.models.ContentGroup;
import app.models.ContentSection;

/**
 * Asks for a word and opens, as one group titled with it, every section whose tag line or details
 * hold it. An empty word is refused with a message.
 */
public class OpenSearchListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSearchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final EditText input = new EditText(activity);
        input.setHint(R.string.searchHint);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.search)
                .setView(input)
                .setPositiveButton(R.string.search, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimming makes a word of only spaces count as empty.
                        search(input.getText().toString().trim());
                    }
                })
                .show();
    }

    public void search(String word) {
        if (word.isEmpty()) {
            AppHelper.showMessage(activity, activity.getString(R.string.emptySearch));
            return;
        }
        // Matches keep group order, then section order within each group; a section whose tag line
        // and details both match is added once.
        ArrayList<ContentSection> found = new ArrayList<>();
        for (ContentGroup group : activity.contentGroups) {
            for (ContentSection section : group.sections) {
                // The tag line is tested first, so the details are joined only when it fails.
                // Example: word "ab" with details ["xa", "bx"] joins to "xa\nbx", which lacks
                // "ab", so a match never spans two entries.
                if (section.tagLine.contains(word) || TextUtils.join("\n", section.details).contains(word)) {
                    found.add(section);
                }
            }
        }
        Intent intent = new Intent(activity, ItemListActivity.class);
        // found may be empty; the screen still opens, titled with the word.
        intent.putExtra("item", new ContentGroup(word, found));
        activity.startActivity(intent);
    }
}
