/*
 * Calls gson's own method by reflection, so it needs setAccessible to succeed. A checked failure
 * inside it becomes IllegalStateException; a runtime failure is rethrown unchanged.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

/**
 * Stands for gson's com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory, whose
 * getTypeAdapter gson keeps package-private: hands on to that method.
 */
final class JsonAdapterAnnotationTypeAdapterFactory {
    private JsonAdapterAnnotationTypeAdapterFactory() {
    }

    static TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson,
                                         TypeToken<?> type, JsonAdapter annotation) {
        try {
            Method method = com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory.class
                    .getDeclaredMethod("getTypeAdapter", ConstructorConstructor.class, Gson.class,
                            TypeToken.class, JsonAdapter.class);
            method.setAccessible(true);
            return (TypeAdapter<?>) method.invoke(
                    new com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory(constructorConstructor),
                    constructorConstructor, gson, type, annotation);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
