package app.tracking;

/**
 * Listener for tracker events; it declares no methods.
 */
public interface TrackerListener
{
}
