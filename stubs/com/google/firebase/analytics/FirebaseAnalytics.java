// Stand-in for Firebase analytics: events are logged locally and never sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

public class FirebaseAnalytics {
    /**
     * A new object per call, unlike Firebase, which returns one shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    public void a(String event, String value) {
        Log.i("FA", event + ": " + value);
    }
}
