/*
 * Runnable that closes the main loading view and reports a dispatch status with a toast: "0" is
 * success and finishes the activity, "1" is a system error, and any other value, null included,
 * asks the user to retry.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;

/**
 * 派单结果处理线程
 * 
 */
public class DispatchResultRunnable implements Runnable {

	final SendOrderdetailsActivity activity;

	private final String status;

	public DispatchResultRunnable(SendOrderdetailsActivity activity, String status) {
		this.activity = activity;

		this.status = status;
	}

	public void run() {
		activity.loadingMain.dismiss();

		if ("0".equals(status)) {
			ToastUtil.showToast(activity, "派单成功");

			activity.finish();
		} else if ("1".equals(status)) {
			ToastUtil.showToast(activity, "系统异常");
		} else {
			ToastUtil.showToast(activity, "派单失败，请重试");
		}
	}
}
