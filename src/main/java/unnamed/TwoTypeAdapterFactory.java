/*
 * Gson factory that hands out one shared adapter for exactly two classes and declines every other
 * type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

final class TwoTypeAdapterFactory implements TypeAdapterFactory {
    final Class firstType;
    final Class secondType;
    final TypeAdapter adapter;

    TwoTypeAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Raw types are compared by identity, so subclasses do not match; null tells Gson to ask
        // its next factory. The raw adapter is returned unchecked as TypeAdapter<T>.
        return rawType == firstType || rawType == secondType ? adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + firstType.getName() + "+" + secondType.getName()
                + ",adapter=" + adapter + "]";
    }
}
