/*
 * Runnable posted through the loader's handler after a successful user info request, to hide its
 * loading view.
 */
package unnamed;

class UserInfoSuccessRunnable implements Runnable {
	final UserInfoCallback callback;

	UserInfoSuccessRunnable(UserInfoCallback callback) {
		this.callback = callback;
	}

	public void run() {
		callback.owner.loadingView.hide();
	}
}
