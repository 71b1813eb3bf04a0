/*
 * Builds a server list by pairing each entry of the country_name string array with the flag at the
 * same index, and shows it in a RecyclerView backed by VipServerAdapter. It shows either a banner
 * or a native ad, depending on ConsentHelper.useBannerOnServers. selectServer maps a chosen
 * country name back to its index and returns it to the calling activity as the "server_result"
 * extra with RESULT_OK. countryNames is static and is filled in onCreate, so selectServer relies
 * on onCreate having run first.
 */
package com.bradaza.hydraclient.activity;

import a.b.k.j;
import a.b.k.t;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.VipServerAdapter;
import app.model.ConsentHelper;
import app.model.ServerItem;
import app.servers.VipServerSelectListener;

import c.d.b.b.a.c_2;
import c.d.b.b.a.d_2;
import c.d.b.b.c.p.e_2;
import c.d.b.b.g.a.g22;
import c.d.b.b.g.a.j9;
import c.d.b.b.g.a.l22;
import c.d.b.b.g.a.m3;
import c.d.b.b.g.a.s22;
import c.d.b.b.g.a.z12;

import com.google.android.ads.nativetemplates.TemplateViewOld;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vpn.hotproxy.vipservers.free.R;

import java.util.ArrayList;

public class VIP_Servers extends j {


    /**
     * Static, so every instance shares it and each onCreate overwrites it. selectServer searches
     * it.
     */
    public static  String[] countryNames;
    public RecyclerView serverList;
    public ArrayList<ServerItem> servers;
    public RecyclerView.o layoutManager;
    public FirebaseAnalytics firebaseAnalytics;
    public VipServerAdapter serverAdapter;
    public AdView bannerAdView;

    /**
     * Order matters: element i is the flag for countryNames[i]. There are 21 entries. A string
     * array longer than that makes the loop in onCreate throw ArrayIndexOutOfBoundsException, and
     * a shorter one leaves the extra flags unused.
     */
    public int flagResources [] = {R.drawable.us, R.drawable.jp,R.drawable.au,R.drawable.no,R.drawable.ru,R.drawable.in,R.drawable.dk,R.drawable.it,R.drawable.mx,
            R.drawable.fr,R.drawable.ua,R.drawable.es,R.drawable.br,R.drawable.se,R.drawable.sg,R.drawable.cz,R.drawable.gb,R.drawable.ie,
            R.drawable.nl,R.drawable.ca,R.drawable.tr};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip__servers);

        countryNames = getResources().getStringArray(R.array.country_name);
        servers = new ArrayList<>();

        for (int i=0; i<countryNames.length; i++){
            ServerItem item = new ServerItem(flagResources[i], countryNames[i]);
            servers.add(item);
        }

        serverList = findViewById(R.id.server_list);
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout of itself.
        serverList.setHasFixedSize(true);
        // VERTICAL with reverseLayout false lists the servers top to bottom in array order.
        layoutManager = new LinearLayoutManager(LinearLayout.VERTICAL,false);
        serverAdapter = new VipServerAdapter(servers);
        serverList.setLayoutManager(layoutManager);
        serverList.setAdapter(serverAdapter);

        serverAdapter.listener = new VipServerSelectListener(this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.a("ServerActivity","User in Server Activity");


        bannerAdView = findViewById(R.id.adViewB);

        // In the banner branch bannerAdView keeps its layout visibility. The native branch hides
        // it after requesting an ad.
        if(ConsentHelper.useBannerOnServers(this)){
            d_2 refreshAd = new d_2.a_2().a();
            bannerAdView.a(refreshAd);
        }else {
            // If building the loader throws, adLoader stays null and no ad is requested.
            c_2 adLoader = null;
            ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
            t.b(this, getResources().getString(R.string.admob_app_id));
            String adUnit = getResources().getString(R.string.native_banner);

            //native ads
            t.b((Object) this, (Object) "context cannot be null");
            z12 clientApi = l22.j.b;
            j9 adapterCreator = new j9();
            s22 adLoaderImpl = new g22(clientApi, this, adUnit, adapterCreator).a(this, false);


            c.d.b.b.a.n.j.b_2 listener = new c.d.b.b.a.n.j.b_2() {
                @Override
                public void a(c.d.b.b.a.n.j nativeAd) {
                    c.d.b.a.a.a_2 autoStyle = new c.d.b.a.a.a_2();
                    autoStyle.e = background;
                    // The template is looked up only when an ad arrives, not when the listener is
                    // created.
                    TemplateViewOld template = findViewById(R.id.my_template);
                    template.setVisibility(View.VISIBLE);
                    template.setStyles(autoStyle);
                    template.setNativeAd(nativeAd);
                }


            };

            try {
                // A failure to register the listener is only logged, and the loader is still
                // built.
                adLoaderImpl.a(new m3(listener));
            } catch (RemoteException e) {
                e_2.d("Failed to add google native ad listener", e);
            }

            try {
                adLoader = new c_2(this, adLoaderImpl.A0());
            } catch (RemoteException e) {
                e_2.c("Failed to build AdLoader.", e);
            }

            if (adLoader != null) {
                adLoader.a(new d_2.a_2().a());
            }
            // Hidden even when the loader could not be built and no native ad will appear.
            bannerAdView.setVisibility(View.GONE);
        }

    }

    /**
     * Uses a case-insensitive linear search where the first match wins. For example, if
     * countryNames[1] is "Japan", passing "japan" returns 1. An unknown name falls back to 0,
     * which looks the same as choosing the first entry. A null countryName throws
     * NullPointerException.
     */
    public void selectServer(String countryName)
    {
        int serverPosition = 0;
        for(int i = 0; i<countryNames.length;i++){ // searching country name inside array
            if(countryName.equalsIgnoreCase(countryNames[i])) {
               serverPosition = i;
                Log.i("serverPosition",i+"");
                break;
            }

        }

        // The intent has no target component; it only carries the index back to the caller. finish
        // delivers it with RESULT_OK.
        Intent result = new Intent();
        result.putExtra("server_result", serverPosition);
        setResult(RESULT_OK, result);
        finish();
    }
}
