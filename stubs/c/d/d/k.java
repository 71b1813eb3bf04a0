// Stand-in for the JSON mapper: reads and writes JSON through Gson.
package c.d.d;

import com.google.gson.Gson;

public class k {
    private final Gson gson = new Gson();

    public <T> T a(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public String a(Object o) {
        return gson.toJson(o);
    }
}
