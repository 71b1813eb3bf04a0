/*
 * Callback that receives an endpoint string together with a list of UserEvent entries.
 */
package app.tracking;

import app.tracking.events.UserEvent;

import java.util.List;

public interface ProfileResultListener
{
    void onResult(String endpoint, List<UserEvent> events);
}
