package unnamed;

/**
 * DownloadListener as the log-in page names it.
 */
public interface LoadCallback extends DownloadListener {
}
