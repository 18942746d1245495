/*
 * Writes page lifecycle events to logcat under the PageStatistics tag. Each entry is the event
 * word followed by the context's simple class name, for example "resume MainActivity".
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Page statistics: logs each page as it starts and ends.
 */
public class PageStatistics {

	public static void onPageStart(Context context) {
		log("start", context);
	}

	public static void onPageEnd(Context context) {
		log("end", context);
	}

	public static void onResume(Context context) {
		log("resume", context);
	}

	public static void onPause(Context context) {
		log("pause", context);
	}

	private static void log(String event, Context context) {
		// A null context logs the event with an empty name rather than throwing.
		Log.d("PageStatistics", event + " " + (context == null ? "" : context.getClass().getSimpleName()));
	}
}
