// Stand-in for the shrunk HTTP call (okhttp3.Call).
package f;

public interface e_2 {
}
