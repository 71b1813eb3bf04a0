// Stand-in for the task completion listener: calls back on its executor unless cancelled first.
package c.d.b.b.j;

import java.util.concurrent.Executor;

public class t<T> {
    private final Executor executor;
    private volatile c_2<T> callback;

    public t(Executor executor, c_2<T> callback) {
        this.executor = executor;
        this.callback = callback;
    }

    void a(h_2<T> task) {
        executor.execute(() -> {
            c_2<T> current = callback;
            if (current != null) {
                current.a(task);
            }
        });
    }

    void b() {
        callback = null;
    }
}
