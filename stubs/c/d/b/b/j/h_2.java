// Stand-in for the Play services task.
package c.d.b.b.j;

import java.util.concurrent.Executor;

public abstract class h_2<T> {
    /** Whether the task completed without an error. */
    public abstract boolean d();

    /** Once this succeeds, runs next on the executor; the returned task completes with next's task. */
    public abstract <R> h_2<R> a(Executor executor, g<T, R> next);

    /** Once this succeeds, hands its result to the listener on the executor. */
    public abstract h_2<T> a(Executor executor, e<T> listener);
}
