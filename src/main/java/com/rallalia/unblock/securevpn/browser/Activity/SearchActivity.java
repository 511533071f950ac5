/*
 * Search screen where a tap anywhere on the search layout shows a progress dialog for 2 seconds,
 * then shows the interstitial if one is held or opens Gender_Activity. onCreate runs the same
 * three ad loads as Gender_Activity in the same order. Here the interstitial, native and banner
 * ids all come from AdIdStore's primary getters. populateNativeAdView fills a NativeAdView from a
 * NativeAd. pendingAdResult records whether a tap (0) or a back press (1) showed the interstitial,
 * and onResume and onDestroy toggle AdIdStore.interstitialShowing.
 */
package com.rallalia.unblock.securevpn.browser.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import app.ui.listeners.SearchAdListener;
import app.ui.listeners.SearchAdLoaderCallback;
import app.ui.listeners.SearchNativeAdListener;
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

public class SearchActivity extends AppCompatActivity {

    public String tag = SearchActivity.class.getSimpleName();
    /**
     * Never assigned in this class. While null, a tap opens Gender_Activity and back finishes.
     */
    public InterstitialAd interstitialAd;
    public int pendingAdResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);



        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        // Uses the primary interstitial and native ids, unlike Gender_Activity.
        InterstitialAd.load(this, AdIdStore.getInterstitialId(this),interstitialAdRequest,new SearchAdLoaderCallback(this));

        String adUnitId = AdIdStore.getNativeId(this);

        q5.j(this, "context cannot be null");
        gs clientFactory = is.f.b;
        m70 adapterCreator = new m70();

        // Built from this activity and the primary native id. Both listeners wrap objects handed
        // this activity, and a RemoteException while attaching either is only logged.
        zs adLoaderBuilder  = (zs) new bs(clientFactory,  this, adUnitId, adapterCreator).d(this, false);
        SearchNativeAdListener searchNativeAdListener=new SearchNativeAdListener(this);
        try {
            adLoaderBuilder.B4(new qa0(searchNativeAdListener));
        } catch (RemoteException e) {
            h1.k("Failed to add google native ad listener", e);
        }


        SearchAdListener searchAdListener = new SearchAdListener(this);


        try {
            adLoaderBuilder.e5(new xq(searchAdListener));
        } catch (RemoteException e) {
            h1.k("Failed to set AdListener.", e);
        }

        // On a RemoteException a loader around a fallback object is built, so adLoader is always
        // assigned before the load call.
        AdLoader adLoader;
        try {
            adLoader =new AdLoader(this, adLoaderBuilder.c(), gr.a);
        } catch (RemoteException e) {
            h1.h("Failed to build AdLoader.", e);
            lv fallbackLoader = new lv();

            adLoader = new AdLoader(this, new kv(fallbackLoader), gr.a);
        }

        wu builder = new wu();
        // The same fixed string as in Gender_Activity is added before the request is built.
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        xu request = new xu(builder);

        // A failed load start is only logged; onCreate continues to the banner and click setup.
        try {
            adLoader.c.J1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            h1.h("Failed to load ad.", e);
        }



        final View BannerView = findViewById(R.id.banner);
        final AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // Unlike Gender_Activity, the banner id comes from AdIdStore, not from the GAds
        // preferences file.
        String adUnitBanner= AdIdStore.getBannerId(this);
        mAdView.setAdUnitId(adUnitBanner);
        ((LinearLayout)BannerView).addView(mAdView);

        AdRequest adRequestBanner = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestBanner);



        // The whole search layout is the click target; there is no separate search field handling
        // here.
        RelativeLayout searchScreen = (RelativeLayout)findViewById(R.id.search);
        searchScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ProgressDialogHelper.show(SearchActivity.this);
                // The delay here is 2000 ms, shorter than the 5000 ms used on the gender screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogHelper.hide(SearchActivity.this);

                        // Checked when the delay ends, so an interstitial that arrives during the
                        // 2 seconds is still shown instead of navigating.
                        if (interstitialAd != null) {
                            interstitialAd.show(SearchActivity.this);
                            pendingAdResult = 0;
                        } else {
                            Intent intent = new Intent(SearchActivity.this, Gender_Activity.class);
                            startActivity(intent);
                        }
                    }
                }, 2000);

                }
        });

    }

    /**
     * Same binding as Gender_Activity.populateNativeAdView. Slots are registered before their
     * getters are used, absent assets are hidden with GONE, and setNativeAd runs last.
     */
    public static void populateNativeAdView(SearchActivity searchActivity, NativeAd nativeAd, NativeAdView adView) {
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

        // This cast requires nativeAd to be that concrete class, or a ClassCastException is
        // thrown.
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
        // With an interstitial present, back shows it and records 1 without finishing here;
        // otherwise it finishes at once.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            pendingAdResult = 1;
        } else{
            super.finish();
        }
    }

    // Finishes the given activity through the superclass implementation.
    public static void finishActivity(SearchActivity activity) {
        activity.superFinish();
    }

    @Override
    public void onDestroy() {
        // Clears the shared flag that every onResume sets, including when other screens still use
        // it.
        super.onDestroy();
        AdIdStore.interstitialShowing =false;
    }
    @Override
    public void onResume() {
        super.onResume();
        AdIdStore.interstitialShowing =true;
    }

    /**
     * Private, so finishActivity is the only outside route to the superclass finish.
     */
    private void superFinish() {
        super.finish();
    }

}
