/*
 * Puts a loaded native ad into the template view inside the home screen's disconnect dialog,
 * applying a freshly built style.
 */
package app.ui.ads;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.vpn.activitys.DisconnectDialogHandler;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;


public class TemplateAdListener implements NativeAd.OnNativeAdLoadedListener {
    
    public final DisconnectDialogHandler holder;
    
    public TemplateAdListener(DisconnectDialogHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle();
        styles.a = null;
        // The dialog must already hold its content view; if the template is not found, the
        // setStyles call below throws a NullPointerException.
        TemplateView template = holder.homeActivity.disconnectDialog.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(unifiedNativeAd);
    }
}
