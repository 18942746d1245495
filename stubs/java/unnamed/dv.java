package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Stands for gson's TypeAdapterFactory under its obfuscated name: it is a
 * com.google.gson.TypeAdapterFactory whose create(Gson, TypeToken) hands on to a(da, cv).
 */
public interface dv extends TypeAdapterFactory {

    /** create(Gson, TypeToken) */
    <T> du<T> a(da gson, cv<T> type);

    @Override
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return a(new da(gson), new cv<T>(type));
    }
}
