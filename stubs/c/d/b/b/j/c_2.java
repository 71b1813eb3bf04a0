// Stand-in for the task completion callback.
package c.d.b.b.j;

public interface c_2<T> {
    void a(h_2<T> task);
}
