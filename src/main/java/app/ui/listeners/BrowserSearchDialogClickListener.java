/*
 * Starts an in-page text search in the browser's shared WebView using the text typed into a
 * dialog. It then replaces the bottom buttons with the search bar and closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

public class BrowserSearchDialogClickListener implements View.OnClickListener {
    public final Browser_Activity browserActivity;
    public final EditText searchInput;
    public final Dialog searchDialog;

    public BrowserSearchDialogClickListener(Browser_Activity browserActivity, EditText searchInput, Dialog searchDialog) {
        this.browserActivity = browserActivity;
        this.searchInput = searchInput;
        this.searchDialog = searchDialog;
    }

    @Override
    public void onClick(View v) {
        String keyword = searchInput.getText().toString().trim();

        // The input is trimmed first, so text made only of spaces counts as empty; a toast appears
        // and the dialog stays open for another try.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(browserActivity, "Enter search keyword!", Toast.LENGTH_SHORT).show();
            return;
        }

        Browser_Activity.webView.findNext(true);
        // findAllAsync highlights every match without blocking; the keyword is then copied into
        // searchKeywordText so the search bar shows what was searched.
        Browser_Activity.webView.findAllAsync(keyword);

        browserActivity.searchLayout.setVisibility(View.VISIBLE);
        browserActivity.bottomButtons.setVisibility(View.GONE);
        browserActivity.searchKeywordText.setText(keyword);

        searchDialog.dismiss();
    }
}
