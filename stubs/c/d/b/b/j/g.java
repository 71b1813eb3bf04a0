// Stand-in for the task success continuation.
package c.d.b.b.j;

public interface g<T, R> {
    h_2<R> a(T result) throws Exception;
}
