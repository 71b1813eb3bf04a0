package app.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small preference-backed flags shared by the screens: consent, the ad forms chosen by remote
 * config, the stored server position and the connected flag.
 */
public class ConsentHelper
{
    /**
     * A fresh install shows the simple banner forms until remote config picks another.
     */
    public static final boolean SIMPLE_ADS_DEFAULT = true;

    /**
     * Each flag lives in its own private preferences file, so every name below must match the file
     * its readers and writers use.
     */
    private static SharedPreferences prefs(Context context, String name)
    {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean shouldShowConsent(Context context)
    {
        // Nothing stored yet means consent was never given, so the consent screen shows.
        return !prefs(context, "prefs_consent").getBoolean("consentAccepted", false);
    }

    public static void acceptConsent(Context context)
    {
        prefs(context, "prefs_consent").edit().putBoolean("consentAccepted", true).apply();
    }

    public static void loadBanner(Context context, boolean simple)
    {
        prefs(context, "prefs_ads").edit().putBoolean("simpleBanner", simple).apply();
    }

    public static void loadMediumRect(Context context, boolean simple)
    {
        prefs(context, "prefs_ads").edit().putBoolean("simpleMediumRect", simple).apply();
    }

    public static boolean isBannerEnabled(Context context)
    {
        return prefs(context, "prefs_ads").getBoolean("simpleBanner", SIMPLE_ADS_DEFAULT);
    }

    public static boolean useBannerOnServers(Context context)
    {
        // The servers screen follows the same flag as the plain banner.
        return isBannerEnabled(context);
    }

    public static boolean useBannerOnSplash(Context context)
    {
        // The splash screen reads the medium-rectangle flag and falls back to the simple form.
        return prefs(context, "prefs_ads").getBoolean("simpleMediumRect", SIMPLE_ADS_DEFAULT);
    }

    /**
     * The position HomeActivity.onActivityResult saves; 0 (the first country) when none is saved.
     */
    public static int getServerPosition(Context context)
    {
        return prefs(context, "prefs_position").getInt("positionServer", 0);
    }

    public static void saveConnected(Context context, boolean connected)
    {
        prefs(context, "prefs_connected").edit().putBoolean("connectedValue", connected).apply();
    }
}
