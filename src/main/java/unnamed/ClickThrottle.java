/*
 * Reports a click as too fast when it comes less than 500 ms after the last accepted one. For
 * example, clicks at 1000 and 1400 ms give false and then true. The timestamp is static and
 * shared, and only accepted clicks update it.
 */
package unnamed;

public class ClickThrottle {
    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        final long time = System.currentTimeMillis();
        if (time - lastClickTime < 500)
            return true;
        lastClickTime = time;
        return false;
    }
}
