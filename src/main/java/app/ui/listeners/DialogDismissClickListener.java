/*
 * Click listener that dismisses the Dialog passed in at construction. Nothing it holds changes on
 * click, so one instance can serve repeated clicks on the same view.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final Browser_Activity activity;

    public DialogDismissClickListener(Browser_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }

}
