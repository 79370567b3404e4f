package app.adapters;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import app.models.ContentSection;

/**
 * The grid of a group: one cell a section, showing its tag line.
 */
public class ItemListAdapter extends TextRowAdapter<ContentSection> {
    public ItemListAdapter(Context context, Activity activity, ArrayList<ContentSection> sections) {
        super(activity, sections);
    }

    @Override
    public String textOf(ContentSection section) {
        return section.tagLine;
    }
}
