package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Stands for gson's TypeToken under its obfuscated name; hands on to a real
 * com.google.gson.reflect.TypeToken.
 */
public final class cv<T> {
    final TypeToken<T> token;

    cv(TypeToken<T> token) {
        this.token = token;
    }

    public Class<? super T> getRawType() {
        return token.getRawType();
    }
}
