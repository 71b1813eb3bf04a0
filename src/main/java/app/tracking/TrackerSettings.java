/*
 * Flattens a TrackerConfigBuilder into a snapshot of plain values, with class references replaced
 * by class name strings. SettingsSendTask serializes an instance to JSON, so the field names here
 * become its keys.
 */
package app.tracking;

import app.tracking.modules.TrackingModule;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TrackerSettings
{
    public String appKey;
    public String userId;
    public String sdkVersion;
    public int versionCode;
    public final int environment;
    public long pollInterval;
    /**
     * Holds the builder's refreshIntervalMillis under a shorter name, so the JSON key differs from
     * the builder field's name.
     */
    public long refreshInterval;
    public String variant;
    public String campaign;
    public String deviceId;
    /**
     * Like extras and headers, this refers to the builder's collection rather than a copy.
     */
    public final Set<String> excludedPackages;
    public final String endpoint;
    public String serviceClassName;
    public List<String> moduleClassNames;
    public Map<String, String> extras;
    public final Map<String, String> headers;

    public TrackerSettings(TrackerConfigBuilder config, List<Class<? extends TrackingModule>> moduleClasses)
    {
        this.appKey = config.appKey;
        this.userId = config.userId;
        this.sdkVersion = config.sdkVersion;
        this.versionCode = config.versionCode;
        this.environment = config.environment;
        this.pollInterval = config.pollInterval;
        this.refreshInterval = config.refreshIntervalMillis;
        this.variant = config.variant;
        this.campaign = config.campaign;
        this.deviceId = config.deviceId;
        this.excludedPackages = config.excludedPackages;
        this.endpoint = config.endpoint;
        // falls back to the default storage when none is configured
        Class<? extends TrackingStorage> serviceClass = config.serviceClass;
        // For example, with no serviceClass set, serviceClassName is
        // "app.tracking.TrackingStorageImpl".
        this.serviceClassName = (serviceClass == null ? TrackingStorageImpl.class : serviceClass).getName();

        // The names come from the moduleClasses argument, not from config.moduleClasses, and keep
        // their order; an empty argument gives an empty list, and a null one throws
        // NullPointerException.
        this.moduleClassNames = new LinkedList<>();
        for(Class<? extends TrackingModule> module : moduleClasses)
        {
            moduleClassNames.add(module.getName());
        }

        this.extras = config.extras;
        this.headers = config.headers;
    }
}
