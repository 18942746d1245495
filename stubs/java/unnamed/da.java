package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Stands for gson's Gson under its obfuscated name; hands on to com.google.gson.Gson.
 */
public final class da {

    private final Gson gson;

    public da(Gson gson) {
        this.gson = gson;
    }

    /** toJsonTree */
    public final JsonElement a(Object src) {
        return gson.toJsonTree(src);
    }
}
