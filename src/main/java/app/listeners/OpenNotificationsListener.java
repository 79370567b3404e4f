/*
 * On a tap, reads every stored notification newest first and lists their titles in a dialog.
 * Picking one sets its status to read, makes the home screen refresh its count and opens the
 * details screen with the title, message and url. The connection and the rows read at tap time are
 * kept by the pick handler, so the pick acts on that snapshot instead of a new read.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.jallevik.ad3iyamostajaba.R;
import com.jallevik.ad3iyamostajaba.activity.MainActivity;
import com.jallevik.ad3iyamostajaba.activity.NotificationDetailsActivity;

import app.helpers.NotificationsDatabase;

import java.util.ArrayList;

/**
 * Lists the stored notifications, newest first; the picked one is marked read and opened.
 */
public class OpenNotificationsListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenNotificationsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new helper, and with it a writable connection, is opened on each tap and held until a
        // title is picked.
        final NotificationsDatabase dbConn = new NotificationsDatabase(activity);
        // The null arguments select every column of every row; "_id DESC" puts the latest insert
        // first.
        final ArrayList<ContentValues> rows = dbConn.readRows(dbConn.db.query("notifications", null, null, null, null, null, "_id DESC"));
        String[] titles = new String[rows.size()];
        for (int i = 0; i < titles.length; i++) {
            // Index i of titles matches index i of rows, which the pick handler relies on.
            titles[i] = rows.get(i).getAsString("not_title");
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.notifications)
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the picked title, so it maps straight back to its
                        // row.
                        ContentValues row = rows.get(which);
                        ContentValues read = new ContentValues();
                        read.put("not_status", "read");
                        // The row is matched by its _id as a bound argument; the update runs
                        // before updateNotificationCount so the new count sees the read status.
                        dbConn.db.update("notifications", read, "_id=?", new String[]{row.getAsString("_id")});
                        activity.updateNotificationCount();
                        Intent intent = new Intent(activity, NotificationDetailsActivity.class);
                        intent.putExtra("title", row.getAsString("not_title"));
                        intent.putExtra("message", row.getAsString("not_message"));
                        intent.putExtra("url", row.getAsString("content_url"));
                        activity.startActivity(intent);
                    }
                })
                .show();
    }
}
