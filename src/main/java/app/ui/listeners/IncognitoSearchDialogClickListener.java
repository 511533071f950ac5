/*
 * Starts an in-page text search in the incognito screen's shared WebView using the text typed into
 * a dialog. It then hides the bottom buttons, shows the search bar with the keyword and closes the
 * dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

public class IncognitoSearchDialogClickListener implements View.OnClickListener {
    public final Incognito_Activity incognitoActivity;
    public final EditText searchInput;
    public final Dialog searchDialog;

    public IncognitoSearchDialogClickListener(Incognito_Activity incognitoActivity, EditText searchInput, Dialog searchDialog) {
        this.incognitoActivity = incognitoActivity;
        this.searchInput = searchInput;
        this.searchDialog = searchDialog;
    }

    @Override
    public void onClick(View v) {
        String keyword = searchInput.getText().toString().trim();

        // Trimming comes first, so input made only of spaces is treated as empty; a toast is shown
        // and the dialog stays open.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(incognitoActivity, "Enter search keyword!", Toast.LENGTH_SHORT).show();
            return;
        }

        Incognito_Activity.webView.findNext(true);
        // findAllAsync marks every match without blocking; the keyword is then copied into
        // searchKeywordText so the search bar shows the current query.
        Incognito_Activity.webView.findAllAsync(keyword);

        incognitoActivity.searchLayout.setVisibility(View.VISIBLE);
        incognitoActivity.bottomButtons.setVisibility(View.GONE);
        incognitoActivity.searchKeywordText.setText(keyword);

        searchDialog.dismiss();
    }
}
