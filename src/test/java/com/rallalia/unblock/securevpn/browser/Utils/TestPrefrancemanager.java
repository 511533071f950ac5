/*
 * Test application that recreates a new process's startup before the app's own onCreate runs. It
 * first resets the private state of the ProcessLifecycleOwner singleton, then creates every
 * content provider the package declares, and only then calls super.onCreate, so the app starts
 * with its providers attached.
 */
package com.rallalia.unblock.securevpn.browser.Utils;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.lang.reflect.Field;

/**
 * Robolectric runs "Test" + the manifest's application class when that class exists. It neither
 * creates the manifest's providers nor resets library singletons between tests, so do what a new
 * process does: a fresh ProcessLifecycleOwner state, then every provider, then Application.onCreate.
 */
public class TestPrefrancemanager extends Prefrancemanager {
    @Override
    public void onCreate() {
        try {
            // The singleton outlives each test, so counters left by the previous test's activities
            // would otherwise carry over; the values written match a process in which no activity
            // has started.
            LifecycleOwner owner = ProcessLifecycleOwner.get();
            set(owner, "mStartedCounter", 0);
            set(owner, "mResumedCounter", 0);
            set(owner, "mPauseSent", true);
            set(owner, "mStopSent", true);
            set(owner, "mRegistry", new LifecycleRegistry(owner));
            // GET_META_DATA makes each ProviderInfo carry its meta-data, which attachInfo passes
            // on to the provider.
            int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
            // Each provider is built through its no-argument constructor; attachInfo then gives it
            // its context and runs its onCreate.
            for (ProviderInfo p : getPackageManager().getPackageInfo(getPackageName(), flags).providers) {
                ((ContentProvider) Class.forName(p.name).getDeclaredConstructor().newInstance()).attachInfo(this, p);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // Any reflective failure, such as a renamed private field, aborts application startup,
            // so the test fails instead of running with partial state.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses.
     */
    private static void set(Object o, String name, Object value) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }
}
