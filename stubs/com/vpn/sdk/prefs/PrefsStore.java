// Stand-in for the VPN SDK's key-value store, kept in SharedPreferences.
package com.vpn.sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        preferences = context.getSharedPreferences("hydra_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static class Editor {
        public final Map<String, Object> values = new HashMap<>();
        public final List<String> removals = new ArrayList<>();
        private final PrefsStore store;

        public Editor(PrefsStore store) {
            this.store = store;
        }

        public Editor putLong(String key, long value) {
            values.put(key, value);
            return this;
        }

        public void commit() {
            SharedPreferences.Editor editor = store.preferences.edit();
            for (String key : removals) {
                editor.remove(key);
            }
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (entry.getValue() instanceof Long) {
                    editor.putLong(entry.getKey(), (Long) entry.getValue());
                } else {
                    editor.putString(entry.getKey(), (String) entry.getValue());
                }
            }
            editor.commit();
        }
    }
}
