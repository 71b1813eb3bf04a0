package app.tracking.modules;

/**
 * Marker type for tracking modules, which the settings list by class name.
 */
public interface TrackingModule
{
}
