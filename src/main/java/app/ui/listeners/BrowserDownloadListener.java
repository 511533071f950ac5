package app.ui.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

/**
 * Hands WebView downloads to the system DownloadManager, saving under the configured download
 * path.
 */
public class BrowserDownloadListener implements DownloadListener {
    public final Browser_Activity.TabDecorator owner;

    public BrowserDownloadListener(Browser_Activity.TabDecorator browserActivity) {
        this.owner = browserActivity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadManager.Request request;
        DownloadManager dm;
        request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The target path must be relative to public storage, so the primary prefix is stripped:
        // "/storage/emulated/0/Download/x" becomes "Download/x".
        request.setDestinationInExternalPublicDir(Prefrancemanager.getDownloadPath().contains("/storage/emulated/0/") ? Prefrancemanager.getDownloadPath().replaceAll("/storage/emulated/0/", "") : Prefrancemanager.getDownloadPath(), URLUtil.guessFileName(url, contentDisposition, mimeType));
        dm = (DownloadManager) owner.browserActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }
}
