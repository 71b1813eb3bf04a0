/*
 * Turns a TrackerSettings object into JSON with Gson and sends it through sendBundle under the key
 * "extra_settings", with the settings' variant as the first argument. Errors are printed and
 * swallowed, and the result is always null.
 */
package app.tracking;

import android.os.Bundle;

import com.google.gson.Gson;

public class SettingsSendTask implements c.a.c.g_2<IUCRService, Object> {

    public final TrackerSettings settings;

    public SettingsSendTask(TrackerHost host, TrackerSettings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public Object a(c.a.c.i<IUCRService> holder) {
        try {
            Bundle data = new Bundle();
            // Gson names JSON keys after the fields, so renaming a TrackerSettings field changes
            // the JSON that gets sent.
            String json = new Gson().toJson(settings);
            data.putString("extra_settings", json);
            holder.b().sendBundle(settings.variant, data);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
