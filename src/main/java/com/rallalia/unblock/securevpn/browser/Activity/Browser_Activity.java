/*
 * Runs a tabbed web browser screen. onCreate loads an interstitial ad, writes first-run preference
 * defaults, asks for storage permission, sets window flags from preferences, and fills a
 * TabSwitcher with initialTabCount tabs. Each time a tab is bound, TabDecorator re-finds the
 * browser views into this activity's public fields, reassigns the static webView, applies WebView
 * settings read from Prefrancemanager, and attaches click and WebView listeners. Those listener
 * objects get the activity or the decorator and work through the same public fields, so the fields
 * are only filled after a tab has been shown. Tab add and remove callbacks rebuild the switcher
 * menu, removals also show an undo snackbar, and onBackPressed walks a fixed priority chain that
 * ends in clearing data and finishing.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdIdStore;
import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;
import app.browser.store.BookmarkStore;
import app.browser.ui.BookmarkFragment;
import app.net.HostFilter;
import app.ui.listeners.BackButtonClickListener;
import app.ui.listeners.BookmarkClickListener;
import app.ui.listeners.BrowserAddTabClickListener;
import app.ui.listeners.BrowserChromeClient;
import app.ui.listeners.BrowserDownloadListener;
import app.ui.listeners.BrowserHomeButtonListener;
import app.ui.listeners.BrowserInstagramShortcut;
import app.ui.listeners.BrowserInterstitialAdListener;
import app.ui.listeners.BrowserMenuClickListener;
import app.ui.listeners.BrowserMenuItemClickListener;
import app.ui.listeners.BrowserReloadListener;
import app.ui.listeners.BrowserSnackbarUndoCallback;
import app.ui.listeners.BrowserSnackbarUndoClickListener;
import app.ui.listeners.BrowserTwitterShortcut;
import app.ui.listeners.BrowserWebViewClient;
import app.ui.listeners.BrowserYoutubeShortcut;
import app.ui.listeners.FacebookHomeListener;
import app.ui.listeners.FindNextListener;
import app.ui.listeners.FindPreviousListener;
import app.ui.listeners.GoogleHomeListener;
import app.ui.listeners.NewBlankTabClickListener;
import app.ui.listeners.NewTabWithUrlClickListener;
import app.ui.listeners.SearchBarResetListener;
import app.ui.listeners.TabSwitcherInsetsListener;
import app.ui.listeners.NewTabSwitcherListener;
import app.ui.listeners.TabTitleUpdateListener;
import app.ui.listeners.UrlBarClickListener;
import app.model.ServerRecord;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import de.mrapp.android.tabswitcher.TabSwitcher;
import de.mrapp.android.tabswitcher.Animation;
import de.mrapp.android.tabswitcher.view.TabSwitcherButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.collection.LruCache;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executors;

import de.mrapp.android.tabswitcher.AbstractState;
import de.mrapp.android.tabswitcher.TabSwitcherListener;
import de.mrapp.android.tabswitcher.PeekAnimation;
import de.mrapp.android.tabswitcher.RevealAnimation;
import de.mrapp.android.tabswitcher.StatefulTabSwitcherDecorator;
import de.mrapp.android.tabswitcher.Tab;
import de.mrapp.android.tabswitcher.TabPreviewListener;
import de.mrapp.android.util.multithreading.AbstractDataBinder;
import de.mrapp.util.Condition;

public class Browser_Activity extends AppCompatActivity implements TabSwitcherListener {


    /**
     * Bundle key under which createTab stores each tab's view type and getViewType reads it back.
     * It is built from the simple class name, giving "Browser_Activity::ViewType".
     */
    public static final String viewTypeKey = Browser_Activity.class.getSimpleName() + "::ViewType";
    /**
     * Key template built from TabState's simple name, giving "TabState::%s::AdapterState", with
     * the %s slot left for String.format.
     */
    public static final String adapterStateKey = TabState.class.getSimpleName() + "::%s::AdapterState";


    /**
     * Static and shared by all tabs. TabDecorator.onShowTab reassigns it on every bind, so it always
     * refers to the WebView of the most recently bound tab. updateBookmarkIcon, onBackPressed and
     * loadUrlInNewTab all act on that view.
     */
    public static WebView webView;
    /**
     * Holds the most recent snackbar from showUndoSnackbar. It is null until the first tab
     * removal, which is why onSwitcherHidden checks it.
     */
    public Snackbar snackbar;
    /**
     * Both storage permissions are requested together under request code 1.
     * onRequestPermissionsResult reads the grant results in this order: read first, then write.
     */
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Number of tabs onCreate adds at start-up. Each tab gets its loop index as the createTab
     * argument, so with 1 there is a single tab of view type 0.
     */
    public int initialTabCount = 1;
    public ProgressBar progressBar;
    /**
     * Set to true by onBackPressed after its home-page branch runs.
     */
    public boolean customWebShown = false;
    /**
     * Reset to 0 by onBackPressed each time the interstitial is shown.
     */
    public int backState;
    /**
     * Found by id in onCreate. Tabs, the toolbar menu, snackbars and the animation builders all go
     * through it.
     */
    public TabSwitcher tabSwitcher;
    public TabSwitcherButton tabSwitcherButton;
    /**
     * Created in onCreate before it is handed to tabSwitcher.setDecorator.
     */
    public TabDecorator tabDecorator;
    public Dialog dialog;
    /**
     * These view fields are filled by TabDecorator.onShowTab from the activity's view tree. They
     * stay null until the first tab is bound, and after that they point at the views found on the
     * latest bind.
     */
    public LinearLayout customWebLayout, googleButton, facebookButton, youtubeButton, instagramButton, twitterButton, webPreviousButton, webNextButton, webHomeButton, searchTextLayout, searchLayout, bottomButtons, bookmarkButton;
    public TextView searchLinkText, searchKeywordText;
    public ImageView webMenuButton, refreshButton, bookmarkImage, previousImage, nextImage, searchUpButton, searchDownButton, searchCloseButton;
    public FrameLayout fragmentContainer;
    /**
     * Set to true by each updateBookmarkIcon call.
     */
    public boolean bookmarksLoaded = false;
    /**
     * Working copy of the stored bookmarks. updateBookmarkIcon clears it and refills it, so
     * records never pile up across calls.
     */
    public ArrayList<ServerRecord> bookmarks = new ArrayList<>();
    /**
     * A new BookmarkStore is made on every onShowTab. onBackPressed's exit clean-up clears its
     * history.
     */
    public BookmarkStore historyStore;
    public String tag =Browser_Activity.class.getSimpleName();
    /**
     * onBackPressed tests this first. While it is non-null, Back shows the ad and does nothing
     * else.
     */
    public InterstitialAd interstitialAd;

    /**
     * Forwards to createTab so code that holds only the activity can build a tab. The index
     * decides the view type as index % 3.
     */
    public static Tab createTabFor(Browser_Activity main, int index) {
        return main.createTab(index);
    }

    /**
     * Each of these five static wrappers ends the activity the same way, through callSuperFinish.
     * None of them runs the cookie, cache or history clean-up that onBackPressed performs before
     * finishing.
     */
    public static void finishActivity(Browser_Activity main) {
        main.callSuperFinish();
    }

    public static void closeBrowser(Browser_Activity main) {
        main.callSuperFinish();
    }

    public static void exitBrowser(Browser_Activity main) {
        main.callSuperFinish();
    }

    public static void quitBrowser(Browser_Activity main) {
        main.callSuperFinish();
    }

    public static void leaveBrowser(Browser_Activity main) {
        main.callSuperFinish();
    }


    /**
     * Reloads all bookmarks from historyStore on every call and compares each record's url
     * with the current URL by exact string equality. Any match gives the filled icon. When no page
     * is loaded, getUrl() is null, equals is false and the unfilled icon is shown. Needs
     * historyStore and bookmarkImage, which are set when a tab is bound.
     */
    public static void updateBookmarkIcon(Browser_Activity main) {
        main.bookmarksLoaded = true;
        main.bookmarks.clear();
        // The list is replaced rather than appended to, so repeated calls see only the current
        // stored bookmarks.
        main.bookmarks.addAll(main.historyStore.getBookmarks());
        boolean isBookmarked = false;
        for (int i = 0; i < main.bookmarks.size(); i++) {
            // The loop does not stop at the first match, so every record is compared. getUrl() is
            // called again for each record.
            if (main.bookmarks.get(i).url.equals(webView.getUrl())) {
                isBookmarked = true;
            }
        }
        if (isBookmarked) {
            main.bookmarkImage.setImageResource(R.drawable.iv_bookmark);
        } else {
            main.bookmarkImage.setImageResource(R.drawable.iv_unbookmark);
        }

    }

    /** Also called by Incognito_Activity, which may be opened before the browser. */
    public static void writeFirstRunDefaults() {
        // The "first" flag guards the whole block, so defaults are written once. On a fresh
        // install it reads false and all thirteen entries are stored. On later launches it reads
        // true and user changes are kept.
        if (!Prefrancemanager.prefs.getBoolean("first", false)) {
            // The download path is copied from AdIdStore.appFolder at first run. Later changes to
            // that value do not rewrite the stored preference.
            String downloadPath = AdIdStore.appFolder;
            Prefrancemanager.editor.putString("download_path", downloadPath);
            // Each put is committed on its own, so entries written before a failing commit stay
            // stored.
            Prefrancemanager.editor.commit();
            Prefrancemanager.editor.putBoolean("first", true);
            Prefrancemanager.editor.commit();
            Prefrancemanager.editor.putBoolean("request_data", true);
            Prefrancemanager.editor.commit();
            Prefrancemanager.editor.putBoolean("enable_java", true);
            Prefrancemanager.editor.commit();
            Prefrancemanager.editor.putBoolean("block_image", false);
            Prefrancemanager.editor.commit();
            Prefrancemanager.editor.putString("user_agent", "Default");
            Prefrancemanager.editor.commit();
            // "Default" is one of the home-page values that both onShowTab and onBackPressed
            // switch on.
            Prefrancemanager.editor.putString("home_page", "Default");
            Prefrancemanager.editor.commit();
            Prefrancemanager.editor.putString("search_engine", "Google");
            Prefrancemanager.editor.commit();
            // Must stay a numeric string; TabDecorator.onShowTab passes it to Integer.parseInt.
            Prefrancemanager.editor.putString("text_size", "14");
            Prefrancemanager.editor.commit();
            // "UTF-8" matches one of the cases in onShowTab's encoding switch.
            Prefrancemanager.editor.putString("text_encoding", "UTF-8");
            Prefrancemanager.editor.commit();
            Prefrancemanager.editor.putString("rendering", "Normal");
            Prefrancemanager.editor.commit();
            Prefrancemanager.editor.putString("url_box", "Domain (default)");
            Prefrancemanager.editor.commit();
            Prefrancemanager.editor.putBoolean("cookies", true);
            Prefrancemanager.editor.commit();
        }
    }

    @Override
    public

    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);


        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // Starts the interstitial load as soon as the layout is set. Its callback object is given
        // this activity.
        InterstitialAd.load(this, AdIdStore.getInterstitialId(this), adRequest, new BrowserInterstitialAdListener(this));

        // Runs before the preference reads below, so a first launch already has its defaults
        // stored when the download path and window options are read.
        writeFirstRunDefaults();
        int read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int wtite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // If either permission is missing, both are requested with code 1, and folder creation
        // waits for onRequestPermissionsResult. Otherwise the download folder and any missing
        // parents are made now.
        if (read != PackageManager.PERMISSION_GRANTED || wtite != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, storagePermissions, 1);
        } else {
            File folder = new File(Prefrancemanager.getDownloadPath());
            if (!folder.exists()) {
                folder.mkdirs();
            }
        }
        // This block and the next run one after the other, so the hide-status setting wins.
        // Example: with full screen on and hide status off, FLAG_FULLSCREEN is added here, then
        // cleared below, and FLAG_FORCE_NOT_FULLSCREEN is added.
        if (Prefrancemanager.isFullScreen()) {

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (Prefrancemanager.isHideStatus()) {

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        }

        // Both branches ask the window to draw the system bar background. The status bar colour is
        // only set from Lollipop on.
        if (Prefrancemanager.isBlackStatus()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                window.setStatusBarColor(ContextCompat.getColor(Browser_Activity.this, R.color.Black));

        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                window.setStatusBarColor(ContextCompat.getColor(Browser_Activity.this, R.color.White));
            // Only the white branch asks for dark status-bar icons, so the icons stay visible
            // against the white bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        Log.d("Data", "onCreate: ====>" + new File(Prefrancemanager.getDownloadPath()).getName());
        Log.d("Data", "onCreate: ====>" + Prefrancemanager.getDownloadPath());

        // The host list is loaded before any tab, and so before any WebView client, exists.
        HostFilter.loadHosts(this);
        tabDecorator = new TabDecorator();
        AdapterLoader adapterLoader = new AdapterLoader(this);
        tabSwitcher = (TabSwitcher) findViewById(R.id.tab_switcher);
        // false keeps saved tab states when tabs are removed, so a tab restored through the undo
        // snackbar can still get its state back.
        tabSwitcher.clearSavedStatesWhenRemovingTabs(false);
        ViewCompat.setOnApplyWindowInsetsListener(tabSwitcher, new TabSwitcherInsetsListener(this));
        tabSwitcher.setDecorator(tabDecorator);
        // Registers this activity for the TabSwitcherListener callbacks below: shown, hidden,
        // selection, add and remove.
        tabSwitcher.addListener(this);
        tabSwitcher.showToolbars(true);


        // Tabs are appended in index order. Each index also picks the view type stored by
        // createTab.
        for (int i = 0; i < initialTabCount; i++) {
            Tab tab = createTab(i);
            tabSwitcher.addTab(tab);
        }

        tabSwitcher.showAddTabButton(new NewTabSwitcherListener(this));

        // Toolbar navigation icon that adds a new tab
        BrowserAddTabClickListener addTabListener = new BrowserAddTabClickListener(this);
        tabSwitcher.setToolbarNavigationIcon(R.drawable.ic_plus_24dp, addTabListener);

        // Binds the switcher to a menu with a TabTitleUpdateListener. The same call is repeated
        // after every tab add or removal in the callbacks below.
        TabSwitcher.setupWithMenu(tabSwitcher, new TabTitleUpdateListener(this));

        // Inflates the switcher toolbar menu once the tabs and the menu binding exist.
        refreshTabMenu();

    }


    /**
     * Replaces the content of the fragment container and adds the transaction to the back stack.
     */
    public void showFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_load, fragment);
        // Being on the back stack lets onBackPressed remove the fragment again through
        // popBackStack.
        transaction.addToBackStack("frag");
        transaction.commit();
    }


    /**
     * Re-inflates the switcher toolbar menu with a fresh item listener. The tab callbacks call it
     * after each change, so the menu is rebuilt every time.
     */
    public final void refreshTabMenu() {
        tabSwitcher.inflateToolbarMenu(R.menu.tab_switcher, new BrowserMenuItemClickListener(this));
    }

    /**
     * Duration 0 is Snackbar.LENGTH_LONG. The snackbar is kept in a field so onSwitcherHidden can dismiss it
     * when the switcher changes.
     */
    public final void showUndoSnackbar(CharSequence text, int position, Tab... tabs) {
        Snackbar snackbar = Snackbar.make(tabSwitcher, text, Snackbar.LENGTH_LONG);
        int color = ContextCompat.getColor(this, R.color.snackbar_action_text_color);
        // The cast chain expects the snackbar view's first child to be a SnackbarContentLayout.
        // Its action view is the Undo button text being recoloured.
        TextView textView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
        textView.setTextColor(color);
        // Overwrites the field, so onSwitcherHidden can only dismiss the latest snackbar.
        this.snackbar = snackbar;
        // The undo listener gets the snackbar, the removed tabs and the position they were removed
        // from.
        BrowserSnackbarUndoClickListener undoListener = new BrowserSnackbarUndoClickListener(this, snackbar, tabs, position);
        snackbar.setAction(R.string.undo, undoListener);
        BrowserSnackbarUndoCallback undoCallback = new BrowserSnackbarUndoCallback(this, tabs);
        // Registers the callback in the snackbar's callback list
        this.snackbar.addCallback(undoCallback);
        this.snackbar.show();
    }

    public void loadUrlInNewTab(String query) {
        // The tab is created with index equal to the current count but inserted at position 0.
        // Example: with two tabs open, createTab(2) gives view type 2, and that tab goes to the
        // front.
        Tab tab = createTab(tabSwitcher.getCount());
        tabSwitcher.addTab(tab, 0, createButtonAnimation());
        // Loads into whatever WebView the static field holds at this moment, which is the view
        // found on the latest onShowTab.
        webView.loadUrl(query);
    }


    public final Animation createCenterAnimation() {
        // -1 is the lowest duration that ensureAtLeast accepts, so the check passes.
        long duration = -1;
        Condition.INSTANCE.ensureAtLeast(duration, -1L, "The duration must be at least -1");
        // Pivot is the horizontal centre of the top edge. Example: a switcher 1080 px wide gives a
        // pivot of (540, 0).
        float pivotX = tabSwitcher.getWidth() / 2f;
        float pivotY = 0;
        return new PeekAnimation.Builder().setDuration(duration).setX(pivotX).setY(pivotY).create();
    }

    public final Animation createButtonAnimation() {
        View actionBarButton = null;
        Toolbar[] toolbars = tabSwitcher.getToolbars();

        if (toolbars != null) {
            // Uses the second toolbar when there are two or more, otherwise the first.
            Toolbar toolbar = toolbars.length > 1 ? toolbars[1] : toolbars[0];

            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);

                // The first ImageButton child becomes the anchor of the reveal. If none is found,
                // or there are no toolbars, the pivot stays at the window origin (0, 0).
                if (child instanceof ImageButton) {
                    actionBarButton = child;
                    break;
                }
            }
        }

        long duration = -1;
        float pivotX = 0;
        float pivotY = 0;

        if (actionBarButton != null) {
            int[] location = new int[2];
            actionBarButton.getLocationInWindow(location);
            // The pivot is the button's centre in window coordinates. Example: a 96 by 96 button
            // at (900, 60) gives a pivot of (948, 108).
            pivotX = location[0] + (actionBarButton.getWidth() / 2f);
            pivotY = location[1] + (actionBarButton.getHeight() / 2f);
        }

        Condition.INSTANCE.ensureAtLeast(duration, -1L, "The duration must be at least -1");
        return new RevealAnimation.Builder().setDuration(duration).setX(pivotX).setY(pivotY).create();

    }


    /**
     * The title comes from a string resource. The view type is the index modulo 3, so indices 0,
     * 1, 2, 3, 4 map to 0, 1, 2, 0, 1. TabDecorator.getViewType reads it back from the same bundle key.
     */
    public final Tab createTab(int i) {
        String s = getString(R.string.tab_title);
        Tab tab = new Tab(s);
        Bundle bundle = new Bundle();
        bundle.putInt(viewTypeKey, i % 3);
        tab.setParameters(bundle);
        return tab;
    }


    @Override
    public void onSwitcherShown(TabSwitcher tabSwitcher) {

    }

    @Override
    public void onSwitcherHidden(TabSwitcher tabSwitcher) {
        // Null until showUndoSnackbar has run at least once.
        if (snackbar != null) {
            snackbar.dismiss();
        }

    }

    @Override
    public void onSelectionChanged(TabSwitcher tabSwitcher, int i, Tab tab) {

    }

    @Override
    public void onAllTabsRemoved(TabSwitcher tabSwitcher, Tab[] tabs, Animation tabSwitcherAnimation) {
        // Undo position 0 is used because the whole list was cleared.
        showUndoSnackbar(getString(R.string.cleared_tabs_snackbar), 0, tabs);
        refreshTabMenu();
        TabSwitcher.setupWithMenu(tabSwitcher, new TabTitleUpdateListener(this));
    }

    @Override
    public void onTabAdded(TabSwitcher tabSwitcher, int index, Tab tab, Animation animation) {
        // Rebuilds the menu and its binding after every added tab, whether it came from the add
        // button, Back with no tabs, or loadUrlInNewTab.
        refreshTabMenu();
        TabSwitcher.setupWithMenu(tabSwitcher, new TabTitleUpdateListener(this));
    }

    @Override
    public void onTabRemoved(TabSwitcher tabSwitcher, int index, Tab tab, Animation animation) {
        // The removed tab's title is formatted into the message, and its index is passed on so the
        // undo can use it.
        showUndoSnackbar(getString(R.string.removed_tab_snackbar, tab.getTitle()), index, tab);
        refreshTabMenu();
        TabSwitcher.setupWithMenu(tabSwitcher, new TabTitleUpdateListener(this));
    }

    @Override
    public void onBackPressed() {

        // Order of Back handling: the interstitial, then an empty switcher, an open switcher,
        // attached fragments, the find-in-page bar, WebView history, and last the home-page
        // handling or the exit clean-up.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            backState = 0;
        } else {
            // With no tabs left, Back adds a fresh tab at index 0 instead of leaving. The
            // animation is button-anchored or centred depending on tabSwitcher.isSwitcherShown().
            if (tabSwitcher.getCount() == 0) {
                Tab tab = createTab(this.tabSwitcher.getCount());
                TabSwitcher tabSwitcher = this.tabSwitcher;
                Animation animation;
                if (tabSwitcher.isSwitcherShown()) {
                    animation = this.createButtonAnimation();
                } else {
                    animation = this.createCenterAnimation();
                }
                tabSwitcher.addTab(tab, 0, animation);
            } else {
                if (tabSwitcher.isSwitcherShown()) {
                    tabSwitcher.hideSwitcher();

                } else {
                    // Any attached fragment, for example the BookmarkFragment from showFragment,
                    // is removed by popping the back stack before the page itself is touched.
                    if (getSupportFragmentManager().getFragments().size() > 0) {
                        getSupportFragmentManager().popBackStack();
                    } else {
                        // When the find bar is open, Back closes it, shows the bottom buttons
                        // again and clears the highlighted matches by searching for an empty
                        // string.
                        if (searchLayout.getVisibility() == View.VISIBLE) {
                            searchLayout.setVisibility(View.GONE);
                            bottomButtons.setVisibility(View.VISIBLE);
                            searchKeywordText.setText("");
                            webView.findAllAsync("");
                        } else {
                            // Page history is used before any home-page or exit logic.
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                // The home-page branch only runs while the shortcut home layout is
                                // hidden. Back with that layout visible goes straight to the
                                // clean-up and exit.
                                if (customWebLayout.getVisibility() != View.VISIBLE) {
                                    switch (Prefrancemanager.getHomePage()) {
                                        case "Default":
                                            if (customWebLayout.getVisibility() == View.VISIBLE) {
                                                // This same three-part clean-up runs before every
                                                // finish in this method. Cache and form data are
                                                // cleared with the search history reset. Cookies are
                                                // removed and flushed. The history store, WebView
                                                // history and SSL preferences are cleared. Each part
                                                // runs only when its preference is set.
                                                if (Prefrancemanager.isCacheExit()) {
                                                    Prefrancemanager.saveHistory("");
                                                    webView.clearCache(true);
                                                    webView.clearFormData();
                                                }

                                                if (Prefrancemanager.isCookieExit()) {
                                                    // On API levels below 21 this step leaves cookies in
                                                    // place.
                                                    if (Build.VERSION.SDK_INT >= 21) {
                                                        CookieManager.getInstance().removeAllCookies(null);
                                                        CookieManager.getInstance().flush();
                                                    }
                                                }


                                                if (Prefrancemanager.isHistoryExit()) {
                                                    historyStore.clearHistory();
                                                    webView.clearHistory();
                                                    webView.clearSslPreferences();
                                                }
                                                super.finish();

                                            } else {
                                                // Shows the shortcut home layout in place of the
                                                // page.
                                                customWebLayout.setVisibility(View.VISIBLE);
                                                webView.setVisibility(View.GONE);
                                            }

                                            break;
                                        // Blank: the first Back hides whatever is showing, leaving
                                        // an empty screen. A Back with nothing showing runs the
                                        // clean-up and exits.
                                        case "Blank":
                                            if (customWebLayout.getVisibility() == View.VISIBLE || webView.getVisibility() == View.VISIBLE) {
                                                customWebLayout.setVisibility(View.GONE);
                                                webView.setVisibility(View.GONE);
                                            } else {
                                                if (Prefrancemanager.isCacheExit()) {
                                                    Prefrancemanager.saveHistory("");
                                                    webView.clearCache(true);
                                                    webView.clearFormData();
                                                }
                                                if (Prefrancemanager.isCookieExit()) {
                                                    if (Build.VERSION.SDK_INT >= 21) {
                                                        CookieManager.getInstance().removeAllCookies(null);
                                                        CookieManager.getInstance().flush();
                                                    }
                                                }
                                                if (Prefrancemanager.isHistoryExit()) {
                                                    historyStore.clearHistory();
                                                    webView.clearHistory();
                                                    webView.clearSslPreferences();
                                                }
                                                super.finish();
                                            }
                                            break;
                                        // Webpage: a visible page exits after clean-up. Otherwise
                                        // the WebView is shown again and a BookmarkFragment with
                                        // argument 0 is opened on top.
                                        case "Webpage":
                                            if (webView.getVisibility() == View.VISIBLE) {
                                                if (Prefrancemanager.isCacheExit()) {
                                                    Prefrancemanager.saveHistory("");
                                                    webView.clearCache(true);
                                                    webView.clearFormData();
                                                }

                                                if (Prefrancemanager.isCookieExit()) {
                                                    if (Build.VERSION.SDK_INT >= 21) {
                                                        CookieManager.getInstance().removeAllCookies(null);
                                                        CookieManager.getInstance().flush();
                                                    }
                                                }


                                                if (Prefrancemanager.isHistoryExit()) {
                                                    historyStore.clearHistory();
                                                    webView.clearHistory();
                                                    webView.clearSslPreferences();
                                                }
                                                super.finish();

                                            } else {
                                                customWebLayout.setVisibility(View.GONE);
                                                webView.setVisibility(View.VISIBLE);
                                                BookmarkFragment bookmarkFragment = new BookmarkFragment(0);
                                                showFragment(bookmarkFragment);
                                            }

                                            break;
                                        case "Bookmarks":
                                            if (customWebLayout.getVisibility() == View.VISIBLE) {
                                                if (Prefrancemanager.isCacheExit()) {
                                                    Prefrancemanager.saveHistory("");
                                                    webView.clearCache(true);
                                                    webView.clearFormData();
                                                }

                                                if (Prefrancemanager.isCookieExit()) {
                                                    if (Build.VERSION.SDK_INT >= 21) {
                                                        CookieManager.getInstance().removeAllCookies(null);
                                                        CookieManager.getInstance().flush();
                                                    }
                                                }


                                                if (Prefrancemanager.isHistoryExit()) {
                                                    historyStore.clearHistory();
                                                    webView.clearHistory();
                                                    webView.clearSslPreferences();
                                                }
                                                super.finish();

                                            } else {
                                                // Shows the shortcut home layout in place of the
                                                // page.
                                                customWebLayout.setVisibility(View.VISIBLE);
                                                webView.setVisibility(View.GONE);
                                            }
                                            break;
                                        default:

                                            break;
                                    }

                                    // Runs after every home-page case, including the ones that
                                    // have just called finish, and for unknown home-page values.
                                    customWebShown = true;
                                    searchLinkText.setText("");

                                } else {
                                    if (Prefrancemanager.isCacheExit()) {
                                        Prefrancemanager.saveHistory("");
                                        webView.clearCache(true);
                                        webView.clearFormData();
                                    }


                                    if (Prefrancemanager.isCookieExit()) {
                                        if (Build.VERSION.SDK_INT >= 21) {
                                            CookieManager.getInstance().removeAllCookies(null);
                                            CookieManager.getInstance().flush();
                                        }
                                    }

                                    if (Prefrancemanager.isHistoryExit()) {
                                        historyStore.clearHistory();
                                        webView.clearHistory();
                                        webView.clearSslPreferences();
                                    }

                                    super.finish();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Set to true on every onResume and back to false only here, so in this class it stays
        // true while the activity is paused or stopped.
        AdIdStore.interstitialShowing = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled. An empty result array, as when the request is
        // interrupted, is ignored.
        if (requestCode == 1 && grantResults.length > 0) {
            boolean readabled = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // Reads the second result too, relying on both results being present in
            // storagePermissions order.
            boolean writeable = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (readabled && writeable) {
                File folder = new File(Prefrancemanager.getDownloadPath());
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                // The toast appears only when the system reports that a rationale should be shown
                // for both permissions, meaning they were denied without choosing not to be asked
                // again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(this, "You need to allow access all the permissions", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        AdIdStore.interstitialShowing = true;
    }

    private void callSuperFinish() {
        // Private, so the static wrappers above use it to reach finish from outside the instance.
        super.finish();
    }

    /**
     * Binds data computed off the main thread to a view, keyed by Tab. Results come from the base
     * class's cache or from doInBackground and are then applied in onPostExecute.
     */
    public static class AdapterLoader extends AbstractDataBinder {

        /**
         * Creates a new loader.
         *
         * @param context The context, which should be used by the loader, as an instance of the
         *                class {@link Context}. The context may not be null
         */
        public AdapterLoader(Context context) {
            // The application context keeps the loader from holding the activity. A cached thread
            // pool runs loads, and an LRU cache keeps up to 10 results.
            super(context.getApplicationContext(), Executors.newCachedThreadPool(),
                    new LruCache<>(10));
        }

        @Override
        public Object doInBackground(Object key, Object[] params) {
            // The key is always expected to be a Tab, and the cast fails on anything else.
            Tab tab = (Tab) key;
            // Dummy model data
            String[] items = new String[10];

            for (int i = 0; i < items.length; i++) {
                // Builds ten numbered strings. A tab titled "Home" gives "Home, item 1" through
                // "Home, item 10".
                String item = String.format(Locale.getDefault(), "%s, item %d", tab.getTitle(), i + 1);
                items[i] = item;
            }

            // Dummy delay
            try {
                // An interrupt only cuts the wait short. The adapter is still built and returned.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Do nothing
            }

            // The adapter uses the loader's context and the platform's one-line list item layout.
            return new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items);
        }

        @Override
        public void onPostExecute(Object view, Object data, long loadTime, Object[] params) {
            // The view bound with this loader must be a ListView. A null result leaves the list's
            // current adapter unchanged.
            ListView listView = (ListView) view;
            ArrayAdapter adapter = (ArrayAdapter) data;
            if (adapter != null) {
                listView.setAdapter(adapter);
            }
        }

    }

    /**
     * Per-tab state object tied to this activity instance. It listens both to data-binder loads
     * and to tab preview requests.
     */
    public class TabState extends AbstractState implements AbstractDataBinder.Listener, TabPreviewListener {

        /**
         * Adapter whose items onSaveInstanceState copies out when saving.
         */
        public ArrayAdapter<String> adapter;

        public TabState(Tab tab) {
            super(tab);
        }

        @Override
        public boolean onLoadTabPreview(TabSwitcher tabSwitcher, Tab tab) {
            throw null;
        }

        @Override
        public boolean onLoadData(AbstractDataBinder loader, Object tab, Object[] params) {
            // Returning true lets every requested load go ahead.
            return true;
        }

        @Override
        public void onFinished(AbstractDataBinder loader, Object tab, Object data, Object view, Object[] params) {
            throw null;
        }

        @Override
        public void onCanceled(AbstractDataBinder loader) {
        }

    }

    public class TabDecorator extends StatefulTabSwitcherDecorator<Object> {

        /**
         * Lets objects that receive the decorator reach the enclosing activity.
         */
        public final Browser_Activity browserActivity = Browser_Activity.this;

        @Override
        public int getViewType(Tab tab, int index) {
            Bundle bundle = tab.getParameters();
            // A tab without parameters falls back to view type 0.
            return bundle != null ? bundle.getInt(viewTypeKey) : 0;
        }

        @Override
        public View onInflateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
            // Every view type gets the same browser layout, and viewType is not used.
            View view = inflater.inflate(R.layout.fragment_browser, parent, false);
            View banner = view.findViewById(R.id.banner);
            // Each inflated tab view gets its own banner AdView added to the banner container,
            // which must be a LinearLayout. Its ad request starts at once.
            AdView adView = new AdView(Browser_Activity.this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdIdStore.getBannerId(Browser_Activity.this));
            ((LinearLayout) banner).addView(adView);
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adView.loadAd(adRequestBuilder.build());
            return view;
        }

        @Override
        public void onClearState(Object tabState) {
            // The state must be a TabState, because it is removed as a preview listener through
            // that type.
            tabSwitcher.removeTabPreviewListener((TabState) tabState);
        }

        @Override
        public void onSaveInstanceState(View view, Tab tab, int index, int viewType, Object tabState, Bundle outState) {
            TabState state = (TabState) tabState;
            if (state != null) {
                ArrayAdapter<String> adapter = state.adapter;
                // A null or empty adapter means nothing is saved for the tab.
                if (adapter != null && !adapter.isEmpty()) {
                    int count = state.adapter.getCount();
                    String[] items = new String[count];
                    for (int i = 0; i < count; i++) {
                        items[i] = state.adapter.getItem(i);
                    }
                    String key = adapterStateKey;
                    throw null;
                }
            }
        }

        @Override
        public Object onCreateState(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index,
                        int viewType, Bundle savedInstanceState) {
            // No state object is created for any tab.
            return null;
        }

        @Override
        public void onShowTab(Context context, TabSwitcher tabSwitcher, View view, Tab tab, int index,
                      int viewType, Object tabState, Bundle savedInstanceState) {
            TabState state = (TabState) tabState;
            // Ids are looked up in the activity's whole view tree, not in the view argument. The
            // static webView and the fields below are reassigned on every bind.
            webView = findViewById(R.id.web_view);

            Toolbar toolbar = findViewById(R.id.toolbar);
            // The toolbar becomes the support action bar again on each bind, with its title
            // hidden.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            tabSwitcherButton = findViewById(R.id.tab_switcher_button);
            tabSwitcher.setTabTitleTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            tabSwitcherButton.setColorFilter(getColor(R.color.White));

            historyStore = new BookmarkStore(Browser_Activity.this);
            progressBar = findViewById(R.id.progress);
            customWebLayout = findViewById(R.id.custom_web);
            googleButton = findViewById(R.id.google);
            facebookButton = findViewById(R.id.facebook);
            youtubeButton = findViewById(R.id.youtube);
            instagramButton = findViewById(R.id.instagram);
            twitterButton = findViewById(R.id.twitter);
            webPreviousButton = findViewById(R.id.web_previous);
            webNextButton = findViewById(R.id.web_next);
            webHomeButton = findViewById(R.id.web_home);
            webMenuButton = findViewById(R.id.web_menu);
            searchTextLayout = findViewById(R.id.search_text);
            searchLayout = findViewById(R.id.search_lay);
            bottomButtons = findViewById(R.id.bottom_button);
            searchLinkText = findViewById(R.id.search_link);
            searchKeywordText = findViewById(R.id.search_keyword);
            refreshButton = findViewById(R.id.refresh);
            bookmarkImage = findViewById(R.id.bookmark_image);
            searchUpButton = findViewById(R.id.search_up);
            searchDownButton = findViewById(R.id.search_down);
            searchCloseButton = findViewById(R.id.search_close);
            bookmarkButton = findViewById(R.id.bookmark);
            previousImage = findViewById(R.id.previous);
            nextImage = findViewById(R.id.next);
            fragmentContainer = findViewById(R.id.fragment_load);

            // The switcher button shows the current tab count at bind time.
            tabSwitcherButton.setCount(tabSwitcher.getCount());
            // Each bind resets the find bar to closed and the bottom buttons to visible.
            bottomButtons.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.GONE);

            // The stored text size must parse as an integer. The first-run default "14" gives a
            // default font size of 14.
            webView.getSettings().setDefaultFontSize(Integer.parseInt(Prefrancemanager.getTextSize()));

            // The home page is applied only on a fresh bind. When a saved state exists, the
            // current layout visibility is kept. The Bookmarks case opens the fragment and leaves
            // both layouts as they are.
            if (savedInstanceState == null) {
                searchLinkText.setText("");
                switch (Prefrancemanager.getHomePage()) {
                    case "Default":
                        customWebLayout.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        break;
                    case "Webpage":
                        // The Webpage home setting always loads this fixed address.
                        webView.loadUrl("https://www.google.co.in/");
                        customWebLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        break;
                    case "Bookmarks":
                        BookmarkFragment bookmarkFragment = new BookmarkFragment(0);
                        showFragment(bookmarkFragment);
                        break;
                    case "Blank":
                        customWebLayout.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        break;
                    default:

                        break;
                }
            }


            // Here this is the TabDecorator instance, whose browserActivity field gives the
            // activity. The same holds for the listeners and WebView clients set further down.
            googleButton.setOnClickListener(new GoogleHomeListener(this));
            facebookButton.setOnClickListener(new FacebookHomeListener(this));
            youtubeButton.setOnClickListener(new BrowserYoutubeShortcut(this));
            instagramButton.setOnClickListener(new BrowserInstagramShortcut(this));
            twitterButton.setOnClickListener(new BrowserTwitterShortcut(this));


            // "Default" restores the WebView's own user agent. "Desktop" also enables zoom. Any
            // other value leaves the WebView's current settings untouched.
            switch (Prefrancemanager.getUserAgent()) {
                case "Default":
                    webView.getSettings().setUserAgentString(null);
                    break;
                case "Desktop":
                    webView.getSettings().setBuiltInZoomControls(true);
                    webView.getSettings().setSupportZoom(true);
                    webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; diordnA 7.1.1; Nexus 6 Build/N6F26U; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/57.0.2987.132 eliboM Safari/537.36");
                    break;
                case "Mobile":
                    webView.getSettings().setUserAgentString("Android");
                    break;
                default:

                    break;
            }
            // Maps the stored encoding name to the WebView setting. The stored "SHIFT_JS" is
            // passed on as "Shift_JIS". An unmatched value keeps whatever encoding the WebView
            // already had.
            switch (Prefrancemanager.getTextEncoding()) {
                case "ISO-8859-1":
                    webView.getSettings().setDefaultTextEncodingName("ISO-8859-1");
                    break;
                case "UTF-8":
                    webView.getSettings().setDefaultTextEncodingName("UTF-8");
                    break;
                case "GBK":
                    webView.getSettings().setDefaultTextEncodingName("GBK");
                    break;
                case "Big5":
                    webView.getSettings().setDefaultTextEncodingName("Big5");

                    break;
                case "ISO-2022-JP":
                    webView.getSettings().setDefaultTextEncodingName("ISO-2022-JP");

                    break;
                case "SHIFT_JS":
                    webView.getSettings().setDefaultTextEncodingName("Shift_JIS");
                    break;
                case "EUC-JP":
                    webView.getSettings().setDefaultTextEncodingName("EUC-JP");
                    break;
                case "EUC-KR":
                    webView.getSettings().setDefaultTextEncodingName("EUC-KR");
                    break;
                default:

                    break;
            }


            // The block-image preference is the inverse of automatic image loading.
            if (Prefrancemanager.isBlockImage()) {

                webView.getSettings().setLoadsImagesAutomatically(false);

            } else {
                webView.getSettings().setLoadsImagesAutomatically(true);

            }
            if (Prefrancemanager.isEnableJava()) {
                webView.getSettings().setJavaScriptEnabled(true);

            } else {
                webView.getSettings().setJavaScriptEnabled(false);

            }
            // Both branches create and start the CookieSyncManager. They differ only in the accept
            // flags, and third-party cookies are only set from Lollipop on.
            if (Prefrancemanager.isCookies()) {
                CookieSyncManager.createInstance(Browser_Activity.this);
                CookieSyncManager.getInstance().startSync();
                CookieManager.getInstance().setAcceptCookie(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                }
            } else {
                CookieSyncManager.createInstance(Browser_Activity.this);
                CookieSyncManager.getInstance().startSync();
                CookieManager.getInstance().setAcceptCookie(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
                }
            }
            webHomeButton.setOnClickListener(new BrowserHomeButtonListener(this));
            webMenuButton.setOnClickListener(new BrowserMenuClickListener(this, tabSwitcher,context));
            webNextButton.setOnClickListener(new UrlBarClickListener(this));
            webPreviousButton.setOnClickListener(new BackButtonClickListener(this));
            searchTextLayout.setOnClickListener(new NewBlankTabClickListener(this));
            searchLinkText.setOnClickListener(new NewTabWithUrlClickListener(this));
            refreshButton.setOnClickListener(new BrowserReloadListener(this));
            bookmarkButton.setOnClickListener(new BookmarkClickListener(this));
            searchUpButton.setOnClickListener(new FindPreviousListener(this));
            searchDownButton.setOnClickListener(new FindNextListener(this));
            searchCloseButton.setOnClickListener(new SearchBarResetListener(this));

            // The WebView client, download listener and chrome client are replaced on every bind,
            // so the latest decorator-built instances always handle this WebView.
            webView.setWebViewClient(new BrowserWebViewClient(this));

            webView.setDownloadListener(new BrowserDownloadListener(this));

            webView.setWebChromeClient(new BrowserChromeClient(this));

            // The switcher button uses the same listener type passed to setupWithMenu, but gets
            // the activity rather than the decorator.
            tabSwitcherButton.setOnClickListener(new TabTitleUpdateListener(Browser_Activity.this));
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }


    }


}
