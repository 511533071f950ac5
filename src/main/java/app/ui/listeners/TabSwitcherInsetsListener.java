package app.ui.listeners;

import android.graphics.RectF;
import android.view.View;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;

import h.i.m.OnApplyWindowInsetsListener;
import h.i.m.WindowInsetsCompat;
import k.c.a.a.Layout;

/**
 * Pads the tab switcher by the window insets and places the divider bounds below the top inset.
 */
public class TabSwitcherInsetsListener implements OnApplyWindowInsetsListener {
    public final Browser_Activity activity;

    @Override
    public WindowInsetsCompat a(View v, WindowInsetsCompat insets) {
        int left = insets.c();
        int top = insets.e();
        int right = insets.d();
        int bottom = insets.b();

        activity.tabSwitcher.setPadding(left, top, right, bottom);

        // On tablet layout the divider also starts below the tab container; for example, a 24 px
        // top inset and a 48 px container give 72.
        float dividerTop = top;

        if (activity.tabSwitcher.getLayout() == Layout.TABLET) {
            dividerTop += activity.getResources().getDimensionPixelSize(R.dimen.tablet_tab_container_height);
        }

        // Both dividers below get these same bounds, which start at the left inset and at
        // dividerTop.
        RectF dividerBounds = new RectF(left, dividerTop, j.g.b.d.i0.j_2.x(activity) - right, dividerTop + j.g.b.d.i0.j_2.w(activity, R.attr.actionBarSize));
        k.c.b.b.a(-1, -1, "The threshold must be at least -1");
        activity.tabSwitcher.k(new k.c.a.a.t(-1, dividerBounds, -1L, null));
        k.c.b.b.a(-1, -1, "The threshold must be at least -1");
        activity.tabSwitcher.k(new k.c.a.a.h_2(-1, dividerBounds, null));

        // Insets are returned unchanged, so other listeners still receive them.
        return insets;
    }

    public TabSwitcherInsetsListener(Browser_Activity activity) {
        this.activity = activity;
    }
}
