/*
 * Forwards completion to the callback held by the task's CallbackWrapper, on whichever thread runs
 * it.
 */
package app.remote;

public class CompleteRunnable implements Runnable {
    public final CompleteTask task;

    public CompleteRunnable(CompleteTask completeTask) {
        this.task = completeTask;
    }

    @Override
    public void run() {
        this.task.wrapper.callback.complete();
    }
}
