// Stand-in for the tracker library's service holder: b() gives the bound service.
package c.a.c;

public interface i<S> {
    S b();
}
