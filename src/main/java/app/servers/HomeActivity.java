/*
 * Drives the main VPN screen: onCreate wires the toolbar, drawer, connect button and side actions,
 * starts a remote config fetch and loads ads. The VPN operations checkVpnConnected,
 * connectToCountry, isHydraReady and prepareVpn are left to a subclass, which the casts require to
 * be MainActivity. A connect tap or a server picked in the list first checks readiness, then the
 * connection, and either stops the VPN or connects to a code from the static countryCodes array.
 * Once onResume finds the VPN connected, statusPoller refreshes the views and requests traffic
 * every ten seconds on the main-looper handler, until onPause or stopStatusPolling removes it.
 */
package app.servers;

import a.b.k.u;
import a.b.k.x;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.model.ConsentHelper;

import c.a.d.r1.f2;
import c.d.b.b.c.m.g.d0;
import c.d.b.b.g.a.g22;
import c.d.b.b.g.a.j9;
import c.d.b.b.g.a.l22;
import c.d.b.b.g.a.m3;
import c.d.b.b.g.a.s22;
import c.d.b.b.g.a.z12;
import c.d.b.b.j.e0;
import c.d.b.b.j.t;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.google.android.ads.nativetemplates.TemplateViewOld;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradaza.hydraclient.activity.LoadingActivity;
import com.bradaza.hydraclient.activity.MainActivity;
import com.bradaza.hydraclient.activity.VIP_Servers;
import com.vpn.hotproxy.vipservers.free.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class HomeActivity extends a.b.k.j implements NavigationView.b_2 {
    /**
     * Uses MainActivity's simple name, not this class's, as the log tag.
     */
    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Static and filled in onCreate from the country_code array; FastServerCallback, the connect
     * tap and onActivityResult all index it by server position, and it stays null until an
     * onCreate has run.
     */
    public static String[] countryCodes;
    public DrawerLayout drawerLayout;
    public RelativeLayout fastServerLayout;
    public ImageView connectButton;
    public RelativeLayout progressLayout;
    public RelativeLayout refreshLayout, moreAppsLayout, rateUsLayout;
    public ProgressBar progressBar;
    /**
     * Links openServerList's startActivityForResult to the matching branch in onActivityResult.
     */
    public static int serverRequestCode = 1;

    public c.d.c.n.f_2 remoteConfig;
    public c.d.b.b.a.h_2 interstitialAd;
    public FirebaseAnalytics analytics;
    public AdView bannerAd;
    /**
     * Built in the constructor on the main looper, so statusPoller can be posted or removed from
     * any lifecycle callback.
     */
    public Handler handler;

    /**
     * Each run refreshes the button from the VPN state, requests remaining traffic through a
     * TrafficCallback, then re-posts itself 10000 ms later; the loop only ends when
     * stopStatusPolling removes it.
     */
    public final Runnable statusPoller = new Runnable() {
        @Override
        public void run() {
            refreshConnectionState();
            TrafficCallback callback = new TrafficCallback((MainActivity) HomeActivity.this);
            HydraSdk.a();
            HydraSdk.j.c().a(callback);
            handler.postDelayed(this, 10000L);
        }
    };

    public HomeActivity() {
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Sends a new default request to the interstitial; the listeners set after each ad tap call it
     * once they have opened the next screen.
     */
    public static void loadAd(HomeActivity activity) {
        c.d.b.b.a.d_2 adRequest = new c.d.b.b.a.d_2.a_2().a();
        activity.interstitialAd.a(adRequest);
    }

    /**
     * Tries the store app's market link first and, when no activity can handle it, falls back to
     * the web page for the same package name.
     */
    public static void openMarketPage(HomeActivity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Static so that a listener can call it with the activity. When the SDK is not ready it only
     * calls prepareVpn; otherwise checkVpnConnected decides, with true stopping the VPN and false
     * starting a connection.
     */
    public static void handleConnectClick(HomeActivity owner) {
        if (owner.isHydraReady()) {
            c.a.d.h1.b_2<Boolean> callback = new c.a.d.h1.b_2<Boolean>() {
                @Override
                public void a(Boolean result) {
                    if (result) {
                        stopVpn();
                    } else {
                        // When interstitialAd.a() is true, b() is called and no connection is made
                        // here; only the false branch connects at once, using the position from
                        // ConsentHelper as the countryCodes index.
                        if (owner.interstitialAd.a()) {
                            owner.interstitialAd.b();
                        } else {
                            int id = ConsentHelper.getServerPosition(owner);
                            owner.connectToCountry(countryCodes[id]);
                        }
                        // Set after the test above on every false result, whichever branch ran,
                        // with a VpnConnectTask for this owner.
                        owner.interstitialAd.a(new VpnConnectTask(owner));
                    }
                }

                // A failed connection check is ignored, so the tap then has no effect.
                @Override
                public void a(HydraException ex) {

                }

                // Hands the m_ui tag and a MainErrorHandler to HydraSdk.j.b().a; that handler
                // stops polling on y() and reports through handleError on an exception.
                private void stopVpn() {
                    MainErrorHandler stopHandler = new MainErrorHandler((MainActivity) owner);
                    HydraSdk.a();
                    HydraSdk.j.b().a("m_ui", stopHandler);
                }
            };
            owner.checkVpnConnected(callback);
        } else {
            owner.prepareVpn();
        }
    }

    /**
     * Only a RESULT_OK reply to serverRequestCode is handled. The chosen index, 0 when the
     * server_result extra is missing, is saved as positionServer in prefs_position. Then the same
     * ready and connected checks as a connect tap run, using that index.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == serverRequestCode) {
            if (resultCode == RESULT_OK) {
                int position = data.getIntExtra("server_result", 0);
                SharedPreferences preferences = getSharedPreferences("prefs_position", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("positionServer", position);
                // apply writes to disk in the background, but later reads of these preferences in
                // this process see the new value at once.
                editor.apply();
                if (isHydraReady()) {
                    c.a.d.h1.b_2<Boolean> callback = new c.a.d.h1.b_2<Boolean>() {
                        @Override
                        public void a(Boolean result) {
                            // True stops the connected VPN. False connects to the chosen
                            // country.
                            if (result) {
                                stopVpn();
                            } else {
                                // The returned position indexes countryCodes directly, e.g. 3
                                // connects to countryCodes[3], so it must lie within the
                                // country_code array.
                                connectToCountry(countryCodes[position]);
                            }
                        }

                        @Override
                        public void a(HydraException ex) {

                        }

                        private void stopVpn() {
                            MainErrorHandler stopHandler = new MainErrorHandler((MainActivity) HomeActivity.this);
                            HydraSdk.a();
                            HydraSdk.j.b().a("m_ui", stopHandler);
                        }
                    };
                    checkVpnConnected(callback);
                } else {
                    prepareVpn();
                }
            }
        }
    }

    /**
     * Order matters below: views are found before listeners are set, countryCodes is loaded before
     * any click can index it, and the interstitial gets its unit id before its first request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the support action bar
        a.b.k.m delegate = (a.b.k.m) j();
        if (delegate.d instanceof Activity) {
            delegate.k();
            a.b.k.a_2 oldActionBar = delegate.i_2;
            // An existing action bar of type x makes this throw; any other existing one has f()
            // called before it is replaced.
            if (oldActionBar instanceof x) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j_3 = null;
            if (oldActionBar != null) {
                oldActionBar.f();
            }
            Window window;
            Window.Callback windowCallback;
            // With a toolbar, the action bar becomes a u built on it and titled from the activity,
            // and the window callback is taken from that u; with none, the action bar is cleared
            // and delegate.g is used as the window callback.
            if (toolbar != null) {
                Object host = delegate.d;
                u toolbarActionBar = new u(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g);
                delegate.i_2 = toolbarActionBar;
                window = delegate.f;
                windowCallback = toolbarActionBar.c;
            } else {
                delegate.i_2 = null;
                window = delegate.f;
                windowCallback = delegate.g;
            }
            window.setCallback(windowCallback);
            delegate.b();
        }

        connectButton = findViewById(R.id.connection);
        progressLayout = findViewById(R.id.lnpr);
        progressBar = findViewById(R.id.indeterminateBar);
        moreAppsLayout = findViewById(R.id.moreapps);
        rateUsLayout = findViewById(R.id.rateus);
        refreshLayout = findViewById(R.id.refreshServer);
        fastServerLayout = findViewById(R.id.fastServer);
        drawerLayout = findViewById(R.id.drawer_layout);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        a.b.k.c_2 toggle = new a.b.k.c_2(
                this, drawerLayout, toolbar, R.string.nav_drawer_open, R.string.nav_drawer_close);
        // drawerLayout.u may still be null here, so a list is created before the toggle is added
        // to it.
        if (drawerLayout.u == null) {
            drawerLayout.u = new ArrayList<>();
        }
        drawerLayout.u.add(toggle);
        // The value is 1 when the start drawer is open and 0 otherwise.
        toggle.a(toggle.b.d(Gravity.START) ? 1.0F : 0.0F);
        // Runs only when toggle.e is true: resId is toggle.g if the start drawer is open and
        // toggle.f if not, and the warning is logged at most once because toggle.i is set right
        // after it.
        if (toggle.e) {
            int resId;
            a.b.m.a.d_2 icon = toggle.c;
            if (toggle.b.d(Gravity.START)) {
                resId = toggle.g;
            } else {
                resId = toggle.f;
            }
            if (!toggle.i && !toggle.a.a()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.i = true;
            }
            toggle.a.a(icon, resId);
        }
        countryCodes = getResources().getStringArray(R.array.country_code);
        getResources().getStringArray(R.array.country_name);

        // Prepares the VPN only when the SDK is not ready yet; every connect path checks
        // isHydraReady again on each tap.
        if (!isHydraReady()) {
            prepareVpn();
        }

        c.d.c.c_2.a(this);
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.a("MainActivity", "User in Main Activity");
        bannerAd = findViewById(R.id.adViewB);

        interstitialAd = new c.d.b.b.a.h_2(this);
        interstitialAd.a(getResources().getString(R.string.admob_interstitial_id));
        c.d.b.b.a.d_2 adRequest = new c.d.b.b.a.d_2.a_2().a();
        interstitialAd.a(adRequest);

        // Fetches remote config values (one hour cache) and activates them
        c.d.c.c_2 firebaseApp = c.d.c.c_2.c();
        firebaseApp.a();
        remoteConfig = firebaseApp.d.a(c.d.c.n.m.class).a("firebase");
        // The fetch task is continued with c.d.c.n.e_2.a, and RemoteConfigFetchListener is
        // attached to that continued task rather than to the fetch itself.
        c.d.b.b.j.h_2<c.d.c.n.o.j.a_2> fetchTask = remoteConfig.f.a(3600L);
        c.d.c.n.e_2 activateContinuation = c.d.c.n.e_2.a;
        e0 fetchTaskImpl = (e0) fetchTask;
        c.d.b.b.j.h_2 activateTask = fetchTaskImpl.a(c.d.b.b.j.j.a, activateContinuation);
        RemoteConfigFetchListener fetchListener = new RemoteConfigFetchListener(this);
        e0 activateTaskImpl = (e0) activateTask;
        t completeListener = new t<>(c.d.b.b.j.j.a, fetchListener);
        activateTaskImpl.b.a(completeListener);

        // Ties the completion listener to this activity's lifecycle
        a.b.k.t.b((Object) this, (Object) "Activity must not be null");
        // Looks up the lifecycle fragment in the weak-reference map keyed by this activity, then
        // by tag in the fragment manager. A new fragment is added only when neither gives one or
        // the found one has m_2 set, and the result is stored in the map.
        WeakReference<d0> reference = d0.a0.get(this);
        d0 lifecycleFragment;
        if (reference == null || (lifecycleFragment = reference.get()) == null) {
            try {
                lifecycleFragment = (d0) h().a("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        e);
            }
            if (lifecycleFragment == null || lifecycleFragment.m_2) {
                lifecycleFragment = new d0();
                a.m.a.k fragmentManager = (a.m.a.k) h();
                a.m.a.a_2 transaction = new a.m.a.a_2(fragmentManager);
                transaction.a(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                transaction.a(true);
            }
            d0.a0.put(this, new WeakReference<>(lifecycleFragment));
        }
        // Reuses the entry stored under TaskOnStopCallback or builds a new e0.a_2 on the fragment,
        // registers the listener with it, and only then calls f() on the task.
        e0.a_2 stopCallback = e0.a_2.class.cast(lifecycleFragment.X.get("TaskOnStopCallback"));
        (stopCallback == null ? new e0.a_2(lifecycleFragment) : stopCallback).a(completeListener);
        activateTaskImpl.f();

        // Only one ad slot is used: the layout banner gets a request when
        // ConsentHelper.isBannerEnabled is true; otherwise a native template is loaded and the
        // banner view is hidden.
        if (ConsentHelper.isBannerEnabled(this)) {
            c.d.b.b.a.d_2 adFetcher = new c.d.b.b.a.d_2.a_2().a();
            bannerAd.a(adFetcher);
        } else {

            c.d.b.b.a.c_2 adLoader;
            // A transparent background, so the template shows none of its own.
            ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
            a.b.k.t.b(this, getResources().getString(R.string.admob_app_id));
            String adId = getResources().getString(R.string.native_banner);
            a.b.k.t.b((Object) this, (Object) "context cannot be null");
            z12 adClient = l22.j.b;
            j9 adapterCreator = new j9();
            s22 adLoaderImpl = new g22(adClient, this, adId, adapterCreator).a(this, false);
            c.d.b.b.a.n.j.b_2 nativeAdLoadedListener = new c.d.b.b.a.n.j.b_2() {
                @Override
                public void a(c.d.b.b.a.n.j nativeAd) {
                    c.d.b.a.a.a_2 styles = new c.d.b.a.a.a_2();
                    styles.e = background;
                    TemplateViewOld template = findViewById(R.id.my_template);
                    template.setVisibility(View.VISIBLE);
                    template.setStyles(styles);
                    template.setNativeAd(nativeAd);
                }
            };
            // A RemoteException here is only logged, so the loader can still be built without this
            // listener.
            try {
                adLoaderImpl.a(new m3(nativeAdLoadedListener));
            } catch (RemoteException e) {
                c.d.b.b.c.p.e_2.d("Failed to add google native ad listener", e);
            }

            // If building fails, adLoader stays null and no native request is sent, yet the banner
            // view below is still hidden.
            try {
                adLoader = new c.d.b.b.a.c_2(this, adLoaderImpl.A0());
            } catch (RemoteException e) {
                c.d.b.b.c.p.e_2.c("Failed to build AdLoader.", e);
                adLoader = null;
            }

            c.d.b.b.a.d_2 adrequest = (new c.d.b.b.a.d_2.a_2()).a();
            if (adLoader != null) {
                adLoader.a(adrequest);
            }
            bannerAd.setVisibility(View.GONE);
        }


        connectButton.setOnClickListener(new ConnectClickListener(this));
        moreAppsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        rateUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage();
            }
        });

        // Fast-server and refresh share a pattern: if interstitialAd.a() is true, b() is called,
        // otherwise the action runs at once. Either way, a listener is set whose a() runs the same
        // action and then calls loadAd.
        fastServerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                } else {
                    openServerList();
                }
                interstitialAd.a(new c.d.b.b.a.b_2() {
                    @Override
                    public void a() {
                        openServerList();
                        loadAd(HomeActivity.this);
                    }
                });
            }
        });

        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                } else {
                    openLoadingScreen();
                }
                interstitialAd.a(new c.d.b.b.a.b_2() {
                    @Override
                    public void a() {
                        openLoadingScreen();
                        loadAd(HomeActivity.this);
                    }
                });
            }
        });
    }

    /**
     * Restarts polling only when the VPN reports connected. stopStatusPolling first removes any
     * queued poller, so a single statusPoller is posted, and it also refreshes the views once.
     */
    @Override
    public void onResume() {
        super.onResume();
        c.a.d.h1.b_2<Boolean> connectedCallback = new c.a.d.h1.b_2<Boolean>() {
            @Override
            public void a(Boolean connected) {
                if (connected) {
                    stopStatusPolling();
                    handler.post(statusPoller);
                }
            }

            @Override
            public void a(HydraException ex) {

            }
        };
        checkVpnConnected(connectedCallback);
    }

    /**
     * Removing the poller keeps the ten-second loop from running while the activity is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopStatusPolling();
    }

    /**
     * Makes two separate SDK requests: one sets the connect button and progress views from the
     * state ordinal, the other goes through VpnStateCallback to resolve a country, which ends in
     * runOnUiThread with an EmptyRunnable.
     */
    public void refreshConnectionState() {
        c.a.d.h1.b_2<f2> stateCallback = new c.a.d.h1.b_2<f2>() {
                @Override
                public void a(f2 connectionState) {
                    // Branches on the ordinal of the VPN state
                    switch (connectionState.ordinal()) {
                        // Ordinal 1 shows the on image and saves connected as true, and ordinal 2
                        // shows the off image and saves false. Ordinals 4 to 6 hide the button
                        // behind the progress layout, and any other ordinal leaves the views as
                        // they are.
                        case 1:
                            connectButton.setVisibility(View.VISIBLE);
                            connectButton.setImageResource(R.drawable.connected_btn_on);
                            progressLayout.setVisibility(View.GONE);
                            ConsentHelper.saveConnected(HomeActivity.this, true);
                            break;
                        case 2:
                            connectButton.setVisibility(View.VISIBLE);
                            connectButton.setImageResource(R.drawable.connected_btn_off);
                            progressLayout.setVisibility(View.GONE);
                            ConsentHelper.saveConnected(HomeActivity.this, false);
                            break;
                        case 4:
                        case 5:
                        case 6:
                            connectButton.setVisibility(View.GONE);
                            progressLayout.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void a(HydraException ex) {

                }
            };
        HydraSdk.a(stateCallback);
        c.a.d.h1.b_2<String> countryCallback = new c.a.d.h1.b_2<String>() {
                @Override
                public void a(String country) {
                    runOnUiThread(new EmptyRunnable(this));
                }

                @Override
                public void a(HydraException ex) {

                }
        };

        // The cast needs this activity to be a MainActivity, since VpnStateCallback reads its
        // selectedCountry.
        MainActivity activity = (MainActivity) this;
        HydraSdk.a(new VpnStateCallback(activity, countryCallback));
    }

    /**
     * removeCallbacks drops every pending statusPoller; the refresh afterwards gives the views one
     * final update.
     */
    public void stopStatusPolling() {
        handler.removeCallbacks(statusPoller);
        refreshConnectionState();
    }

    /**
     * Drawer menu handler: whichever item matched, the start drawer is closed and true is
     * returned, and an id matching no case only closes the drawer.
     */
    @Override
    public boolean a(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.moreapps:
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            break;
        case R.id.nav_fastserver:
            if (interstitialAd.a()) {
                interstitialAd.b();
            } else {
                openServerList();
            }
            interstitialAd.a(new c.d.b.b.a.b_2() {
                @Override
                public void a() {
                    openServerList();
                    loadAd(HomeActivity.this);
                }
            });
            break;
        case R.id.nav_refresh:
            if (interstitialAd.a()) {
                interstitialAd.b();
            } else {
                openLoadingScreen();
            }
            interstitialAd.a(new c.d.b.b.a.b_2() {
                @Override
                public void a() {
                    openLoadingScreen();
                    loadAd(HomeActivity.this);
                }
            });
            break;
        case R.id.rateus:
            openStorePage();
            break;
        // Any exception while building or starting the chooser is caught and just leaves the
        // switch.
        case R.id.share:
            try {

                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                String shareBody = "Let me recommend you VPN https://play.google.com/store/apps/details?id=" + getPackageName();
                String shareSub = getResources().getString(com.anchorfree.pingtool.R.string.app_name);
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(myIntent, "choose one"));
                break;
            } catch (Exception e) {
                break;
            }
        // Last case, so no break is needed before the drawer is closed.
        case R.id.privacy_plicy:
            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-policy/home"));
            startActivity(intent1);
        }

        drawerLayout.a(Gravity.START);
        return true;
    }

    /**
     * Back closes an open start drawer first; only when it is closed does a dialog appear, and
     * touches outside that dialog do not dismiss it.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.d(Gravity.START)) {
            drawerLayout.a(Gravity.START);
        } else {

            final Dialog dialog = new Dialog(this);
            // The title feature must be turned off before the content view is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.ad_dialogs);

            RelativeLayout bannerLayout = dialog.findViewById(R.id.add_layout);
            // Built on the application context with its size and unit id set before the request,
            // then added to the dialog's add_layout.
            AdView googleBannerAd = new AdView(this.getApplicationContext());
            googleBannerAd.setAdSize(c.d.b.b.a.e_2.j);
            googleBannerAd.setAdUnitId(getResources().getString(R.string.admob_rect_banner_id));
            c.d.b.b.a.d_2 adRequest = new c.d.b.b.a.d_2.a_2().a();
            googleBannerAd.a(adRequest);
            bannerLayout.addView(googleBannerAd);

            // The rate, no and yes views each get their own listener; no and yes also receive the
            // dialog.
            TextView rateUs = dialog.findViewById(R.id._rate_us);
            rateUs.setOnClickListener(new RateUsClickListener(this));

            TextView no = dialog.findViewById(R.id._no);
            no.setOnClickListener(new DismissClickListener(this, dialog));

            TextView yes = dialog.findViewById(R.id._yes);
            yes.setOnClickListener(new YesClickListener(this, dialog));

            dialog.show();
        }
    }

    /**
     * Reports whether the VPN is connected. Callers treat true as the cue to stop it on connect, or
     * to start polling in onResume.
     */
    public abstract void checkVpnConnected(c.a.d.h1.b_2<Boolean> callback);

    /**
     * Receives an entry of countryCodes picked by a server position index.
     */
    public abstract void connectToCountry(String country);

    /**
     * False sends every connect path to prepareVpn instead of checking the connection.
     */
    public abstract boolean isHydraReady();

    public abstract void prepareVpn();

    /**
     * Opens the web store page at once, without the market link that openMarketPage tries first.
     */
    public void openStorePage() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Finishes this activity after starting LoadingActivity, so this instance does not stay on the
     * back stack.
     */
    public void openLoadingScreen() {
        Intent newLoadingScreen = new Intent(HomeActivity.this, LoadingActivity.class);
        startActivity(newLoadingScreen);
        finish();
    }

    /**
     * onActivityResult reads the server_result extra when this request returns RESULT_OK.
     */
    public void openServerList() {
        Intent intent = new Intent(getApplicationContext(), VIP_Servers.class);
        startActivityForResult(intent, serverRequestCode);
    }
}
