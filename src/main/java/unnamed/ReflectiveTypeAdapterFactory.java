/*
 * Builds Gson adapters that read and write an object's declared fields by reflection. create gets
 * an instance maker from constructorConstructor and pairs it with a map from JSON name to
 * BoundField. getBoundFields builds that map by walking the class and each superclass up to
 * Object. Each kept field gets one entry per name from getFieldNames, with generic field types
 * resolved against the concrete type. The excluder decides, for writing and reading separately,
 * which fields take part.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;

public final class ReflectiveTypeAdapterFactory
        implements TypeAdapterFactory
{

    /**
     * Package-visible so the static getFieldAdapter can reach it through its factory argument.
     */
    final ConstructorConstructor constructorConstructor;
    private final FieldNamingPolicy fieldNamingPolicy;
    private final Excluder excluder;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingPolicy fieldNamingPolicy, Excluder excluder)
    {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
    }

    /**
     * A field takes part in a direction only if the excluder rejects neither its declared type nor
     * the field itself.
     */
    private boolean includesField(Field field, boolean serialize)
    {
        return !excluder.excludeClass(field.getType(), serialize) && !excluder.excludeField(field, serialize);
    }

    /**
     * Without SerializedName the naming policy gives one name; with it, value comes first and then
     * the alternates in order. Example: value "name" with alternate {"n"} gives [name, n].
     */
    private List<String> getFieldNames(Field f)
    {
        SerializedName serializedname = f.getAnnotation(SerializedName.class);
        List<String> list;
        if (serializedname == null)
        {
            list = new LinkedList<String>();
            list.add(fieldNamingPolicy.translateName(f));
        } else
        {

            list = new LinkedList<String>();
            list.add(serializedname.value());
            String alternates[] = serializedname.alternate();
            for (int i = 0; i < alternates.length; i++)
            {
                list.add(alternates[i]);
            }

        }
        return list;


    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {
        TypeAdapter<T> typeadapter;
        Class<? super T> rawType = type.getRawType();
        // Primitive types such as int are not assignable to Object, so they get null and Gson
        // moves on to other factories.
        if (!Object.class.isAssignableFrom(rawType))
        {
            typeadapter = null;
        } else
        {
            ObjectConstructor<T> objectConstructor = constructorConstructor.get(type);
            typeadapter = new BoundTypeAdapter<>(objectConstructor, getBoundFields(gson, type, rawType));
        }
        return typeadapter;
    }

    private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw)
    {
        LinkedHashMap<String, BoundField> result = new LinkedHashMap<String, BoundField>();
        // Interfaces get an empty map, as does Object itself, since the loop below stops there.
        if (raw.isInterface())
        {
            return result;
        }
        Type declaredType = type.getType();
        // Walks from the requested class up through its superclasses, stopping before Object; the
        // step reads the raw type of type, which each pass has moved to the superclass. Map order
        // follows this walk, subclass fields first.
        for (Class<?> rawType = raw; rawType != Object.class; rawType = type.getRawType())
        {
            for (Field field : rawType.getDeclaredFields())
            {
                boolean serialize = includesField(field, true);
                boolean deserialize = includesField(field, false);
                if (!serialize && !deserialize)
                {
                    continue;
                }
                field.setAccessible(true);
                // Resolves type variables against the type being walked. Example: field T value in
                // Box<T>, adapted as Box<String>, becomes String.
                Type fieldType = $Gson$Types.resolve(type.getType(), rawType, field.getGenericType());
                List<String> fieldNames = getFieldNames(field);
                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i)
                {
                    String name = fieldNames.get(i);
                    if (i != 0)
                    {
                        serialize = false; // only serialize the default name
                    }
                    TypeToken fieldTypeToken = TypeToken.get(fieldType);
                    BoundField boundField = new ReflectiveBoundField(this, name, serialize, deserialize, context, field, fieldTypeToken, Primitives.isPrimitive(fieldTypeToken.getRawType()));
                    BoundField replaced = result.put(name, boundField);
                    // previous keeps the first entry that a name of this field displaced. Any such
                    // clash, with an earlier field or among this field's own names, throws below;
                    // for example, a subclass and its superclass both declaring id.
                    if (previous == null)
                    {
                        previous = replaced;
                    }
                }
                if (previous != null)
                {
                    throw new IllegalArgumentException(declaredType
                                               + " declares multiple JSON fields named " + previous.name);
                }
            }
            // The superclass's generic form is resolved against the current type, so type
            // arguments carry down the hierarchy.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), rawType,
                                             rawType.getGenericSuperclass()
            ));
        }
        return result;
    }

    // An adapter given by the field's JsonAdapter annotation wins over the one from Gson
    static TypeAdapter getFieldAdapter(ReflectiveTypeAdapterFactory factory, Gson context, Field field, TypeToken fieldType)
    {
        JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
        TypeAdapter adapter;
        if (annotation != null)
        {
            adapter = JsonAdapterAnnotationTypeAdapterFactory.getTypeAdapter(factory.constructorConstructor, context, fieldType, annotation);
            // A null from the annotation lookup falls through to Gson's registered adapter for the
            // field type.
            if (adapter != null)
            {
                return adapter;
            }
        }
        return context.getAdapter(fieldType);
    }
}
