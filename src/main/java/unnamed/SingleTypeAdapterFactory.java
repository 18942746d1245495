/*
 * Gson factory that gives one TypeAdapter to the base type and to every subclass or implementer of
 * it. For any other type it returns null, so Gson tries its next factory. The cast to
 * TypeAdapter<T> is unchecked, so the adapter must handle every subtype it may receive.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    final Class baseType;
    final TypeAdapter adapter;

    SingleTypeAdapterFactory(final Class type, final TypeAdapter adapter) {
        this.baseType = type;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        return baseType.isAssignableFrom(typeToken.getRawType()) ? adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + adapter + "]";
    }
}
