package app.ui.listeners;

import android.graphics.RectF;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Incognito_Activity;

public class IncognitoWindowInsetsListener implements OnApplyWindowInsetsListener {

    public final Incognito_Activity activity;

    public IncognitoWindowInsetsListener(Incognito_Activity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat insets) {
        int left = insets.c();
        int top = insets.e();
        int right = insets.d();
        int bottom = insets.b();
        // Padding keeps the tabs clear of system bars on every side.
        activity.tabSwitcher.setPadding(left, top, right, bottom);

        float progressBarTop = top;

        // On tablet layout the progress bar sits below the tab container, e.g. a 24 px top inset
        // plus a 48 px container gives 72.
        if (activity.tabSwitcher.getLayout() == k.c.a.a.e.TABLET) {
            progressBarTop += activity.getResources().getDimensionPixelSize(R.dimen.tablet_tab_container_height);
        }

        RectF progressBarMargin = new RectF(left, progressBarTop, j.g.b.d.i0.j_2.x(activity) - right,
                progressBarTop + j.g.b.d.i0.j_2.w(activity, R.attr.actionBarSize));

        // -1 is the lowest value the check's message allows, so this argument passes.
        k.c.b.b.a(-1, -1, "The threshold must be at least -1");
        activity.tabSwitcher.k(new k.c.a.a.t(-1, progressBarMargin, -1L, null));
        k.c.b.b.a(-1, -1, "The threshold must be at least -1");
        activity.tabSwitcher.k(new k.c.a.a.h_2(-1, progressBarMargin, null));
        return insets;
    }
}
