/*
 * Builds the overflow popup menu for the normal browser and acts on the chosen item. Bookmarks,
 * history, downloads, incognito and settings are gated by an interstitial ad. When an ad is loaded
 * it is shown instead, and backState records which destination was picked, for a callback to open
 * once the ad is gone. With no ad loaded, the destination opens at once. Find, copy and share act
 * on the static WebView only while the custom home layout is hidden. Every branch returns true, so
 * the menu always counts the click as handled.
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
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Download_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Setting_Activity;

import app.browser.ui.BookmarkFragment;
import app.browser.ui.HistoryFragment;
import androidx.appcompat.widget.PopupMenu;
import de.mrapp.android.tabswitcher.Tab;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class BrowserMenuClickListener implements View.OnClickListener {
    /**
     * Holder through which the listener reaches the activity's views, ad field and backState.
     */
    public final Browser_Activity.TabDecorator activityHolder;
    /**
     * Tab switcher that receives new tabs from the new-tab item.
     */
    public final TabSwitcher tabSwitcher;
    /**
     * Context used only for the "Link copied" toast.
     */
    public final Context context;

    @Override
    public void onClick(View v) {
        // A new popup is built on each click and anchored to the clicked view.
        PopupMenu popup = new PopupMenu(activityHolder.browserActivity, v);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.web_menu, popup.getMenu());


        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_newtab:
                        // The current count is the new tab's position. For example, with 3 tabs
                        // createTabFor gets 3, but addTab still inserts the tab at index 0, the
                        // front, using the activity's button animation.
                        int currentPosition = tabSwitcher.getCount();
                        final Tab tab = Browser_Activity.createTabFor(activityHolder.browserActivity, currentPosition);
                        tabSwitcher.addTab(tab, 0, activityHolder.browserActivity.createButtonAnimation());
                        return true;
                    case R.id.menu_bookmark:


                        // A loaded ad takes the place of navigation on this click. The bookmark
                        // fragment is not opened here, so it only appears if something later acts
                        // on backState.
                        if (activityHolder.browserActivity.interstitialAd != null) {
                            activityHolder.browserActivity.interstitialAd.show(activityHolder.browserActivity);
                            // Bookmarks record backState 1, history 2, incognito 3, downloads 4
                            // and settings 5, as BrowserInterstitialAdCallback dispatches them.
                            activityHolder.browserActivity.backState = 1;
                            return true;
                        } else {
                            // The browser passes 0 to BookmarkFragment and HistoryFragment; the
                            // incognito menu passes 1.
                            activityHolder.browserActivity.showFragment(new BookmarkFragment(0));
                            return true;
                        }

                    case R.id.menu_history:
                        if (activityHolder.browserActivity.interstitialAd != null) {
                            activityHolder.browserActivity.interstitialAd.show(activityHolder.browserActivity);
                            activityHolder.browserActivity.backState = 2;
                            return true;
                        } else {
                            activityHolder.browserActivity.showFragment(new HistoryFragment(0));
                            return true;
                        }
                    case R.id.menu_download:
                        if (activityHolder.browserActivity.interstitialAd != null) {
                            activityHolder.browserActivity.interstitialAd.show(activityHolder.browserActivity);
                            activityHolder.browserActivity.backState = 4;
                            return true;
                        } else {
                            // Downloads, incognito and settings are separate activities, so they
                            // are started by Intent rather than shown as fragments.
                            Intent intent = new Intent(activityHolder.browserActivity, Download_Activity.class);
                            activityHolder.browserActivity.startActivity(intent);
                            return true;
                        }
                    case R.id.menu_incognito:
                        if (activityHolder.browserActivity.interstitialAd != null) {
                            activityHolder.browserActivity.interstitialAd.show(activityHolder.browserActivity);
                            activityHolder.browserActivity.backState = 3;
                            return true;
                        } else {
                            Intent intent = new Intent(activityHolder.browserActivity, Incognito_Activity.class);
                            activityHolder.browserActivity.startActivity(intent);
                            return true;
                        }

                    case R.id.menu_find:

                        // Find is offered only when the WebView is the visible page. If the custom
                        // layout is showing, or the WebView is null, the item returns true without
                        // any dialog.
                        if (activityHolder.browserActivity.customWebLayout.getVisibility() == View.GONE) {
                            if (Browser_Activity.webView != null) {
                                final Dialog dialog = new Dialog(activityHolder.browserActivity, R.style.WideDialog);
                                dialog.setContentView(R.layout.dialog_find);
                                // The transparent window background lets the dialog layout draw
                                // its own shape.
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                final EditText searchBox = dialog.findViewById(R.id.search_text);
                                Button cancel = dialog.findViewById(R.id.cancel);
                                Button search = dialog.findViewById(R.id.search);

                                cancel.setOnClickListener(new DialogDismissClickListener(activityHolder.browserActivity, dialog));
                                // The search listener receives the text field and the dialog, so
                                // it can read the query and close the dialog itself.
                                search.setOnClickListener(new BrowserSearchDialogClickListener(activityHolder.browserActivity, searchBox, dialog));

                                dialog.show();
                                return true;
                            }
                        }
                        return true;
                    case R.id.menu_copy:

                        if (activityHolder.browserActivity.customWebLayout.getVisibility() == View.GONE) {
                            if (Browser_Activity.webView != null) {
                                //Copy url to clipboard
                                ClipboardManager clipboard = (ClipboardManager) activityHolder.browserActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // The clip copies the WebView's current URL, whatever the URL-bar
                                // display preference shows.
                                ClipData clip = ClipData.newPlainText("copy", Browser_Activity.webView.getUrl());
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(context, "Link copied", Toast.LENGTH_SHORT).show();
                                return true;
                            }
                        }
                        return true;
                    case R.id.menu_share:
                        if (activityHolder.browserActivity.customWebLayout.getVisibility() == View.GONE) {
                            if (Browser_Activity.webView != null) {
                                // An ACTION_SEND text/plain intent is handed to the system with no
                                // chooser. The page title goes as the subject and the URL as the
                                // text.
                                Intent share = new Intent();
                                share.setAction(Intent.ACTION_SEND);
                                share.putExtra(Intent.EXTRA_SUBJECT, Browser_Activity.webView.getTitle());
                                share.putExtra(Intent.EXTRA_TEXT, Browser_Activity.webView.getUrl());
                                share.setType("text/plain");
                                activityHolder.browserActivity.startActivity(share);
                                return true;
                            }
                        }
                        return true;
                    case R.id.menu_setting:
                        if (activityHolder.browserActivity.interstitialAd != null) {
                            activityHolder.browserActivity.interstitialAd.show(activityHolder.browserActivity);
                            activityHolder.browserActivity.backState = 5;
                            return true;
                        } else {
                            Intent intent = new Intent(activityHolder.browserActivity, Setting_Activity.class);
                            activityHolder.browserActivity.startActivity(intent);
                            return true;
                        }
                    // Unknown item ids are still reported as handled.
                    default:
                        return true;
                }

            }
        });
        popup.show();


    }

    /**
     * The parameter tabDecorator is stored as activityHolder.
     */
    public BrowserMenuClickListener(Browser_Activity.TabDecorator tabDecorator, TabSwitcher tabSwitcher, Context context) {
        this.activityHolder = tabDecorator;
        this.tabSwitcher = tabSwitcher;
        this.context = context;
    }
}
