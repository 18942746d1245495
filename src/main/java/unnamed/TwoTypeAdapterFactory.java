package unnamed;

/**
 * Returns one shared adapter for exactly two raw types.
 */
final class TwoTypeAdapterFactory implements dv {
    final Class firstType;
    final Class secondType;
    final du adapter;

    TwoTypeAdapterFactory(Class firstType, Class secondType, du adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public final <T> du<T> a(da gson, cv<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Only an exact raw-class match gets the adapter. Subclasses and all other types get null.
        return rawType == firstType || rawType == secondType ? adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + firstType.getName() + "+" + secondType.getName()
                + ",adapter=" + adapter + "]";
    }
}
