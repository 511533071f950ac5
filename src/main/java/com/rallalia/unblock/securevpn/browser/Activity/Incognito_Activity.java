/*
 * Runs the incognito browser on a TabSwitcher. onCreate loads an interstitial, registers this
 * activity as the switcher listener and IncognitoActivityHandler as the decorator, then adds one
 * tab. Each time a tab is shown, the handler points the static webView and the view fields at that
 * tab's views, applies the home page preference on a fresh bind and attaches the listeners, which
 * reach the activity through it. Tab add, remove and clear events rebuild the toolbar menu, and
 * removals offer an undo snackbar that puts the tabs back at their old position.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import app.ads.AdIdStore;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;
import app.browser.ui.BookmarkFragment;
import app.ui.listeners.IncognitoAdLoadCallback;
import app.ui.listeners.IncognitoAddTabClickListener;
import app.ui.listeners.IncognitoBackClickListener;
import app.ui.listeners.IncognitoChromeClient;
import app.ui.listeners.IncognitoDownloadListener;
import app.ui.listeners.IncognitoFacebookShortcut;
import app.ui.listeners.IncognitoFindNextListener;
import app.ui.listeners.IncognitoFindPreviousListener;
import app.ui.listeners.IncognitoGoogleListener;
import app.ui.listeners.IncognitoHomePageClickListener;
import app.ui.listeners.IncognitoInstagramShortcut;
import app.ui.listeners.IncognitoMenuClickListener;
import app.ui.listeners.IncognitoMenuItemClickListener;
import app.ui.listeners.IncognitoNewTabListener;
import app.ui.listeners.IncognitoOpenUrlListener;
import app.ui.listeners.IncognitoReloadListener;
import app.ui.listeners.IncognitoSearchClearListener;
import app.ui.listeners.IncognitoSnackbarUndoCallback;
import app.ui.listeners.IncognitoTabSwitcherListener;
import app.ui.listeners.IncognitoTabTitleListener;
import app.ui.listeners.IncognitoTitleToggleClickListener;
import app.ui.listeners.IncognitoTwitterShortcut;
import app.ui.listeners.IncognitoWebViewClient;
import app.ui.listeners.IncognitoWindowInsetsListener;
import app.ui.listeners.IncognitoYoutubeShortcut;
import app.ui.listeners.RestoreTabsClickListener;
import com.google.android.material.snackbar.Snackbar;

import de.mrapp.android.tabswitcher.Animation;
import de.mrapp.android.tabswitcher.PeekAnimation;
import de.mrapp.android.tabswitcher.RevealAnimation;
import de.mrapp.android.tabswitcher.StatefulTabSwitcherDecorator;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;
import de.mrapp.android.tabswitcher.TabSwitcherListener;
import de.mrapp.android.tabswitcher.view.TabSwitcherButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Incognito twin of Browser_Activity on the same tab layouts. Its tabs write no history rows,
 * have no bookmark star and no adblock, and open the search, bookmark and history screens in
 * mode 1.
 */
public class Incognito_Activity extends AppCompatActivity implements TabSwitcherListener {


    /**
     * Bundle key for a tab's view type, giving "Incognito_Activity::ViewType".
     */
    public static final String viewTypeKey = Incognito_Activity.class.getSimpleName() + "::ViewType";


    /**
     * Static and separate from Browser_Activity.webView. IncognitoActivityHandler.onShowTab
     * reassigns it on every bind, so it always refers to the WebView of the most recently bound tab.
     */
    public static WebView webView;
    /**
     * The last undo snackbar shown; each new one replaces it, and onSwitcherHidden dismisses
     * whichever is current.
     */
    public Snackbar snackbar;
    public ProgressBar progressBar;
    /**
     * Read and written by the per-tab listeners; nothing in this class changes them after
     * initialisation.
     */
    public boolean customWebShown = false;
    public boolean pageLoading = false;
    public int backState;
    /**
     * Created in onCreate, so it is null until onCreate has run.
     */
    public TabSwitcher tabSwitcher;
    public IncognitoActivityHandler tabDecorator;
    public LinearLayout customWebLayout, searchLayout, bottomButtons;
    public TextView searchLinkText, searchKeywordText;
    public String tag = Incognito_Activity.class.getSimpleName();
    /**
     * Not assigned in this class; the load callback created in onCreate receives this activity.
     */
    public InterstitialAd interstitialAd;

