package app.ui.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.rallalia.unblock.securevpn.browser.Activity.Bookmark_Settings;
import app.browser.store.BookmarkStore;

/**
 * Asks for confirmation, then deletes every row from the Bookmark table.
 */
public class BookmarkDeleteListener implements View.OnClickListener {
    public final Bookmark_Settings bookmarkSettings;

    public BookmarkDeleteListener(Bookmark_Settings bookmarkSettings) {
        this.bookmarkSettings = bookmarkSettings;
    }


    @Override
    public void onClick(View v) {
        // initializing our alert dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(bookmarkSettings);
        // initializing variables for
        // strings for title,message,
        // positive and negative button.
        String title = "Delete";
        String message = "Do you want to delete all bookmark";
        String positiveButtonTitle = "Delete";
        String negativeButtonTitle = "cancel";

        // below line is used to set title
        // for our alert dialog and message.
        builder.setTitle(title);
        builder.setMessage(message);

        // below line is used to set positive
        // button and its click listener.
        builder.setPositiveButton(positiveButtonTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete runs only on the positive button. Cancel just closes the dialog.
                BookmarkStore dbHelper = bookmarkSettings.bookmarkStore;
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                try {
                    // Any SQL error is swallowed and the dialog still closes, so the user sees no
                    // failure message either way.
                    db.execSQL("delete from Bookmark");
                } catch (Exception e) {
                }
                dialog.dismiss();
            }
        });

        // below line is used to set
        // negative button of alert dialog.
        builder.setNegativeButton(negativeButtonTitle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // closing the dialog on clicking cancel button.
                dialog.dismiss();
            }
        });

        // show the dialog with its properties.
        builder.create().show();
    }
}
