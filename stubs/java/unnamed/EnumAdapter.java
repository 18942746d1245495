package unnamed;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Stands for gson's TypeAdapters.EnumTypeAdapter, which gson keeps private: hands on to the
 * adapter that gson's TypeAdapters.ENUM_FACTORY gives for the enum class.
 */
final class EnumAdapter<T> extends TypeAdapter<T> {
    private static final Gson GSON = new Gson();

    private final TypeAdapter<T> delegate;

    EnumAdapter(Class<T> classOfT) {
        this.delegate = TypeAdapters.ENUM_FACTORY.create(GSON, TypeToken.get(classOfT));
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        delegate.write(out, value);
    }
}
