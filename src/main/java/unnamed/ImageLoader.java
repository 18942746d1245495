/*
 * Loads pictures into ImageViews off the UI thread, using a soft memory cache and a disk cache.
 * display and displayResized show a cached bitmap at once; otherwise they show the placeholder and
 * push a LoadRequest onto the shared stack. The first push starts LoaderThread, which pops
 * requests, runs loadBitmap and fills memoryCache. It then posts a BitmapDisplayTask through
 * handler only if viewUrls still maps the view to that URL. loadBitmap reads the disk cache file
 * or a local path, and on a miss downloads into the cache file.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.prinevel.gzcollagesystemmanager.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

@SuppressLint("NewApi")
public class ImageLoader
{

    MemoryCache memoryCache;
    private ImageFileCache diskCache;
    /**
     * Newest URL requested for each view; a finished load whose URL differs is not shown, so a
     * reused view keeps its current picture. Weak keys let views be collected.
     */
    Map<ImageView, String> viewUrls = Collections.synchronizedMap(new WeakHashMap());
    private final int defaultWidth;
    private final int defaultHeight;
    /**
     * Tied to the Looper of the constructing thread, normally the UI thread, where posted display
     * tasks then run.
     */
    Handler handler;
    private LoaderThread loaderThread;
    RequestQueue requestQueue;
    /**
     * Shown while loading, for a null or empty URL, and when a load yields null.
     */
    int placeholderResId;
    /**
     * Cache-file path for the last URL that displayResized found in memory or that loadBitmap
     * resolved, even when the picture came from a local path.
     */
    public String lastPath;

    public ImageLoader(Context context)
    {
        defaultWidth = -1;
        defaultHeight = -1;
        placeholderResId = R.drawable.ic_nopic;
        memoryCache = new MemoryCache();
        handler = new Handler();
        requestQueue = new RequestQueue(this);
        // Created here but started only by the first enqueue; priority 4 is one below
        // Thread.NORM_PRIORITY.
        loaderThread = new LoaderThread(this);
        loaderThread.setPriority(4);
        diskCache = new ImageFileCache(context);
    }

    public void display(String url, final Activity activity, ImageView imageView)
    {
        // Recorded first, so a load still running for this view's previous URL is dropped when it
        // finishes.
        viewUrls.put(imageView, url);
        // Keyed by URL alone, so a hit returns the bitmap last stored for that URL, at whatever
        // size it was decoded.
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null)
        {
            imageView.setImageBitmap(bitmap);
        } else if (!"".equals(url) && url != null)
        {
            // Only non-null, non-empty URLs are queued; null fails the second test and "" fails
            // the first.
            enqueue(url, activity, imageView);
            imageView.setImageResource(placeholderResId);
        } else
        {
            imageView.setImageResource(placeholderResId);
        }
    }

    public void displayResized(String url, final Activity activity, ImageView imageView, int preWidth, int preHeight)
    {
        viewUrls.put(imageView, url);
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null)
        {
            imageView.setImageBitmap(bitmap);
            File file = diskCache.getCacheFile(url);
            lastPath = file.getAbsolutePath();
            Log.e("ImageLoader", "display bitmap!=null:" + lastPath);
        } else if (!"".equals(url) && url != null)
        {
            enqueueResized(url, activity, imageView, preWidth, preHeight);
            imageView.setImageResource(placeholderResId);
        } else
        {
            imageView.setImageResource(placeholderResId);
        }
    }

    private void enqueue(String url, final Activity activity, ImageView imageView)
    {
        // Drops earlier queued requests for this view, so only its newest URL stays pending.
        requestQueue.cancelFor(imageView);
        LoadRequest request = new LoadRequest(this, url, imageView);
        synchronized (requestQueue.requests)
        {
            // The stack serves the newest request first; notifyAll wakes the loader thread waiting
            // on this monitor.
            requestQueue.requests.push(request);
            requestQueue.requests.notifyAll();
        }
        // Starting a thread twice throws, so start runs only while the thread is still NEW.
        if (loaderThread.getState() == Thread.State.NEW)
        {
            loaderThread.start();
        }
    }

    private void enqueueResized(String url, final Activity activity, ImageView imageView, int preWidth, int preHeight)
    {
        requestQueue.cancelFor(imageView);
        LoadRequest request = new LoadRequest(this, url, imageView, preWidth, preHeight);
        synchronized (requestQueue.requests)
        {
            requestQueue.requests.push(request);
            requestQueue.requests.notifyAll();
        }
        if (loaderThread.getState() == Thread.State.NEW)
        {
            loaderThread.start();
        }
    }

    final Bitmap loadBitmap(LoadRequest request)
    {
        String url = request.url;
        File file = diskCache.getCacheFile(url);
        Bitmap bitmap = null;
        // For URLs starting with "http" the disk cache file is tried first; a missing file decodes
        // to null and leads to the download.
        if (url.startsWith("http"))
        {
            bitmap = decodeFile(file, request.requestedWidth, request.requestedHeight);
        } else
        {
            // Example: "/sdcard/a.PNG" gives suffix "PNG" and is decoded from the path itself;
            // other suffixes look in the cache file named after the string.
            String suffix = url.substring(url.lastIndexOf(".") + 1);
            if (suffix.equalsIgnoreCase("jpg"))
            {
                bitmap = decodeFilePath(url, request.requestedWidth, request.requestedHeight);
            } else if (suffix.equalsIgnoreCase("png"))
            {
                bitmap = decodeFilePath(url, request.requestedWidth, request.requestedHeight);
            } else
            {
                bitmap = decodeFile(file, request.requestedWidth, request.requestedHeight);
            }
        }
        // Fetches into the cache file and decodes from it, so size limits apply to downloads too;
        // a string without a protocol makes new URL throw into the catch.
        if (bitmap == null)
        {
            try
            {
                URL imageUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                InputStream is = conn.getInputStream();
                OutputStream os = new FileOutputStream(file);
                try
                {
                    StreamUtils.copyStream(is, os);
                } finally
                {
                    os.close();
                    is.close();
                }
                // A copy cut short is not kept, or it would be decoded as a broken picture from then on.
                if (conn.getContentLength() >= 0 && file.length() != conn.getContentLength())
                {
                    file.delete();
                }
                conn.disconnect();
                bitmap = decodeFile(file, request.requestedWidth, request.requestedHeight);
                file = diskCache.getCacheFile(url);
                lastPath = file.getAbsolutePath();
                Log.e("ImageLoader", "getbitmap from web:" + lastPath);
            } catch (Exception e)
            {
                e.printStackTrace();
                // Nor is the file of a download that failed, as a copy broken off partway.
                file.delete();
                bitmap = null;
            }
        } else
        {
            lastPath = diskCache.getCacheFile(url).getAbsolutePath();
            Log.e("ImageLoader", "getbitmap from SD:" + lastPath);
        }
        return bitmap;
    }

    private Bitmap decodeFile(File file, int requestedWidth, int requestedHeight)
    {
        Bitmap bitmap;
        try
        {
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), option);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Bounds-only decode for outWidth and outHeight; a missing file throws
            // FileNotFoundException, caught below as a null result.
            FileInputStream boundsStream = new FileInputStream(file);
            BitmapFactory.decodeStream(boundsStream, null, options);
            boundsStream.close();
            int ow = options.outWidth;
            int oh = options.outHeight;
            int scale = 1;
            // Scales only when both limits are set and one is exceeded. Example: 1000x600 into
            // 300x300 gives ratios 3.33 and 2, so inSampleSize is ceil(3.33) = 4.
            if ((requestedWidth != -1) && (requestedHeight != -1) && (ow > requestedWidth || oh > requestedHeight))
            {
                float fw = (float) ow / (float) requestedWidth;
                float fh = (float) oh / (float) requestedHeight;
                float ratio = Math.max(fw, fh);
                scale = (int) Math.ceil(ratio);
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;
            FileInputStream stream = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(stream, null, options2);
            stream.close();
            if (bitmap != null)
            {
                Log.e("image-loader", "图片大小:" + bitmap.getByteCount() + ",缩放比例:" + scale);
            }
        } catch (IOException e)
        {
            bitmap = null;
        }
        return bitmap;
    }

    private Bitmap decodeFilePath(String path, int requestedWidth, int requestedHeight)
    {
        Bitmap bitmap;
        // Same scaling as decodeFile, but reading the path directly; BitmapFactory.decodeFile
        // returns null rather than throwing for an unreadable file.
        if (path != null)
        {
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, option);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int width = options.outWidth;
            int height = options.outHeight;
            Log.e("image-loader", "图片尺寸:" + width + "," + height);
            int scale = 1;
            if ((requestedWidth != -1) && (requestedHeight != -1) && (width > requestedWidth || height > requestedHeight))
            {
                float fw = (float) width / (float) requestedWidth;
                float fh = (float) height / (float) requestedHeight;
                float ratio = Math.max(fw, fh);
                scale = (int) Math.ceil(ratio);
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;
            bitmap = BitmapFactory.decodeFile(path, options2);
            if (bitmap != null)
            {
                Log.e("image-loader", "图片大小:" + bitmap.getByteCount() + ",缩放比例:" + scale);
            }
        } else
        {
            bitmap = null;
        }
        return bitmap;
    }

}
