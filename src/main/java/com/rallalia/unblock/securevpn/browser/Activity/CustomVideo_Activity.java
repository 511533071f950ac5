/*
 * Starts an interstitial request and a native ad request in onCreate, then wires the continue
 * button. Continue and back either show the interstitial and note which was pressed in
 * pendingAction, or act immediately when interstitialAd is null. The listener classes built here
 * receive the activity, and the static populateNativeAdView and finishActivity let them bind the
 * native ad and end the screen through super.finish().
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.rallalia.unblock.securevpn.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdIdStore;
import app.ui.listeners.CustomVideoAdLoadListener;
import app.ui.listeners.CustomVideoAdShowCallback;
import app.ui.listeners.NativeAdLoadedListener;
import j.b.i.q5;
import j.g.b.c.a.z.b.h1;
import j.g.b.c.h.a.bs;
import j.g.b.c.h.a.gr;
import j.g.b.c.h.a.gs;
import j.g.b.c.h.a.is;
import j.g.b.c.h.a.kv;
import j.g.b.c.h.a.lv;
import j.g.b.c.h.a.m70;
import j.g.b.c.h.a.qa0;
import j.g.b.c.h.a.wu;
import j.g.b.c.h.a.xq;
import j.g.b.c.h.a.xu;
import j.g.b.c.h.a.zs;

/**
 * Screen between Gender_Activity and BrowserOpen_Activity. It requests an interstitial and a
 * native ad; continue opens BrowserOpen_Activity, through the interstitial when one is loaded.
 */
public class CustomVideo_Activity extends AppCompatActivity {

    public String tag = CustomVideo_Activity.class.getSimpleName();
    /**
     * Tested by continue and by back; while it is null, BrowserOpen_Activity starts or the
     * activity finishes without an ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set to 0 after continue and to 1 after back, and only when interstitialAd is non-null.
     */
    public int pendingAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_video);

        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        // The load reports back asynchronously, so a continue tap before any interstitial is held
        // goes straight on.
        InterstitialAd.load(this, AdIdStore.getInterstitialId(this), interstitialAdRequest, new CustomVideoAdLoadListener(this));

        String adUnitId = AdIdStore.getNativeId(this);

        q5.j(this, "context cannot be null");
        gs clientFactory = is.f.b;
        m70 adapterCreator = new m70();

        zs adLoaderBuilder  = (zs) new bs(clientFactory,  this, adUnitId, adapterCreator).d(this, false);
        // Every builder step has its own try, so one RemoteException is logged and does not stop
        // the later steps.
        try {
            adLoaderBuilder.B4(new qa0(new NativeAdLoadedListener(this)));
        } catch (RemoteException e) {
            h1.k("Failed to add google native ad listener", e);
        }

        try {
            adLoaderBuilder.e5(new xq(new CustomVideoAdShowCallback(this)));
        } catch (RemoteException e) {
            h1.k("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            // When building throws, another AdLoader is made so the load call below is never made
            // on a null loader.
            adLoader =new AdLoader(this, adLoaderBuilder.c(), gr.a);
        } catch (RemoteException e) {
            h1.h("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new kv(new lv()), gr.a);
        }

        wu builder = new wu();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        try {
            // A failure to load is only logged; the continue button is wired afterwards either
            // way.
            adLoader.c.J1(adLoader.a.a(adLoader.b, new xu(builder)));
        } catch (RemoteException e) {
            h1.h("Failed to load ad.", e);
        }

        findViewById(R.id.continue_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no interstitial, BrowserOpen_Activity opens directly.
                if (interstitialAd != null) {
                    interstitialAd.show(CustomVideo_Activity.this);
                    // Set right after show() in the same handler, so the value is in place before
                    // the user can touch the ad.
                    pendingAction = 0;
                } else {
                    Intent intent = new Intent(CustomVideo_Activity.this, BrowserOpen_Activity.class);
                    startActivity(intent);
                }
            }
        });
    }

    public static void populateNativeAdView(CustomVideo_Activity customVideo_activity, NativeAd nativeAd, NativeAdView adView) {
        // The same asset binding as the gender screen; the activity is not used there.
        Gender_Activity.populateNativeAdView(null, nativeAd, adView);
    }

    @Override
    public void onBackPressed() {
        // With an interstitial present, back finishes only after the ad is dismissed.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            pendingAction = 1;
        } else {
            // finish is called directly, not super.onBackPressed, so handlers on the back
            // dispatcher are skipped.
            super.finish();
        }
    }

    /**
     * Gives code holding only the activity the same ending that back takes when no interstitial is
     * present.
     */
    public static void finishActivity(CustomVideo_Activity activity) {
        activity.superFinish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only here, while onResume sets it on every resume, so pausing this screen leaves
        // the flag true.
        AdIdStore.interstitialShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing = true;
    }

    /**
     * Bridge so that static finishActivity can reach super.finish().
     */
    private void superFinish() {
        super.finish();
    }

}
