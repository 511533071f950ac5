/*
 * Hands downloads started from the incognito WebView to the system DownloadManager. Media scanning
 * is allowed, and a notification stays visible during the transfer and after it completes. The
 * file name is guessed from the URL, the Content-Disposition header and the MIME type.
 */
package app.ui.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import java.io.File;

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
        // The target must be a standard public directory: the file goes into the download folder's
        // name under Download, "<storage>/Light Browser" giving "Download/Light Browser/<file>".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, new File(Prefrancemanager.getDownloadPath()).getName() + File.separator + URLUtil.guessFileName(url, contentDisposition, mimeType));
        // The service is looked up through the incognito activity. enqueue returns at once, and
        // the transfer then runs in the system service rather than in this screen.
        dm = (DownloadManager) this.owner.incognitoActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }
}
