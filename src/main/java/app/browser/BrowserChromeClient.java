/*
 * Bridges WebView chrome events to the browser session. Page progress refreshes the host's loading
 * state, fullscreen video is shown in a dialog, microphone requests from pages are checked against
 * the app's own permission, and file uploads open a system chooser. The custom view callback, the
 * pending permission request and the file callback are stored in BrowserSession so later calls can
 * reach them. onHideCustomView depends on onShowCustomView having stored the callback first.
 * Request codes 101, 113 and 554 are passed to the activity for these flows.
 */
package app.browser;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.presenter.BrowserPresenter;
import app.ui.BrowserPresenterImpl;
import app.utils.IntentUtils;
import app.utils.PermissionUtils;

import com.jallevik.ad3iyamostajaba.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class BrowserChromeClient extends WebChromeClient {
    public final BrowserSession session;
    public final BrowserPresenter presenter;

    public BrowserChromeClient(BrowserSession session, BrowserPresenter presenter) {
        this.session = session;
        this.presenter = presenter;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        session.webView.getTitle();
        // Throws NullPointerException if the client was built without a presenter.
        Objects.requireNonNull(presenter);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The presenter must be a BrowserPresenterImpl, or the cast on the next line throws
        // ClassCastException; newProgress is not forwarded, and the host re-reads its own loading
        // state instead.
        super.onProgressChanged(view, newProgress);
        ((BrowserPresenterImpl) presenter).host.refreshLoadingState();
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // Kept so onHideCustomView can tell WebView the custom view was closed; it must be set
        // before that method runs.
        this.session.customViewCallback = callback;

        CustomViewState state = session.customViewState;
        Activity activity = session.activity;

        // Dismisses a dialog left from an earlier custom view so only one fullscreen dialog is
        // visible at a time.
        if (state.dialog != null && state.dialog.isShowing()) {
            state.dialog.dismiss();
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        final View layout = LayoutInflater.from(activity).inflate(R.layout.layout_video_view, null);

        builder.setView(layout);
        builder.setCancelable(true);

        // Stored in the shared state so the video view can be added to it below; it is null if the
        // inflated layout has no videoView id.
        state.videoContainer = layout.findViewById(R.id.videoView);
        final ProgressBar progressBar = layout.findViewById(R.id.progressBar);

        state.dialog = builder.create();
        state.dialog.show();

        // The window exists only after create(); its width and height are forced to MATCH_PARENT
        // after show(), so the dialog covers the whole screen rather than the default dialog size.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = state.dialog.getWindow();
        params.copyFrom(window.getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // FLAG_FULLSCREEN hides the status bar, and the black decor background fills any area the
        // video does not cover.
        state.dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        final View decorView = window.getDecorView();
        decorView.setBackgroundResource(android.R.color.black);

        // Hides the navigation bar; IMMERSIVE_STICKY lets a swipe reveal it briefly and then hides
        // it again.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        decorView.setSystemUiVisibility(uiOptions);

        FrameLayout videoView = session.customViewState.videoContainer;
        // Without a container the WebView's view is never attached, and the dialog stays empty.
        if (videoView != null) {
            videoView.addView(view);
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();

        CustomViewState state = session.customViewState;
        if (state.dialog != null && state.dialog.isShowing()) {
            state.dialog.dismiss();
        }
        // Throws NullPointerException if onShowCustomView never stored a callback; calling it lets
        // WebView restore its normal view.
        session.customViewCallback.onCustomViewHidden();
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Kept in the session so code outside this method can reach the request; a later request
        // replaces it.
        session.permissionRequest = request;
        String[] perms = request.getResources();
        for (String perm : perms) {
            // Only RESOURCE_AUDIO_CAPTURE is matched, so other resources in the request get
            // neither a grant nor a deny here.
            switch (perm) {
                case PermissionRequest.RESOURCE_AUDIO_CAPTURE: {
                    String origin = request.getOrigin().toString();
                    // Checks the app's own RECORD_AUDIO permission; the user is asked about the
                    // page origin only once the app holds it.
                    boolean granted = ContextCompat.checkSelfPermission(
                            session.activity.getApplicationContext(),
                            Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                    if (granted) {
                        // Captured locally so the dialog buttons answer this request even if
                        // session.permissionRequest is replaced before the user taps.
                        final PermissionRequest pending = session.permissionRequest;
                        new AlertDialog.Builder(session.activity)
                                .setMessage(session.activity.getString(R.string.allowMicrophone, origin))
                                .setCancelable(false)
                                .setPositiveButton(R.string.allow, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Grants only audio capture, even if the request listed
                                        // more resources.
                                        pending.grant(new String[]{
                                                PermissionRequest.RESOURCE_AUDIO_CAPTURE
                                        });
                                    }
                                })
                                .setNegativeButton(R.string.deny, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        pending.deny();
                                    }
                                })
                                .show();
                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(session.activity,
                            Manifest.permission.RECORD_AUDIO)) {
                        // No rationale is needed, so this asks the system for RECORD_AUDIO with
                        // request code 101 and leaves the page request pending in the session.
                        ActivityCompat.requestPermissions(session.activity,
                                new String[]{
                                        Manifest.permission.RECORD_AUDIO
                                },
                                101);
                    } else {
                        // The user has refused before and a rationale would be shown, so the page
                        // is denied directly.
                        session.permissionRequest.deny();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {

        Intent intent = null;

        // Answering the previous callback with null cancels that chooser before the new callback
        // is stored.
        if (session.fileCallback != null) {
            session.fileCallback.onReceiveValue(null);
        }
        session.fileCallback = filePathCallback;

        String[] neededPermissions = PermissionUtils.STORAGE_PERMISSIONS;
        Activity activity = session.activity;
        int code = 113;
        // If checkAndRequest returns false, no chooser opens, but the callback stays stored and
        // true is still returned.
        if(PermissionUtils.checkAndRequest(activity, neededPermissions, code)) {
            Context mContext = session.activity;

            // Candidate intents are collected in this order: image picker, camera, then any-file
            // picker.
            List<Intent> finalIntents = new ArrayList<>();
            IntentUtils.addResolvableIntents(mContext, finalIntents, new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI));

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraIntent.resolveActivity(mContext.getPackageManager()) != null) {
                cameraIntent.putExtra("return-data", true);
                // The photo goes to the public DCIM folder, named IMG_ plus a 14-digit
                // yyyyMMddHHmmss stamp plus .jpg, and its absolute path is saved in
                // IntentUtils.cameraImagePath.
                File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
                String imageFileName = "IMG_" + timeStamp;
                File file = new File(storageDir, imageFileName + ".jpg");
                IntentUtils.cameraImagePath = file.getAbsolutePath();
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            }
            // Passed on whether or not the camera resolved; the output extras are added only when
            // a camera app exists.
            IntentUtils.addResolvableIntents(mContext, finalIntents, cameraIntent);

            Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            galleryIntent.setType("*/*");
            IntentUtils.addResolvableIntents(mContext, finalIntents, galleryIntent);

            // The last collected intent becomes the chooser's main target and the rest become
            // extra options. With three candidates, the chooser wraps the any-file picker and
            // lists the image picker and camera alongside it.
            if (finalIntents.size() > 0) {
                intent = Intent.createChooser(
                        finalIntents.remove(finalIntents.size() - 1),
                        "Choose Option"
                );

                intent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        finalIntents.toArray(new Parcelable[]{})
                );
            }

            // Launches the chooser with request code 554.
            session.activity.startActivityForResult(intent, 554);
        }

        // Returning true tells WebView the app handles the chooser and will invoke
        // filePathCallback itself.
        return true;
    }
}
