package app.adapters;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import app.models.ContentGroup;

/**
 * The home list: one row a group, showing its title.
 */
public class MainListAdapter extends TextRowAdapter<ContentGroup> {
    public MainListAdapter(Context context, Activity activity, ArrayList<ContentGroup> groups) {
        super(activity, groups);
    }

    @Override
    public String textOf(ContentGroup group) {
        return group.title;
    }
}
