/*
 * Wraps a CompletableCallback so that both its completion and its error reach the wrapped callback
 * through tasks queued on the manager's single-thread executor, not on the thread that reports
 * them.
 */
package app.remote;

import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.vpn.sdk.callback.CompletableCallback;

public class CallbackWrapper implements CompletableCallback {
    public final CompletableCallback callback;
    public final VpnSessionManager manager;

    public CallbackWrapper(VpnSessionManager manager, CompletableCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void complete() {
        this.manager.executor.submit(new CompleteTask(this));
    }

    @Override
    public void error(HydraException e) {
        manager.executor.submit(new ErrorRunnable(this, e));
    }
}
