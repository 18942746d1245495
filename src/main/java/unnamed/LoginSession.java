/*
 * Sets a static active flag and registers the admin id as the push alias.
 */
package unnamed;

import android.content.Context;

/**
 * The logged-in admin's push session: the push alias is the admin's id.
 */
public class LoginSession {
	/**
	 * Nothing here sets it back to false.
	 */
	public static boolean active;

	public static void bind(Context context, String adminId) {
		active = true;
		PushManager.getInstance().setAlias(context, adminId);
	}
}
