// Stand-in: the module handed to AppComponent: the fields it reads, filled by the caller.
package app.component;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class md1 {
    public final Fields a = new Fields();

    public static final class Fields {
        public Bundle s;
        public PackageInfo x;
        public List<?> w;
    }
}
