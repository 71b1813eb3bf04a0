/*
 * Contract for storing a device id, a single timestamp, and string values cached by name.
 */
package app.tracking;

public interface TrackingStorage {

	String getDid();

	String getCachedValue(String dname, String key);

	void setDid(String did);

	void setTimestamp(String variant, long timestamp);

	void putCachedValue(String dname, String key, String value);

	long getTimestamp();

}
