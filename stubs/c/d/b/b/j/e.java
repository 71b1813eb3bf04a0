// Stand-in for the task success listener.
package c.d.b.b.j;

public interface e<T> {
    void a(T result);
}
