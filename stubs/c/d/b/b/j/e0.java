// Stand-in for the task implementation: completes once, then runs its queued listeners.
package c.d.b.b.j;

import c.d.b.b.c.m.g.d0;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class e0<T> extends h_2<T> {
    public final q b = new q();
    private volatile boolean done;
    private T result;
    private Exception error;

    /**
     * c and e overwrite an earlier outcome, unlike Play services, which throws when a task
     * completes twice.
     */
    public void c(T value) {
        result = value;
        done = true;
        f();
    }

    public void e(Exception ex) {
        error = ex;
        done = true;
        f();
    }

    @Override
    public boolean d() {
        return done && error == null;
    }

    /** Once complete, hands the task to each queued listener. */
    @SuppressWarnings("unchecked")
    public void f() {
        if (done) {
            for (t listener = b.b(); listener != null; listener = b.b()) {
                listener.a(this);
            }
        }
    }

    @Override
    public <R> h_2<R> a(Executor executor, g<T, R> next) {
        e0<R> out = new e0<>();
        b.a(new t<T>(executor, task -> {
            if (error != null) {
                out.e(error);
                return;
            }
            try {
                // A task of another class fails this cast, so out gets that error, unlike Play
                // services, which accepts any task here.
                e0<R> inner = (e0<R>) next.a(result);
                inner.b.a(new t<R>(Runnable::run, r -> {
                    if (inner.error != null) {
                        out.e(inner.error);
                    } else {
                        out.c(inner.result);
                    }
                }));
                inner.f();
            } catch (Exception ex) {
                out.e(ex);
            }
        }));
        f();
        return out;
    }

    @Override
    public h_2<T> a(Executor executor, e<T> listener) {
        b.a(new t<T>(executor, task -> {
            if (d()) {
                listener.a(result);
            }
        }));
        f();
        return this;
    }

    public static class q {
        private final ArrayDeque<t> queue = new ArrayDeque<>();

        public synchronized void a(t listener) {
            queue.add(listener);
        }

        synchronized t b() {
            return queue.poll();
        }
    }

    /** Cancels its listeners when the activity stops, so none calls back into a stopped screen. */
    public static class a_2 extends LifecycleCallback {
        private final List<WeakReference<t<?>>> listeners = new ArrayList<>();

        public a_2(d0 fragment) {
            fragment.X.put("TaskOnStopCallback", this);
        }

        public synchronized void a(t<?> listener) {
            listeners.add(new WeakReference<>(listener));
        }

        @Override
        public synchronized void onStop() {
            for (WeakReference<t<?>> reference : listeners) {
                t<?> listener = reference.get();
                if (listener != null) {
                    listener.b();
                }
            }
            listeners.clear();
        }
    }
}
