/*
 * Maps HttpMultipartMode constants, by ordinal, to the switch cases MultipartBody uses: STRICT to
 * 1, BROWSER_COMPATIBLE to 2 and any other to 0. A constant absent at run time leaves its entry at
 * 0.
 */
package unnamed;

import org.apache.http.entity.mime.HttpMultipartMode;

final class ModeOrdinals
{

    static final int ordinals[];

    static
    {
        ordinals = new int[HttpMultipartMode.values().length];
        try
        {
            ordinals[HttpMultipartMode.STRICT.ordinal()] = 1;
        } catch (NoSuchFieldError nosuchfielderror)
        {
        }
        try
        {
            ordinals[HttpMultipartMode.BROWSER_COMPATIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError nosuchfielderror)
        {
        }
    }
}
