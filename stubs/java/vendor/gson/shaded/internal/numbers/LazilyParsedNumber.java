package vendor.gson.shaded.internal.numbers;

/**
 * Stands for gson's com.google.gson.internal.LazilyParsedNumber under a made-up package; hands on
 * to it.
 */
public final class LazilyParsedNumber extends Number {
    private final com.google.gson.internal.LazilyParsedNumber value;

    public LazilyParsedNumber(String value) {
        this.value = new com.google.gson.internal.LazilyParsedNumber(value);
    }

    @Override
    public int intValue() {
        return value.intValue();
    }

    @Override
    public long longValue() {
        return value.longValue();
    }

    @Override
    public float floatValue() {
        return value.floatValue();
    }

    @Override
    public double doubleValue() {
        return value.doubleValue();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
