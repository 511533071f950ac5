package app.ui.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import java.io.File;

/**
 * Hands WebView downloads to the system DownloadManager, saving under the configured download
 * folder's name in the public Download directory.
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
        // The target must be a standard public directory: the file goes into the download folder's
        // name under Download, "<storage>/Light Browser" giving "Download/Light Browser/<file>".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, new File(Prefrancemanager.getDownloadPath()).getName() + File.separator + URLUtil.guessFileName(url, contentDisposition, mimeType));
        dm = (DownloadManager) owner.browserActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }
}
