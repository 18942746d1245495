/*
 * Runs ImageLoader under Robolectric against the Backend rule's local server. A picture once
 * downloaded must show again after the server stops, and decoding the cached file must leave no
 * descriptor open on it. ImageFileCache must also give different files to URLs that differ only in
 * folder, extension or a non-ASCII name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.prinevel.gzcollagesystemmanager.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Reads one pixel of the bitmap the loader put in the view; the waits compare it with the
     * picture's known colour.
     */
    private static int colour(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void aPictureOnceLoadedComesFromTheDiskCacheWhenTheServerIsGone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = ApiUrls.getHeaderUrl() + "admin.png";
        ImageView first = new ImageView(activity);
        new ImageLoader(activity).display(url, activity, first);
        Backend.waitFor(() -> colour(first) == 0xFF1E88E5);
        // Stops the server only once the first view shows the picture, so the second display
        // cannot reach it.
        backend.server.stop();
        ImageView second = new ImageView(activity);
        // A new loader and view, asking for the same URL with no server, so the picture must come
        // from a cache.
        new ImageLoader(activity).display(url, activity, second);
        Backend.waitFor(() -> colour(second) == 0xFF1E88E5);
    }

    /** Legacy graphics: its BitmapFactory.decodeFile closes its file, as Android's does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void decodingTheCachedFileLeavesItClosed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = ApiUrls.getHeaderUrl() + "admin.png";
        ImageLoader loader = new ImageLoader(activity);
        loader.display(url, activity, new ImageView(activity));
        // Waits until the loader's memory cache holds the URL, taken as the sign that the file was
        // decoded.
        Backend.waitFor(() -> loader.memoryCache.get(url) != null);
        // The absolute path is needed because the /proc/self/fd links point at absolute paths.
        Path cached = new ImageFileCache(activity).getCacheFile(url).toPath().toAbsolutePath();
        int open = 0;
        // On Linux, each entry here links to a file this JVM has open, so counting the links that
        // point to the cached file counts its open handles.
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path fd : fds) {
                try {
                    open += Files.readSymbolicLink(fd).equals(cached) ? 1 : 0;
                } catch (java.io.IOException gone) {
                    // closed meanwhile
                }
            }
        }
        assertEquals(0, open);
    }

    @Test
    public void equalFileNamesInOtherFoldersAreCachedApart() {
        ImageFileCache cache = new ImageFileCache(Robolectric.buildActivity(Activity.class).get());
        String base = ApiUrls.getBaseUrl() + "facilityPoto/3/";
        // The pairs differ first in folder, then in extension, then in a Chinese name of the same
        // length; the same URL must map to the same file every time.
        assertNotEquals(cache.getCacheFile(base + "u1/a.png"), cache.getCacheFile(base + "u2/a.png"));
        assertNotEquals(cache.getCacheFile(base + "u1/a.png"), cache.getCacheFile(base + "u1/a.jpg"));
        assertNotEquals(cache.getCacheFile(base + "u1/照片.png"), cache.getCacheFile(base + "u1/图片.png"));
        assertEquals(cache.getCacheFile(base + "u1/a.png"), cache.getCacheFile(base + "u1/a.png"));
    }
}
