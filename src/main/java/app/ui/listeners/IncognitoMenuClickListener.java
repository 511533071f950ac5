/*
 * Builds the incognito screen's popup menu and handles its items, mirroring the browser menu with
 * a shorter item set. Bookmarks and history are gated by the interstitial ad. When an ad is loaded
 * it is shown, and backState 1 or 2 tells InterstitialAdCallback which fragment to open after
 * dismissal. With no ad loaded, the fragment opens at once. Find, copy and share need the custom
 * layout hidden and a WebView present. Every branch returns true.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

import app.browser.ui.BookmarkFragment;
import app.browser.ui.HistoryFragment;
import androidx.appcompat.widget.PopupMenu;
import de.mrapp.android.tabswitcher.Tab;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class IncognitoMenuClickListener implements View.OnClickListener {
    /**
     * Gives access to the incognito activity's views, ad field and backState.
     */
    public final Incognito_Activity.IncognitoActivityHandler activityHolder;
    public final TabSwitcher tabSwitcher;
    /**
     * Used only for the copy toast.
     */
    public final Context context;

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(activityHolder.incognitoActivity, v);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.tab_incognito, popup.getMenu());


        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_newtab:
                        // The tab gets position getCount() but is inserted at index 0 with the
                        // activity's button animation.
                        int currentPosition = tabSwitcher.getCount();
                        final Tab tab = Incognito_Activity.createTabFor(activityHolder.incognitoActivity, currentPosition);
                        tabSwitcher.addTab(tab, 0, activityHolder.incognitoActivity.createButtonAnimation());
                        return true;
                    case R.id.menu_bookmark:

                        if (activityHolder.incognitoActivity.interstitialAd != null) {
                            activityHolder.incognitoActivity.interstitialAd.show(activityHolder.incognitoActivity);
                            // InterstitialAdCallback turns 1 into the bookmark fragment and 2 into
                            // the history fragment once the ad is dismissed.
                            activityHolder.incognitoActivity.backState = 1;
                            return true;
                        } else {
                            // The incognito screens pass 1 to BookmarkFragment and
                            // HistoryFragment, where the browser passes 0.
                            activityHolder.incognitoActivity.showFragment(new BookmarkFragment(1));
                            return true;
                        }
                    case R.id.menu_history:
                        if (activityHolder.incognitoActivity.interstitialAd != null) {
                            activityHolder.incognitoActivity.interstitialAd.show(activityHolder.incognitoActivity);
                            activityHolder.incognitoActivity.backState = 2;
                            return true;
                        } else {
                            activityHolder.incognitoActivity.showFragment(new HistoryFragment(1));
                            return true;
                        }
                    case R.id.menu_find:

                        // With the custom layout visible, or the WebView null, the item does
                        // nothing and still returns true.
                        if (activityHolder.incognitoActivity.customWebLayout.getVisibility() == View.GONE) {
                            if (Incognito_Activity.webView != null) {
                                final Dialog dialog = new Dialog(activityHolder.incognitoActivity, R.style.WideDialog);
                                dialog.setContentView(R.layout.dialog_find);
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                final EditText searchBox = dialog.findViewById(R.id.search_text);
                                Button cancel = dialog.findViewById(R.id.cancel);
                                Button search = dialog.findViewById(R.id.search);

                                // Cancel uses DismissDialogListener here, where the browser menu
                                // uses DialogDismissClickListener.
                                cancel.setOnClickListener(new DismissDialogListener(activityHolder.incognitoActivity, dialog));
                                search.setOnClickListener(new IncognitoSearchDialogClickListener(activityHolder.incognitoActivity, searchBox, dialog));

                                dialog.show();
                                return true;
                            }
                        }
                        return true;
                    case R.id.menu_copy:

                        if (activityHolder.incognitoActivity.customWebLayout.getVisibility() == View.GONE) {
                            if (Incognito_Activity.webView != null) {
                                //Copy url to clipboard
                                ClipboardManager clipboard = (ClipboardManager) activityHolder.incognitoActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies the incognito WebView's current URL under the label
                                // "copy".
                                ClipData clip = ClipData.newPlainText("copy", Incognito_Activity.webView.getUrl());
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(context, "Link copied", Toast.LENGTH_SHORT).show();
                                return true;
                            }
                        }
                        return true;
                    case R.id.menu_share:
                        // Share sends title and URL as plain text, under the same visibility and
                        // null checks as find and copy.
                        if (activityHolder.incognitoActivity.customWebLayout.getVisibility() == View.GONE) {
                            if (Incognito_Activity.webView != null) {
                                Intent share = new Intent();
                                share.setAction(Intent.ACTION_SEND);
                                share.putExtra(Intent.EXTRA_SUBJECT, Incognito_Activity.webView.getTitle());
                                share.putExtra(Intent.EXTRA_TEXT, Incognito_Activity.webView.getUrl());
                                share.setType("text/plain");
                                activityHolder.incognitoActivity.startActivity(share);
                                return true;
                            }
                        }
                        return true;
                    // Unknown item ids are consumed too.
                    default:
                        return true;
                }

            }
        });
        popup.show();


    }

    public IncognitoMenuClickListener(Incognito_Activity.IncognitoActivityHandler tabDecorator, TabSwitcher tabSwitcher, Context context) {
        this.activityHolder = tabDecorator;
        this.tabSwitcher = tabSwitcher;
        this.context = context;
    }
}
