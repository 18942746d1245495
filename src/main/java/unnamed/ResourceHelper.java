/*
 * Thin wrapper, built by from(), that keeps one context and reads dimension resources from it as
 * whole pixels.
 */
package unnamed;

import android.content.Context;

/**
 * Reads resource values of a context.
 */
public class ResourceHelper {

	private Context context;

	private ResourceHelper(Context context) {
		this.context = context;
	}

	public static ResourceHelper from(Context context) {
		return new ResourceHelper(context);
	}

	public int getDimensionPixelSize(int id) {
		// getDimensionPixelSize rounds to a whole pixel and returns at least 1 for a nonzero size.
		return context.getResources().getDimensionPixelSize(id);
	}
}
