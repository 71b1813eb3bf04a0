package app.remote;

/**
 * Runs on the manager's executor and hands the completion to the main thread.
 */
public class CompleteTask implements Runnable {
    public final CallbackWrapper wrapper;

    public CompleteTask(CallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        // The completion reaches the callback only through the main handler, never on the executor
        // thread.
        wrapper.manager.mainHandler.post(new CompleteRunnable(this));
    }
}
