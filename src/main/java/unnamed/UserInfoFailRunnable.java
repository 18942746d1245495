/*
 * Runnable posted through the loader's handler after a failed user info request, to hide its
 * loading view.
 */
package unnamed;

class UserInfoFailRunnable implements Runnable {
	final UserInfoCallback callback;

	UserInfoFailRunnable(UserInfoCallback callback) {
		this.callback = callback;
	}

	public void run() {
		callback.owner.loadingView.hide();
	}
}
