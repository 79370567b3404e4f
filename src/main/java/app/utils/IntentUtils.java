package app.utils;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Intents of the browser's file chooser.
 */
public class IntentUtils {
    /** Where the camera was asked to save its picture. */
    public static String cameraImagePath;

    /** Adds the intent when an app can handle it. */
    public static void addResolvableIntents(Context context, List<Intent> intents, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intents.add(intent);
        }
    }
}
