/*
 * Gson factory that serves every enum type through Gson's built-in enum adapter. It returns null
 * for other types, so Gson tries its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

final class EnumTypeAdapterFactory implements TypeAdapterFactory {
    EnumTypeAdapterFactory() {
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson context, TypeToken<T> typeToken) {
        TypeAdapter enumAdapter = null;
        Class rawType = typeToken.getRawType();
        if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
            // A constant with its own body is an anonymous subclass whose isEnum is false; its
            // superclass is the declared enum.
            if (!rawType.isEnum()) {
                rawType = rawType.getSuperclass();
            }
            enumAdapter = TypeAdapters.ENUM_FACTORY.create(context, TypeToken.get(rawType));
        }
        return enumAdapter;
    }
}