    /**
     * Static wrapper around createTab for callers that hold an Incognito_Activity instance.
     */
    public static Tab createTabFor(Incognito_Activity main, int index) {
        return main.createTab(index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);


        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // The load is asynchronous; IncognitoAdLoadCallback is given this activity so the result
        // can be stored on it.
        InterstitialAd.load(this, AdIdStore.getInterstitialId(this), adRequest, new IncognitoAdLoadCallback(this));
        // Called before the first tab is added, ahead of the Prefrancemanager reads that onShowTab
        // makes.
        Browser_Activity.writeFirstRunDefaults();

        tabDecorator = new IncognitoActivityHandler();
        tabSwitcher = findViewById(R.id.tab_switcher);
        // Saved tab states are kept when a tab is removed, so a tab restored through the undo
        // snackbar can come back with its state.
        tabSwitcher.clearSavedStatesWhenRemovingTabs(false);
        ViewCompat.setOnApplyWindowInsetsListener(tabSwitcher, new IncognitoWindowInsetsListener(this));
        tabSwitcher.setDecorator(tabDecorator);
        // Registered before the first addTab, so this activity hears about every tab, including
        // the first.
        tabSwitcher.addListener(this);
        tabSwitcher.showToolbars(true);
        // The first tab gets index 0 and so view type 0.
        tabSwitcher.addTab(createTab(0));
        tabSwitcher.showAddTabButton(new IncognitoTabSwitcherListener(this));

        // Toolbar navigation icon that adds a new tab
        tabSwitcher.setToolbarNavigationIcon(R.drawable.ic_plus_24dp, new IncognitoAddTabClickListener(this));

        // Called again after every tab event, right after the menu is re-inflated.
        TabSwitcher.setupWithMenu(tabSwitcher, new IncognitoTabTitleListener(this));

        refreshTabMenu();
    }


    /**
     * Replaces the content of the fragment container and adds the transaction to the back stack.
     */
    public void showFragment(Fragment fragment) {
        // Each call adds a back stack entry named "frag", so pressing back returns to the content
        // that was replaced.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_load, fragment).addToBackStack("frag").commit();
    }


    public final void refreshTabMenu() {
        // The menu is re-inflated after every tab change so its items match the current tab set.
        tabSwitcher.inflateToolbarMenu(R.menu.tab_switcher, new IncognitoMenuItemClickListener(this));
    }

