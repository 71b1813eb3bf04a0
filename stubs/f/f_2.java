// Stand-in for the shrunk HTTP callback (okhttp3.Callback).
package f;

import java.io.IOException;

public interface f_2 {
    void a(e_2 call, IOException e);

    void a(e_2 call, c0 response);
}
