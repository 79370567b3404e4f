/*
 * Holds one section's tag line and its list of detail strings, parceled so it can travel inside a
 * ContentGroup. The Parcel constructor reads back exactly what writeToParcel wrote, the tag line
 * first and then the details as a string list; changing one side without the other would misread
 * every field after the change.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One section of a group: its tag line and its details.
 */
public class ContentSection implements Parcelable {
    public String tagLine;
    public ArrayList<String> details;

    public ContentSection(String tagLine, ArrayList<String> details) {
        this.tagLine = tagLine;
        this.details = details;
    }

    protected ContentSection(Parcel in) {
        tagLine = in.readString();
        // Must come after the tag line, matching writeToParcel's order.
        details = in.createStringArrayList();
    }

    /**
     * ContentGroup uses this creator to rebuild its sections list.
     */
    public static final Creator<ContentSection> CREATOR = new Creator<ContentSection>() {
        @Override
        public ContentSection createFromParcel(Parcel in) {
            return new ContentSection(in);
        }

        @Override
        public ContentSection[] newArray(int size) {
            return new ContentSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagLine);
        dest.writeStringList(details);
    }
}
