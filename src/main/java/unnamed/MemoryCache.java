/*
 * URL-keyed bitmap cache holding soft references, which the collector may clear under memory
 * pressure. get returns null when a URL is absent or its bitmap was cleared; methods are
 * synchronized because the loader thread writes while callers read.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class MemoryCache
{

    private HashMap<String, SoftReference<Bitmap>> cache;

    public MemoryCache()
    {
        super();
        cache = new HashMap();
    }

    public synchronized Bitmap get(String url)
    {
        Bitmap result = null;
        if (cache.containsKey(url))
        {
            result = cache.get(url).get();
        } else
        {
            result = null;
        }
        return result;
    }

    public synchronized void put(String id, Bitmap bitmap)
    {
        cache.put(id, new SoftReference(bitmap));
    }

}
