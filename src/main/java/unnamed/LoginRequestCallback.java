/*
 * Both outcomes first dismiss the loading dialog and clear the submit state's busy flag, so the
 * page is free to submit again whatever the reply.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.LoginActivity;

/**
 * The log-in request's reply: ends the loading overlay and the busy flag, then hands the reply to
 * the page, or says that the server could not be reached.
 */
public class LoginRequestCallback implements RequestCallback {
	final LoginActivity activity;

	public LoginRequestCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(int count, int currentCount, int totalCount) {
	}

	@Override
	public void onSuccess(String content) {
		LoginActivity.getLoadingDialog(activity).dismiss();
		LoginActivity.getSubmitState(activity).setBusy(false);
		// The dialog and the flag are already cleared when handleLoginResult receives the raw
		// reply body.
		LoginActivity.handleLoginResult(activity, content);
	}

	@Override
	public void onFailure(Exception e, String message) {
		// The exception and its message are dropped; the user sees only a fixed network message.
		LoginActivity.getLoadingDialog(activity).dismiss();
		LoginActivity.getSubmitState(activity).setBusy(false);
		ToastUtil.showToast(activity, "网络连接失败,请检查网络后重试...");
	}
}
