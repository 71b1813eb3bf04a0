/*
 * Holds the default SharedPreferences of the context it is built with, exposed through a public
 * field.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPrefs {

    public SharedPreferences prefs;
    public static AppPrefs instance;

    public AppPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
