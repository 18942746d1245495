package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Stands for gson's Gson under its obfuscated name; hands on to a real com.google.gson.Gson.
 */
public final class da {
    final Gson gson;

    da(Gson gson) {
        this.gson = gson;
    }

    /** toJsonTree(Object) */
    public JsonElement a(Object src) {
        return gson.toJsonTree(src);
    }
}
