/*
 * Runnable that OrderSubmitCallback.onFailure posts to the activity's handler to show a
 * network-error toast.
 */
package unnamed;

// 网络异常提醒
class NetworkErrorToast implements Runnable {
	final OrderSubmitCallback callback;

	NetworkErrorToast(OrderSubmitCallback callback) {
		this.callback = callback;
	}

	public void run() {
		ToastUtil.showToast(callback.activity, "网络异常");
	}
}
