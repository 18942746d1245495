package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;

/**
 * Stands for gson's GsonBuilder under its obfuscated name; hands on to a real
 * com.google.gson.GsonBuilder.
 */
public final class dh {
    private final GsonBuilder builder = new GsonBuilder();

    /** excludeFieldsWithoutExposeAnnotation(), with b_2 as the Expose annotation */
    public dh a() {
        builder.setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getAnnotation(b_2.class) == null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        return this;
    }

    /** create() */
    public da b() {
        return new da(builder.create());
    }
}
