/*
 * Holds a titled list of sections that can travel between screens as a Parcelable, as the
 * listeners send it in the "item" extra. writeToParcel and the Parcel constructor must use the
 * same fields in the same order: title first, then sections as a typed list rebuilt with
 * ContentSection's CREATOR.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One group of the home list: a title and its sections.
 */
public class ContentGroup implements Parcelable {
    public String title;
    public ArrayList<ContentSection> sections;

    public ContentGroup(String title, ArrayList<ContentSection> sections) {
        this.title = title;
        this.sections = sections;
    }

    protected ContentGroup(Parcel in) {
        title = in.readString();
        // Each section is rebuilt through ContentSection.CREATOR, so the receiver gets a new list
        // of new objects.
        sections = in.createTypedArrayList(ContentSection.CREATOR);
    }

    public static final Creator<ContentGroup> CREATOR = new Creator<ContentGroup>() {
        @Override
        public ContentGroup createFromParcel(Parcel in) {
            return new ContentGroup(in);
        }

        @Override
        public ContentGroup[] newArray(int size) {
            return new ContentGroup[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Written after the title, matching the read order in the Parcel constructor.
        dest.writeTypedList(sections);
    }
}
