package app.ui.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

/**
 * Hands incognito WebView downloads to the system DownloadManager, saving under the same download
 * path as the main tab.
 */
public class IncognitoDownloadListener implements DownloadListener {
    public final Incognito_Activity.IncognitoActivityHandler owner;

    public IncognitoDownloadListener(Incognito_Activity.IncognitoActivityHandler incognitoActivityHandler) {
        this.owner = incognitoActivityHandler;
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
        dm = (DownloadManager) this.owner.incognitoActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }
}
