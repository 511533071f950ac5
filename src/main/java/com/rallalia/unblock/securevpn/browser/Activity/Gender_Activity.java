/*
 * Shows a two-choice screen where the male and female images lead to the same place. After a 5
 * second progress dialog, the interstitial in interstitialAd is shown if present; otherwise
 * CustomVideo_Activity is started. onCreate starts three ad loads in order: an interstitial whose
 * callback is handed this activity, a native ad whose two listeners are also handed this activity,
 * and a banner added inside the banner layout. The static populateNativeAdView fills a
 * NativeAdView from a loaded NativeAd. pendingAdResult records which action showed the
 * interstitial, and finishActivity lets outside code finish the screen through the superclass
 * finish.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Utils.ProgressDialogHelper;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdIdStore;
import app.ui.listeners.GenderAdLoaderCallback;
import app.ui.listeners.GenderFullScreenListener;
import app.ui.listeners.GenderNativeAdLoader;
import j.b.i.q5;
import j.g.b.c.a.z.b.h1;
import j.g.b.c.h.a.bs;
import j.g.b.c.h.a.gr;
import j.g.b.c.h.a.gs;
import j.g.b.c.h.a.is;
import j.g.b.c.h.a.kv;
import j.g.b.c.h.a.lv;
import j.g.b.c.h.a.m70;
import j.g.b.c.h.a.pa0;
import j.g.b.c.h.a.qa0;
import j.g.b.c.h.a.wu;
import j.g.b.c.h.a.xq;
import j.g.b.c.h.a.xu;
import j.g.b.c.h.a.zs;

public class Gender_Activity extends AppCompatActivity {

    public String tag = SearchActivity.class.getSimpleName();
    public ImageView maleButton,femaleButton;
    /**
     * This class never assigns this field, and the interstitial load is asynchronous, so any value
     * must be set later from outside. Until then, every null check below takes the no-ad path:
     * clicks navigate directly and back finishes.
     */
    public InterstitialAd interstitialAd;
    /**
     * Written only after an interstitial is shown: 0 when a gender image triggered it, 1 when the
     * back button did.
     */
    public int pendingAdResult;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);


        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        // Uses the secondary interstitial id. The callback is handed this activity.
        InterstitialAd.load(this, AdIdStore.getSecondaryInterstitialId(this),interstitialAdRequest,new GenderAdLoaderCallback(this));



        // The native ad uses the secondary native id, which matches the secondary interstitial id
        // used above.
        String adUnitId = AdIdStore.getSecondaryNativeId(this);

        q5.j(this, "context cannot be null");
        gs clientFactory = is.f.b;
        m70 adapterCreator = new m70();

        // The builder is made from this activity and the native unit id. It then receives two
        // listeners, each wrapping an object handed this activity. Their RemoteException catches
        // only log, so the loader is still built when attaching a listener fails.
        zs adLoaderBuilder  = (zs) new bs(clientFactory,  this, adUnitId, adapterCreator).d(this, false);
        GenderNativeAdLoader genderNativeAdLoader =new GenderNativeAdLoader(this);
        try {
            adLoaderBuilder.B4(new qa0(genderNativeAdLoader));
        } catch (RemoteException e) {
            h1.k("Failed to add google native ad listener", e);
        }


        GenderFullScreenListener genderFullScreenListener = new GenderFullScreenListener(this);



        try {
            adLoaderBuilder.e5(new xq(genderFullScreenListener));
        } catch (RemoteException e) {
            h1.k("Failed to set AdListener.", e);
        }

        // If building throws RemoteException, a loader around a fallback object is made instead.
        // Either way adLoader is assigned before the load call below.
        AdLoader adLoader;
        try {
            adLoader =new AdLoader(this, adLoaderBuilder.c(), gr.a);
        } catch (RemoteException e) {
            h1.h("Failed to build AdLoader.", e);
            lv fallbackLoader = new lv();

            adLoader = new AdLoader(this, new kv(fallbackLoader), gr.a);
        }

        wu builder = new wu();
        // A fixed string is added to the builder before the request is built, so every native
        // request from this screen carries it.
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        xu request = new xu(builder);

        // A failure to start the load is only logged, and onCreate goes on to the banner setup.
        try {
            adLoader.c.J1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            h1.h("Failed to load ad.", e);
        }



        final View BannerView = findViewById(R.id.banner);
        final AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);

        // The banner id is read from the GAds preferences file, not from AdIdStore. When the
        // banner_id key is absent, the four-character text "null" becomes the unit id.
        final SharedPreferences sharedPreferences = getSharedPreferences("GAds", Context.MODE_PRIVATE);
        String adUnitBanner= sharedPreferences.getString("banner_id","null");
        mAdView.setAdUnitId(adUnitBanner);
        ((LinearLayout)BannerView).addView(mAdView);

        AdRequest adRequestBanner = new AdRequest.Builder().build();
        // loadAd comes after the view has its size, unit id and parent, because AdView needs size
        // and unit id set before loading.
        mAdView.loadAd(adRequestBanner);


        maleButton = (ImageView) findViewById(R.id.male);

        femaleButton = (ImageView) findViewById(R.id.female);


        // Shows the progress dialog at once, then after 5000 ms hides it and shows the
        // interstitial or starts CustomVideo_Activity.
        maleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ProgressDialogHelper.show(Gender_Activity.this);
                // The no-argument Handler binds to the current thread's looper. onClick runs on
                // the main thread, so the Runnable can touch views and start activities.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogHelper.hide(Gender_Activity.this);

                        // The null check runs when the delay ends, not at click time, so an
                        // interstitial that arrives during the 5 seconds is still shown.
                        if (interstitialAd != null) {
                            interstitialAd.show(Gender_Activity.this);
                            // On this path the activity does not navigate by itself; it only
                            // records 0 after showing the ad.
                            pendingAdResult = 0;
                        } else {
                            Intent intent = new Intent(Gender_Activity.this, CustomVideo_Activity.class);
                            startActivity(intent);
                        }
                    }
                }, 5000);


            }
        });
        // Same flow as the male image; both choices end at CustomVideo_Activity or the
        // interstitial.
        femaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogHelper.show(Gender_Activity.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogHelper.hide(Gender_Activity.this);

                        if (interstitialAd != null) {
                            interstitialAd.show(Gender_Activity.this);
                            pendingAdResult = 0;
                        } else {
                            Intent intent = new Intent(Gender_Activity.this, CustomVideo_Activity.class);
                            startActivity(intent);
                        }
                    }
                }, 5000);
            }
        });

    }

    /**
     * Each asset slot is bound by id first, because the getters below return the views registered
     * here. The headline is set without a null check. Each other asset, including the icon, hides
     * its view with GONE when absent. setNativeAd comes last, after every asset view is filled.
     */
    public static void populateNativeAdView(Gender_Activity gender_activity, NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.nativeMedia));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.nativeHeadline));
        adView.setAdvertiserView(adView.findViewById(R.id.nativeAdvertiser));
        adView.setIconView(adView.findViewById(R.id.nativeIcon));
        adView.setBodyView(adView.findViewById(R.id.nativeBody));
        adView.setPriceView(adView.findViewById(R.id.nativePrice));
        adView.setStoreView(adView.findViewById(R.id.nativeStore));
        adView.setCallToActionView(adView.findViewById(R.id.nativeAction));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        // These assets may be missing, so check before trying to display them.

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        }

        // The icon check casts nativeAd to a concrete class, so a NativeAd of any other type
        // throws ClassCastException here.
        if (((pa0) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((pa0)nativeAd).c.b_3);
        }
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onBackPressed() {
        // When an interstitial is present, back shows it and records 1 but does not finish the
        // activity here. Only without one does back finish directly.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            pendingAdResult = 1;
        } else{
            super.finish();
        }
    }

    // Finishes the given activity through the superclass implementation.
    public static void finishActivity(Gender_Activity activity) {
        activity.superFinish();
    }

    /**
     * Private, so the static finishActivity is the only route by which code outside the class can
     * reach the superclass finish.
     */
    private void superFinish() {
        super.finish();
    }

}
