/*
 * Holds the dialog and video container of the fullscreen custom view.
 */
package app.browser;

import android.app.AlertDialog;
import android.widget.FrameLayout;

public class CustomViewState {
    public static CustomViewState instance = null;

    public AlertDialog dialog;
    public FrameLayout videoContainer;
}
