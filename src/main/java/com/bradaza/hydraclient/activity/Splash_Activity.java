/*
 * Shows the splash layout, requests an interstitial, subscribes to a messaging topic named after
 * the package, and logs an analytics event. It then fills one of two ad slots, chosen by
 * ConsentHelper.useBannerOnSplash. A delayed runnable on the shared handler picks the next screen
 * in one of two ways: directly, or through a listener registered on interstitialAd. Both use the
 * same routing: the consent screen first, then MainActivity or LoadingActivity depending on a
 * stored flag. onDestroy clears the same handler.
 */
package com.bradaza.hydraclient.activity;

import a.b.k.j;
import a.b.k.t;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.model.ConsentHelper;

import c.d.b.b.a.b_2;
import c.d.b.b.a.c_2;
import c.d.b.b.a.d_2;
import c.d.b.b.a.h_2;
import c.d.b.b.c.p.e_2;
import c.d.b.b.g.a.g22;
import c.d.b.b.g.a.j9;
import c.d.b.b.g.a.l22;
import c.d.b.b.g.a.m3;
import c.d.b.b.g.a.s22;
import c.d.b.b.g.a.z12;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vpn.hotproxy.vipservers.free.R;

public class Splash_Activity extends j {

    public FirebaseAnalytics firebaseAnalytics;
    public RelativeLayout adViewLayout, templateLayout;
    public AdView adView;
    public h_2 interstitialAd;
    /**
     * Created with the no-argument constructor during field initialization, so it is bound to the
     * looper of the thread that constructs the activity. onCreate posts to it and onDestroy
     * empties it.
     */
    public final Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);

        //load interstitial ad
        interstitialAd = new h_2(this);
        // The unit id string is set on interstitialAd before the request built on the next line is
        // passed to it.
        interstitialAd.a(getResources().getString(R.string.admob_interstitial_id));
        d_2 ad = new d_2.a_2().a();
        interstitialAd.a(ad);

         adView = findViewById(R.id.adViewR);
         templateLayout = findViewById(R.id.my_templateLayout);
         adViewLayout = findViewById(R.id.adViewRLayout);

        //subscribe to the topic named after the package
        c.d.c.l.a_2 messaging = c.d.c.l.a_2.a();
        String topic = getPackageName();
        // "/topics/" is eight characters long, so substring(8) turns "/topics/news" into "news"
        // before validation.
        if (topic != null && topic.startsWith("/topics/")) {
            Log.w("FirebaseMessaging",
                    "Format /topics/topic-name is deprecated. Only 'topic-name' should be used in subscribeToTopic.");
            topic = topic.substring(8);
        }
        // A null or non-matching name throws IllegalArgumentException out of onCreate, so the ad
        // setup and the delayed navigation below are never reached.
        if (topic == null || !c.d.c.l.a_2.b.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic
                    + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}");
        }
        messaging.a.a("S!".concat(topic));

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.a("SplashActivity","User in Splash Activity");

        // Exactly one of the two containers ends up visible. The banner branch hides
        // templateLayout, and the native branch hides adViewLayout.
        if(ConsentHelper.useBannerOnSplash(this)){
            adViewLayout.setVisibility(View.VISIBLE);
            templateLayout.setVisibility(View.GONE);
            d_2 refreshAd = new d_2.a_2().a();
            adView.a(refreshAd);
        }else {
            // Stays null unless building the loader below succeeds; the guard before the request
            // depends on this.
            c_2 adLoader = null;
            ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
            t.b(this, getResources().getString(R.string.admob_app_id));

            String adUnit = getResources().getString(R.string.native_meduimrect);

            //native ads
            t.b((Object) this, (Object) "context cannot be null");
            z12 clientApi = l22.j.b;
            j9 adapterCreator = new j9();
            s22 adLoaderImpl = new g22(clientApi, this, adUnit, adapterCreator).a(this, false);


            // Runs each time a native ad is delivered. It looks up the template only at that
            // moment and gives it the transparent background captured from the enclosing block.
            c.d.b.b.a.n.j.b_2 listener = new c.d.b.b.a.n.j.b_2() {
                @Override
                public void a(c.d.b.b.a.n.j nativeAd) {
                    c.d.b.a.a.a_2 autoStyle = new c.d.b.a.a.a_2();
                    autoStyle.e = background;

                    TemplateView template = findViewById(R.id.my_template);
                    template.setVisibility(View.VISIBLE);
                    template.setStyles(autoStyle);
                    template.setNativeAd(nativeAd);
                }

            };

            try {
                // A failure here is only logged, and the code still goes on to build the loader.
                adLoaderImpl.a(new m3(listener));
            } catch (RemoteException e) {
                e_2.d("Failed to add google native ad listener", e);
            }

            try {
                // If building the loader throws, adLoader stays null and no ad is requested.
                adLoader = new c_2(this, adLoaderImpl.A0());
            } catch (RemoteException e) {
                e_2.c("Failed to build AdLoader.", e);
            }

            adViewLayout.setVisibility(View.GONE);
            templateLayout.setVisibility(View.VISIBLE);
            if (adLoader != null) {
                adLoader.a(new d_2.a_2().a());
            }
        }

        // After 5000 ms the interstitial is shown if it has loaded; otherwise the next screen
        // opens at once. Leaving the splash screen before then cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                } else {

                    Intent i;

                    // Consent takes precedence. The "notifyValue" flag in "prefs_notify" is read
                    // only when no consent screen is needed: true opens MainActivity, and false or
                    // absent opens LoadingActivity.
                    if (ConsentHelper.shouldShowConsent(Splash_Activity.this)) {
                        i = new Intent(Splash_Activity.this, UserConsentActivity.class);
                    } else {
                        SharedPreferences pref = Splash_Activity.this.getSharedPreferences("prefs_notify", Context.MODE_PRIVATE);
                        // getBoolean returns a primitive with default false, so the boxed value is
                        // never null here.
                        Boolean hasNotified = pref.getBoolean("notifyValue", false);

                        if(hasNotified){
                            i = new Intent(Splash_Activity.this,MainActivity.class);
                        }else {
                            i = new Intent(Splash_Activity.this, LoadingActivity.class);
                        }
                    }

                    startActivity(i);
                    // finish removes the splash screen from the back stack, so Back from the next
                    // screen does not return to it.
                    finish();
                }

                // Registered in both branches, after the show call or after navigation has already
                // started. Its a() repeats the same three-way routing.
                interstitialAd.a(new b_2() {
                    @Override
                    public void a() {

                        Intent i;
                        if (ConsentHelper.shouldShowConsent(Splash_Activity.this)) {
                            i = new Intent(Splash_Activity.this, UserConsentActivity.class);
                        } else {
                            SharedPreferences pref = Splash_Activity.this.getSharedPreferences("prefs_notify", Context.MODE_PRIVATE);
                            Boolean hasNotified = pref.getBoolean("notifyValue", false);

                            if(hasNotified){
                                i = new Intent(Splash_Activity.this,MainActivity.class);
                            }else {
                                i = new Intent(Splash_Activity.this, LoadingActivity.class);
                            }                        }

                        startActivity(i);
                        finish();
                    }
                });
            }
        }, 5000);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // 5000 ms runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
