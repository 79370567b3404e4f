// Stand-in: the SDK's event flags: a the flags, b built.
package app.component;

import android.util.SparseBooleanArray;

public final class o2_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();
    public boolean b;
}
