package app.helpers;

import android.content.Context;
import android.widget.Toast;

/**
 * Small helpers shared by the screens.
 */
public class AppHelper {
    /** Time of the last back press on the home screen, in ms. */
    public static long lastBackPressTime = 0L;

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
