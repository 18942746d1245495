package b.a.a.a.a.a;

/**
 * Stands for httpmime's HttpMultipartMode under its obfuscated name, its constants held as ints
 * (ordinal + 1): a = STRICT, b = BROWSER_COMPATIBLE.
 */
public final class d {
    public static final int a = 1;
    public static final int b = 2;

    private d() {
    }

    /** values() */
    public static int[] a() {
        return new int[] {a, b};
    }
}
