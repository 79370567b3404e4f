/*
 * Turns WebView download requests into DownloadManager jobs saved in the public Downloads folder,
 * after first checking storage permissions with request code 112. Cookies and the page's user
 * agent are forwarded, so the server sees the same client as the page. Any failure is logged and
 * reported with a toast.
 */
package app.browser;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import app.utils.PermissionUtils;

import com.jallevik.ad3iyamostajaba.R;

public class DownloadHandler implements DownloadListener {

    public final BrowserSession session;

    public DownloadHandler(BrowserSession session) {
        this.session = session;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        try {
            String[] neededPermissions = PermissionUtils.STORAGE_PERMISSIONS;
            Activity activity = session.activity;
            int code = 112;
            // When checkAndRequest returns false, nothing is enqueued by this call.
            if(PermissionUtils.checkAndRequest(activity, neededPermissions, code)) {
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);

                final String COOKIE_HEADER = "cookie";
                final String USER_AGENT_HEADER = "User-Agent";

                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimetype);
                // Cookies for the URL are sent so downloads that need the page's session succeed;
                // getCookie may return null when no cookies exist.
                String cookies = CookieManager.getInstance().getCookie(url);

                String downloading = activity.getResources().getString(R.string.downloading);
                request.addRequestHeader(COOKIE_HEADER, cookies);
                request.addRequestHeader(USER_AGENT_HEADER, userAgent);
                request.allowScanningByMediaScanner();
                request.setDescription(downloading);
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                // The notification stays visible during and after the download, and the name
                // guessed from the URL, Content-Disposition and MIME type serves as both title and
                // file name.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                String appDirectoryName = Environment.DIRECTORY_DOWNLOADS;
                request.setDestinationInExternalPublicDir(appDirectoryName, fileName);
                DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                manager.enqueue(request);
            }
        } catch (Exception e) {
            // Any exception ends here with a long toast instead of a crash, including the
            // IllegalArgumentException that DownloadManager.Request throws for a non-HTTP URL.
            e.printStackTrace();
            String message = session.activity.getResources().getString(R.string.went_wrong);
            Toast.makeText(session.context, message, Toast.LENGTH_LONG).show();
        }
    }
}
