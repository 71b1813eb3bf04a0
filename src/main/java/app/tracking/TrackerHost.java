/*
 * Holds a TrackerListener and a single-thread executor, so tasks submitted to it run one at a time
 * in submission order.
 */
package app.tracking;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TrackerHost
{
    public Executor executor = Executors.newSingleThreadExecutor();
    public TrackerListener listener;
}
