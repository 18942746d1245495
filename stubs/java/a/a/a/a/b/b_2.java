package a.a.a.a.b;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

/**
 * Stands for gson's com.google.gson.internal.$Gson$Types under its obfuscated name; hands on to it.
 */
public final class b_2 {
    private b_2() {
    }

    /** resolve(Type, Class, Type) */
    public static Type a(Type context, Class<?> contextRawType, Type toResolve) {
        return $Gson$Types.resolve(context, contextRawType, toResolve);
    }
}
