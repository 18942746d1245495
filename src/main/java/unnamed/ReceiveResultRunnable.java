/*
 * Runnable that closes the main loading view and handles an accept result code. "0" shows a
 * success toast and finishes the activity. "1" and "2" open a dialog with a system-error or retry
 * message and a confirm button. Any other code only dismisses the loading view.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;

/* 收单结果处理线程 */
public class ReceiveResultRunnable implements Runnable {
	/* 主activity */
	final SendOrderdetailsActivity activity;

	private final String resultCode;

	public ReceiveResultRunnable(SendOrderdetailsActivity activity, String resultCode) {
		this.activity = activity;

		this.resultCode = resultCode;
	}

	public void run() {
		activity.loadingMain.dismiss();

		if (resultCode.equals("0")) {
			ToastUtil.showToast(activity, "受理成功");

			activity.finish();
		} else if (resultCode.equals("1")) {
			CustomDialog dialog = new CustomDialog(activity);

			dialog.create().setMessage("系统异常").setNegativeButton("确定", new ResultDialogOkListener(this)).show();
		} else if (resultCode.equals("2")) {
			CustomDialog dialog = new CustomDialog(activity);

			dialog.create().setMessage("受理失败，请重试").setNegativeButton("确定", new RetryDialogOkListener(this)).show();
		}
	}
}
