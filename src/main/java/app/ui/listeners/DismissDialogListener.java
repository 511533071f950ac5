/*
 * Click listener that closes the dialog it was built with, so any view inside that dialog can
 * serve as a close control.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

public class DismissDialogListener implements View.OnClickListener {
    public final Incognito_Activity incognitoActivity;
    public final Dialog dialog;

    public DismissDialogListener(Incognito_Activity incognitoActivity, Dialog dialog) {
        this.incognitoActivity = incognitoActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
