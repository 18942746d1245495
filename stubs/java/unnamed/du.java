package unnamed;

import com.google.gson.TypeAdapter;

/**
 * Stands for gson's TypeAdapter under its obfuscated name: it is a com.google.gson.TypeAdapter.
 */
public abstract class du<T> extends TypeAdapter<T> {
}
