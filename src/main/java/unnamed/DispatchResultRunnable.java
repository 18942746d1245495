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
		activity.progress.dismiss();

		// Only status "0" counts as success and closes the screen. "1" and any other value,
		// including null, only show a toast.
		if ("0".equals(status)) {
			TipToast.makeText(activity, "派单成功").show();

			activity.finish();
		} else if ("1".equals(status)) {
			TipToast.makeText(activity, "系统异常").show();
		} else {
			TipToast.makeText(activity, "受理失败，请重试").show();
		}
	}
}
