package app.ui.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rallalia.unblock.securevpn.browser.Activity.Bookmark_Settings;

public class BookmarkPermissionListener implements View.OnClickListener {
    public final Bookmark_Settings bookmarkSettings;

    public BookmarkPermissionListener(Bookmark_Settings bookmarkSettings) {
        this.bookmarkSettings = bookmarkSettings;
    }

    @Override
    public void onClick(View v) {
        // 0 means granted. From Android 13 that permission is never granted and the picker needs
        // none. With access, a picker for any file type opens and its result returns with request
        // code 100.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this.bookmarkSettings, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            Intent chooseFile;
            chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
            chooseFile.setType("*/*");
            this.bookmarkSettings.startActivityForResult(chooseFile, 100);
        } else {
            // The result returns with request code 102. The picker does not open until the user
            // taps again.
            ActivityCompat.requestPermissions(this.bookmarkSettings, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 102);
        }
    }
}
