/*
 * When run, builds a Locale from an empty language and the stored country code, then drops it.
 */
package app.ui.ads;

import j.b.l.n.a;

import java.util.Locale;

public class LocaleRunnable implements Runnable {
    
    public final String locale;
    
    public LocaleRunnable(a<String> callback, String locale) {
        this.locale = locale;
    }
    
    @Override
    public void run() {
        new Locale("", locale);
    }
}
