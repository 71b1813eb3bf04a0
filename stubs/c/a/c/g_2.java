// Stand-in for the tracker library's work unit, run against the service a holder gives.
package c.a.c;

public interface g_2<S, R> {
    R a(i<S> holder);
}
