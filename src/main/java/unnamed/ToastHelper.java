/*
 * Builds a short-duration Toast for the given text and returns it without showing it, so the
 * caller must call show() itself.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * ToastUtil's short toast, for callers that show it themselves.
 */
public class ToastHelper {
	public static Toast makeText(Context context, String text) {
		return Toast.makeText(context, text, Toast.LENGTH_SHORT);
	}
}
