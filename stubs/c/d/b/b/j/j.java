// Stand-in for the task executors.
package c.d.b.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j {
    /** Runs on the main thread. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
