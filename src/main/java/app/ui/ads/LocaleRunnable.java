package app.ui.ads;

import com.rallalia.unblock.securevpn.vpn.activitys.HomeActivityCallback;

import java.util.Locale;

public class LocaleRunnable implements Runnable {
    
    /**
     * Used as the country part of a Locale whose language is empty.
     */
    public final String locale;
    
    public LocaleRunnable(HomeActivityCallback callback, String locale) {
        this.locale = locale;
    }
    
    @Override
    public void run() {
        new Locale("", locale);
    }
}
