// Stand-in for the VPN SDK's logger: formats lines and hands them to android.util.Log.
package com.vpn.sdk.logging;

import android.util.Log;

import java.util.Locale;

public class Logger {
    public static final Delegate delegate = new Delegate();
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        delegate.d(tag, String.format(Locale.US, format, args));
    }

    public void error(Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static class Delegate {
        public void d(String tag, String message) {
            Log.d(tag, message);
        }
    }
}
