package app.ui.ads;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.vpn.activitys.DisconnectDialogHandler;
import com.google.android.ads.nativetemplates.TemplateView;

import j.g.b.a.a.a;
import j.g.b.c.a.c0.b;

public class TemplateAdListener implements b.c {
    
    public final DisconnectDialogHandler holder;
    
    public TemplateAdListener(DisconnectDialogHandler holder) {
        this.holder = holder;
    }

    @Override
    public void a(b unifiedNativeAd) {
        a styles = new a();
        styles.a = null;
        // The dialog must already have its content set, or this lookup returns null and the next
        // line throws.
        TemplateView template = holder.homeActivity.disconnectDialog.findViewById(R.id.my_template);
        // Styles are applied before the ad is bound.
        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);
    }
}
