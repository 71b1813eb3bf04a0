/*
 * Mutable set of tracker options with defaults, read field by field by TrackerSettings'
 * constructor. Fields left null stay null there, except serviceClass, which falls back to
 * TrackingStorageImpl.
 */
package app.tracking;

import android.content.Context;

import app.tracking.modules.TrackingModule;

import com.bradaza.ucr.UCRTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class TrackerConfigBuilder
{
    public String appKey;
    public Context context;
    public String userId;
    public String deviceId;
    public String endpoint;
    public String sdkVersion = "2.2.1";
    public int versionCode = 100077;
    public Class<? extends TrackingStorage> serviceClass;
    /**
     * No unit is stated here, unlike refreshIntervalMillis; TrackerSettings copies the value
     * unchanged.
     */
    public long pollInterval = 10;
    /**
     * 20 minutes is 1,200,000 ms; this becomes TrackerSettings.refreshInterval.
     */
    public long refreshIntervalMillis = TimeUnit.MINUTES.toMillis(20);
    public int environment = 0;

    /**
     * excludedPackages, extras and headers are shared by reference with TrackerSettings, so later
     * changes here also appear in settings built earlier.
     */
    public Set<String> excludedPackages = new HashSet<>();
    public UCRTracker.User user;
    public List<Class<? extends TrackingModule>> moduleClasses = new ArrayList<>();
    public String variant = "default";
    public Map<String, String> extras = new HashMap<>();
    public Map<String, String> headers = new HashMap<>();
    public String campaign;
}
