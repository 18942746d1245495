/*
 * Builds an ApkDownloader from the download version and client URLs and a download folder under
 * external storage, gives it the listener held here, and starts it. setCallback must be called
 * before startDownload for its listener to reach the downloader.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppUpdater {
    private Context context;
    /**
     * Starts as DownloadListener.NONE, so startDownload always passes a listener even if
     * setCallback was never called.
     */
    private DownloadListener callback = DownloadListener.NONE;
    private ApkDownloader downloader;

    public AppUpdater(Context context) {
        this.context = context;
    }

    public void startDownload() {
        downloader = new ApkDownloader(context, ApiUrls.getDownloadVersionUrl(), ApiUrls.getDownloadClientUrl(), "myschooladmin.apk", String.format("%s%s%s", Environment.getExternalStorageDirectory(), File.separator, "download"), "gzcollagesystemmanager.apk");
        downloader.setListener(callback);
        downloader.start();
    }

    public void setCallback(DownloadListener callback) {
        this.callback = callback;
    }
}
