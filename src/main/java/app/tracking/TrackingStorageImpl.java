/*
 * Keeps tracking data in SharedPreferences across three stores: the device id in the app's default
 * preferences, the timestamp in one private file, and cached values in another. Each write uses
 * apply, which updates memory at once and writes to disk in the background, so a read right after
 * a write sees the new value. Missing values read back as an empty string or 0.
 */
package app.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class TrackingStorageImpl implements TrackingStorage {

	private static final String TRACKING_PREFS = "com.bradaza.touchvpn.tracking";
	private static final String DID_KEY = TRACKING_PREFS + ".did";
	private static final String PREFS_NAME = "com.bradaza.touchvpn.tracking.tracker.PREFS_NAME";
	private static final String PREFS_TIMESTAMP_KEY = "com.bradaza.touchvpn.tracking.tracker.PREFS_TIMESTAMP_KEY";
	private static final String GPR_CACHE_STORE_PREFS_NAME = "com.bradaza.ucr.gpr.GPR_CONFIGURATOR_CACHE_STORE";
	private static final String GPR_CACHE_STORE_KEY = "com.bradaza.ucr.gpr.GPR_CONFIGURATOR_CACHE_RECORD";

	public final Context context;

	public TrackingStorageImpl(Context context) {
		this.context = context;
	}

	@Override
	public String getDid() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// An empty string means no id has been stored.
		return prefs.getString(DID_KEY, "");
	}

	@Override
	public void setDid(String did) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefs.edit().putString(DID_KEY, did).apply();
	}

	@Override
	public void setTimestamp(String variant, long timestamp) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// One timestamp is kept for all variants, under the key getTimestamp reads.
		prefs.edit().putLong(PREFS_TIMESTAMP_KEY, timestamp).apply();
	}

	@Override
	public void putCachedValue(String dname, String key, String value) {
		SharedPreferences prefs = context.getSharedPreferences(GPR_CACHE_STORE_PREFS_NAME, Context.MODE_PRIVATE);
		// Only dname picks the stored entry and key is not part of it, so two calls with the same
		// dname overwrite each other.
		prefs.edit().putString(cacheKey(dname), value).apply();
	}

	@Override
	public long getTimestamp() {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// 0 means none.
		return prefs.getLong(PREFS_TIMESTAMP_KEY, 0);
	}

	@Override
	public String getCachedValue(String dname, String key) {
		SharedPreferences prefs = context.getSharedPreferences(GPR_CACHE_STORE_PREFS_NAME, Context.MODE_PRIVATE);
		// As in putCachedValue, the lookup uses dname alone, and an absent entry gives "".
		return prefs.getString(cacheKey(dname), "");
	}

	/**
	 * For example, cacheKey("x") gives GPR_CACHE_STORE_KEY followed by "_x".
	 */
	public final String cacheKey(String key) {
		return String.format("%s_%s", GPR_CACHE_STORE_KEY, key);
	}

}
