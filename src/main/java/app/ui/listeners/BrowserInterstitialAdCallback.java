/*
 * Carries out the pending browser action once an interstitial ad has closed, choosing it from the
 * activity's backState field. BrowserInterstitialAdListener attaches this callback when an ad
 * loads, and both dismissal and a failed show clear the activity's stored ad. backState 0 is the
 * back-button path through the tab switcher, fragments, find bar, page history and home page;
 * values 1 to 5 open bookmarks, history, incognito, downloads or settings; any other value does
 * nothing after dismissal.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;

import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Download_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Setting_Activity;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

import app.browser.ui.BookmarkFragment;
import app.browser.ui.HistoryFragment;
import de.mrapp.android.tabswitcher.TabSwitcher;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class BrowserInterstitialAdCallback extends FullScreenContentCallback {

    /**
     * The load listener that created this callback; its activity field is the Browser_Activity
     * whose views and state every branch here changes.
     */
    public final BrowserInterstitialAdListener listener;

    public BrowserInterstitialAdCallback(BrowserInterstitialAdListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        listener.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        // Carries out the action that was requested before the ad was shown.
        if (listener.activity.backState == 0) {
            // With at least one tab open the back action applies to the current page; with no tabs
            // the branch at the bottom adds a new one instead.
            if(listener.activity.tabSwitcher.getCount() != 0) {
                // These checks run in priority order, and only the first one that matches acts:
                // the tab switcher, then the fragment back stack, then the find bar, then page history, then the home
                // page, and finally a full reset.
                if (listener.activity.tabSwitcher.isSwitcherShown())
                    listener.activity.tabSwitcher.hideSwitcher();
                else if (listener.activity.getSupportFragmentManager().getFragments().size() > 0) {
                    // Any attached fragment counts here, and popBackStack removes the top back
                    // stack entry asynchronously rather than at once.
                    listener.activity.getSupportFragmentManager().popBackStack();
                } else if (listener.activity.searchLayout.getVisibility() == View.VISIBLE) {
                    // Closes the find-in-page bar, brings back the bottom buttons and replaces the
                    // earlier search with an empty one on the shared web view.
                    listener.activity.searchLayout.setVisibility(View.GONE);
                    listener.activity.bottomButtons.setVisibility(View.VISIBLE);
                    listener.activity.searchKeywordText.setText("");
                    Browser_Activity.webView.findAllAsync("");
                } else if (Browser_Activity.webView.canGoBack()) {
                    // Moves one step back in the shared web view's history, leaving the home page
                    // logic for when no history remains.
                    Browser_Activity.webView.goBack();
                } else if (listener.activity.customWebLayout.getVisibility() != View.VISIBLE) {
                    switch (Prefrancemanager.getHomePage()) {
                        case "Default":
                            if (listener.activity.customWebLayout.getVisibility() == View.VISIBLE) {
                                if (Prefrancemanager.isCacheExit()) {
                                    Prefrancemanager.saveHistory("");
                                    Browser_Activity.webView.clearCache(true);
                                    Browser_Activity.webView.clearFormData();
                                }

                                if (Prefrancemanager.isCookieExit()) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        CookieManager.getInstance().removeAllCookies(null);
                                        CookieManager.getInstance().flush();
                                    }
                                }

                                if (Prefrancemanager.isHistoryExit()) {
                                    listener.activity.historyStore.clearHistory();
                                    Browser_Activity.webView.clearHistory();
                                    Browser_Activity.webView.clearSslPreferences();
                                }
                                Browser_Activity.finishActivity(listener.activity);
                            } else {
                                // Shows the start layout in place of the web page.
                                listener.activity.customWebLayout.setVisibility(View.VISIBLE);
                                Browser_Activity.webView.setVisibility(View.GONE);
                            }
                            break;
                        case "Blank":
                            // Blank mode hides both views on the first back press while either is
                            // visible; a later press with both hidden clears data and closes the
                            // browser.
                            if (listener.activity.customWebLayout.getVisibility() == View.VISIBLE || Browser_Activity.webView.getVisibility() == View.VISIBLE) {
                                listener.activity.customWebLayout.setVisibility(View.GONE);
                                Browser_Activity.webView.setVisibility(View.GONE);
                            } else {
                                // Exit cleanup follows three separate preferences: the cache
                                // option also blanks the saved history string and form data, the
                                // cookie option removes and flushes cookies, and the history
                                // option clears the app's history store plus the web view's
                                // history and SSL choices.
                                if (Prefrancemanager.isCacheExit()) {
                                    Prefrancemanager.saveHistory("");
                                    Browser_Activity.webView.clearCache(true);
                                    Browser_Activity.webView.clearFormData();
                                }

                                if (Prefrancemanager.isCookieExit()) {
                                    // removeAllCookies and flush need API 21, so on older devices
                                    // cookies stay even when the cookie option is on.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        CookieManager.getInstance().removeAllCookies(null);
                                        CookieManager.getInstance().flush();
                                    }
                                }

                                if (Prefrancemanager.isHistoryExit()) {
                                    listener.activity.historyStore.clearHistory();
                                    Browser_Activity.webView.clearHistory();
                                    Browser_Activity.webView.clearSslPreferences();
                                }
                                // The closing call comes last, after every selected clear has run.
                                Browser_Activity.closeBrowser(listener.activity);
                            }
                            break;
                        case "Webpage":
                            // Webpage mode first reveals the web view together with a bookmark
                            // fragment; once the web view is visible, the next back press clears
                            // data and exits.
                            if (Browser_Activity.webView.getVisibility() != View.VISIBLE) {
                                listener.activity.customWebLayout.setVisibility(View.GONE);
                                Browser_Activity.webView.setVisibility(View.VISIBLE);
                                BookmarkFragment bookmarkFragment = new BookmarkFragment(0);
                                listener.activity.showFragment(bookmarkFragment);
                            } else {
                                if (Prefrancemanager.isCacheExit()) {
                                    Prefrancemanager.saveHistory("");
                                    Browser_Activity.webView.clearCache(true);
                                    Browser_Activity.webView.clearFormData();
                                }

                                if (Prefrancemanager.isCookieExit()) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        CookieManager.getInstance().removeAllCookies(null);
                                        CookieManager.getInstance().flush();
                                    }
                                }

                                if (Prefrancemanager.isHistoryExit()) {
                                    listener.activity.historyStore.clearHistory();
                                    Browser_Activity.webView.clearHistory();
                                    Browser_Activity.webView.clearSslPreferences();
                                }
                                Browser_Activity.exitBrowser(listener.activity);
                            }
                            break;
                        // When the start layout is hidden, this mode shows it in place of the web
                        // page, as Default mode does.
                        case "Bookmarks":
                            if (listener.activity.customWebLayout.getVisibility() == View.VISIBLE) {
                                if (Prefrancemanager.isCacheExit()) {
                                    Prefrancemanager.saveHistory("");
                                    Browser_Activity.webView.clearCache(true);
                                    Browser_Activity.webView.clearFormData();
                                }

                                if (Prefrancemanager.isCookieExit()) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        CookieManager.getInstance().removeAllCookies(null);
                                        CookieManager.getInstance().flush();
                                    }
                                }

                                if (Prefrancemanager.isHistoryExit()) {
                                    listener.activity.historyStore.clearHistory();
                                    Browser_Activity.webView.clearHistory();
                                    Browser_Activity.webView.clearSslPreferences();
                                }
                                Browser_Activity.quitBrowser(listener.activity);
                            } else {
                                listener.activity.customWebLayout.setVisibility(View.VISIBLE);
                                Browser_Activity.webView.setVisibility(View.GONE);
                            }
                            break;
                    }
                    // Runs after any home page case, including those that closed the browser,
                    // marking the start layout as shown and emptying the address text.
                    listener.activity.customWebShown = true;
                    listener.activity.searchLinkText.setText("");
                } else {
                    // The start layout is already visible and there is no page history, so the
                    // same exit cleanup runs and the browser is left.
                    if (Prefrancemanager.isCacheExit()) {
                        Prefrancemanager.saveHistory("");
                        Browser_Activity.webView.clearCache(true);
                        Browser_Activity.webView.clearFormData();
                    }

                    if (Prefrancemanager.isCookieExit()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            CookieManager.getInstance().removeAllCookies(null);
                            CookieManager.getInstance().flush();
                        }
                    }

                    if (Prefrancemanager.isHistoryExit()) {
                        listener.activity.historyStore.clearHistory();
                        Browser_Activity.webView.clearHistory();
                        Browser_Activity.webView.clearSslPreferences();
                    }

                    Browser_Activity.leaveBrowser(listener.activity);
                }
            }
            else {
                // No tabs are open: add a new one.
                int i = listener.activity.tabSwitcher.getCount();
                // The count is zero on this path, so the tab is created for position 0 and
                // inserted at index 0.
                de.mrapp.android.tabswitcher.Tab tab = listener.activity.createTab(i);
                // The insert animation depends on whether the tab switcher overview is on screen.
                if(listener.activity.tabSwitcher.isSwitcherShown())
                    listener.activity.tabSwitcher.addTab(tab, 0, listener.activity.createButtonAnimation());
                else
                    listener.activity.tabSwitcher.addTab(tab, 0, listener.activity.createCenterAnimation());
            }
        } else if (listener.activity.backState == 1) {
            // backState 1 and 2 open the bookmark and history lists as fragments; 3 to 5 start the
            // incognito, download and settings activities.
            BookmarkFragment bookmarkFragment = new BookmarkFragment(0);
            listener.activity.showFragment(bookmarkFragment);
        } else if (listener.activity.backState == 2) {
            HistoryFragment historyFragment = new HistoryFragment(0);
            listener.activity.showFragment(historyFragment);
        } else if (listener.activity.backState == 3) {
            Intent intent = new Intent(listener.activity, Incognito_Activity.class);
            listener.activity.startActivity(intent);
        } else if (listener.activity.backState == 4) {
            Intent intent = new Intent(listener.activity, Download_Activity.class);
            listener.activity.startActivity(intent);
        } else if (listener.activity.backState == 5) {
            Intent intent = new Intent(listener.activity, Setting_Activity.class);
            listener.activity.startActivity(intent);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        listener.activity.interstitialAd = null;
        // Only the stored ad is cleared on a failed show; the pending action in backState is not
        // carried out from here.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