    /**
     * The snackbar is kept in a field so onSwitcherHidden can dismiss it.
     */
    public final void showUndoSnackbar(CharSequence text, int position, Tab... tabs) {
        Snackbar snackbar = Snackbar.make(tabSwitcher, text, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action_text_color));
        this.snackbar = snackbar;
        // The tabs and their original position are handed over so undo can put them back where
        // they were.
        snackbar.setAction(R.string.undo, new RestoreTabsClickListener(this, snackbar, tabs, position));
        // The callback gets the same tabs, so it knows which tabs the snackbar was about when the
        // snackbar is dismissed.
        snackbar.addCallback(new IncognitoSnackbarUndoCallback(this, tabs));
        snackbar.show();
    }


    /**
     * Pivot is the top centre of the switcher.
     */
    public final Animation createCenterAnimation() {
        // Example: a switcher 1080 px wide gives the pivot (540, 0).
        return new PeekAnimation.Builder().setDuration(-1).setX(tabSwitcher.getWidth() / 2f).setY(0).create();
    }

    /**
     * Anchors the animation on the first ImageButton of the second toolbar, or of the only
     * toolbar. With no toolbars or no ImageButton the pivot stays at (0, 0).
     */
    public final Animation createButtonAnimation() {
        View actionBarButton = null;
        Toolbar[] toolbars = tabSwitcher.getToolbars();

        if (toolbars != null) {
            // With two or more toolbars the second is used; with exactly one, the first.
            Toolbar toolbar = toolbars.length > 1 ? toolbars[1] : toolbars[0];

            // Only the first ImageButton child counts; the loop stops as soon as one is found.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);

                if (child instanceof ImageButton) {
                    actionBarButton = child;
                    break;
                }
            }
        }

        float pivotX = 0;
        float pivotY = 0;

        if (actionBarButton != null) {
            int[] location = new int[2];
            actionBarButton.getLocationInWindow(location);
            // Pivot is the button centre in window coordinates.
            pivotX = location[0] + (actionBarButton.getWidth() / 2f);
            // Example: a 96 x 96 button whose top-left corner is at (900, 40) gives the pivot
            // (948, 88).
            pivotY = location[1] + (actionBarButton.getHeight() / 2f);
        }

        return new RevealAnimation.Builder().setDuration(-1).setX(pivotX).setY(pivotY).create();
    }


    /**
     * The title comes from a string resource. The view type is the index modulo 3, read back by
     * IncognitoActivityHandler.getViewType.
     */
    public Tab createTab(int i) {
        // All tabs start with the same title string.
        Tab tab = new Tab(getString(R.string.tab_title));
        Bundle bundle = new Bundle();
        // Examples: index 0, 3 and 6 give type 0, index 4 gives 1 and index 5 gives 2. A negative
        // index would give a negative remainder, since Java's % keeps the sign.
        bundle.putInt(viewTypeKey, i % 3);
        tab.setParameters(bundle);
        return tab;
    }


    @Override
    public void onSwitcherShown(TabSwitcher tabSwitcher) {

    }

    /**
     * Any pending undo snackbar is dismissed here.
     */
    @Override
    public void onSwitcherHidden(TabSwitcher tabSwitcher) {
        // Null until the first tab removal or clear has shown a snackbar.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onSelectionChanged(TabSwitcher tabSwitcher, int i, Tab tab) {

    }

    /**
     * Same three steps as onTabRemoved, with one snackbar covering all the removed tabs at once.
     */
    @Override
    public void onAllTabsRemoved(TabSwitcher tabSwitcher, Tab[] tabs, Animation animation) {
        // Undo for a full clear restores the tabs starting at position 0.
        showUndoSnackbar(getString(R.string.cleared_tabs_snackbar), 0, tabs);
        refreshTabMenu();
        TabSwitcher.setupWithMenu(tabSwitcher, new IncognitoTabTitleListener(this));
    }

    /**
     * The menu is re-inflated and linked again on every addition, the same as on removal.
     */
    @Override
    public void onTabAdded(TabSwitcher tabSwitcher, int index, Tab tab, Animation animation) {
        refreshTabMenu();
        TabSwitcher.setupWithMenu(tabSwitcher, new IncognitoTabTitleListener(this));
    }

    @Override
    public void onTabRemoved(TabSwitcher tabSwitcher, int index, Tab tab, Animation animation) {
        // The tab title fills the placeholder of R.string.removed_tab_snackbar, and index is the
        // position the tab had, so undo puts it back there.
        showUndoSnackbar(getString(R.string.removed_tab_snackbar, tab.getTitle()), index, tab);
        refreshTabMenu();
        TabSwitcher.setupWithMenu(tabSwitcher, new IncognitoTabTitleListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same static flag as the other browser screens: set on resume, cleared on destroy.
        AdIdStore.interstitialShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing = true;
    }

    /**
     * Tab decorator of the incognito screen. Every per-tab listener gets it and reaches the
     * activity through incognitoActivity.
     */
    public class IncognitoActivityHandler extends StatefulTabSwitcherDecorator<Object> {

        /**
         * Exposes the enclosing instance as a field, because code outside this class cannot write
         * Incognito_Activity.this.
         */
        public final Incognito_Activity incognitoActivity = Incognito_Activity.this;

        @Override
        public int getViewType(Tab tab, int index) {
            // Tabs without a bundle report view type 0.
            Bundle bundle = tab.getParameters();
            // A bundle that lacks the key also yields 0, as Bundle.getInt defaults to 0.
            return bundle != null ? bundle.getInt(viewTypeKey) : 0;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public View onInflateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
            // Every view type inflates the same fragment_browser layout, so the type set by
            // createTab does not change what a tab looks like.
            return inflater.inflate(R.layout.fragment_browser, parent, false);
        }

        @Override
        public Object onCreateState(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index,
                                    int viewType, Bundle savedInstanceState) {
            // No per-tab state object is kept, so tabState in onShowTab is null.
            return null;
        }

        @Override
        public void onShowTab(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index,
                              int viewType, Object tabState, Bundle savedInstanceState) {
            // From here on, every shared view field is reassigned to this tab's layout,
            // overwriting the references from any previously bound tab.
            webView = findViewById(R.id.web_view);

            Toolbar toolbar = findViewById(R.id.toolbar);
            // The action bar is reset to the newly bound tab's toolbar each time, with the default
            // title turned off.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            TabSwitcherButton tabSwitcherButton = findViewById(R.id.tab_switcher_button);
            // Tab titles in the switcher use colorPrimary, and the counter button is tinted white.
            tabSwitcher.setTabTitleTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            tabSwitcherButton.setColorFilter(getColor(R.color.White));

            progressBar = findViewById(R.id.progress);
            customWebLayout = findViewById(R.id.custom_web);
            searchLayout = findViewById(R.id.search_lay);
            bottomButtons = findViewById(R.id.bottom_button);
            searchLinkText = findViewById(R.id.search_link);
            searchKeywordText = findViewById(R.id.search_keyword);

            // The button shows the tab count as it stands when this tab is bound.
            tabSwitcherButton.setCount(tabSwitcher.getCount());
            // Every bind shows the bottom buttons and hides the find-in-page bar, so a tab never
            // opens with that bar left open.
            bottomButtons.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);

            // The home page is applied only on a fresh bind; a tab restored from saved state keeps
            // its content.
            if (savedInstanceState == null) {
                // The address text is cleared so a fresh tab starts without a URL.
                searchLinkText.setText("");
                // Example: "Webpage" loads the fixed Google page into the WebView and hides the
                // custom start layout, while "Blank" hides both.
                switch (Prefrancemanager.getHomePage()) {
                    case "Default":
                        customWebLayout.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        break;
                    case "Webpage":
                        webView.loadUrl("https://www.google.co.in/");
                        customWebLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        break;
                    case "Bookmarks":
                        // Leaves the visibilities as inflated and only swaps the fragment
                        // container to the bookmark list.
                        showFragment(new BookmarkFragment(1));
                        break;
                    case "Blank":
                        customWebLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        break;
                    // Any other stored value changes nothing, so the layout's own visibilities
                    // stay.
                    default:

                        break;
                }
            }

            // The shortcut and toolbar listeners get this decorator, not the activity;
            // setOnClickListener replaces any listener left from an earlier bind of the same
            // views.
            findViewById(R.id.google).setOnClickListener(new IncognitoGoogleListener(this));
            findViewById(R.id.facebook).setOnClickListener(new IncognitoFacebookShortcut(this));
            findViewById(R.id.youtube).setOnClickListener(new IncognitoYoutubeShortcut(this));
            findViewById(R.id.instagram).setOnClickListener(new IncognitoInstagramShortcut(this));
            findViewById(R.id.twitter).setOnClickListener(new IncognitoTwitterShortcut(this));

            findViewById(R.id.web_home).setOnClickListener(new IncognitoHomePageClickListener(this));
            // Unlike the others, the menu listener also gets the switcher and the context passed
            // to this bind.
            findViewById(R.id.web_menu).setOnClickListener(new IncognitoMenuClickListener(this, tabSwitcher, context));
            findViewById(R.id.web_next).setOnClickListener(new IncognitoTitleToggleClickListener(this));
            findViewById(R.id.web_previous).setOnClickListener(new IncognitoBackClickListener(this));
            findViewById(R.id.search_text).setOnClickListener(new IncognitoNewTabListener(this));
            searchLinkText.setOnClickListener(new IncognitoOpenUrlListener(this));
            findViewById(R.id.refresh).setOnClickListener(new IncognitoReloadListener(this));
            findViewById(R.id.search_up).setOnClickListener(new IncognitoFindPreviousListener(this));
            findViewById(R.id.search_down).setOnClickListener(new IncognitoFindNextListener(this));
            findViewById(R.id.search_close).setOnClickListener(new IncognitoSearchClearListener(this));

            // The three WebView callbacks are attached to whichever WebView this bind found, so
            // each shown tab's WebView gets its own instances.
            webView.setWebViewClient(new IncognitoWebViewClient(this));

            webView.setDownloadListener(new IncognitoDownloadListener(this));

            webView.setWebChromeClient(new IncognitoChromeClient(this));

            // This one receives the activity directly; it is the same listener type used with
            // setupWithMenu in the activity.
            tabSwitcherButton.setOnClickListener(new IncognitoTabTitleListener(Incognito_Activity.this));
        }


    }


}
