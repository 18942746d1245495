/*
 * Both outcomes first clear the network busy flag and dismiss the loading view. Success posts the
 * text as message 0 to the fragment's handler, so the page handles it on that handler's thread.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.fragment.MainPageFragment;

/**
 * The home page's phoneAdmin_rereshAdmin reply: clears the busy flag and the loading overlay,
 * then hands the text to the page; a failed request shows the retry dialog.
 */
public class AdminMsgResponseCallback implements RequestCallback {

	private final MainPageFragment fragment;

	public AdminMsgResponseCallback(MainPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProgress(int count, int currentCount, int totalCount) {
	}

	@Override
	public void onSuccess(String content) {
		fragment.mAppNetworkStateController.setLoading(false);
		fragment.mLoadingController.dismiss();
		fragment.mHanlder.obtainMessage(0, content).sendToTarget();
	}

	@Override
	public void onFailure(Exception e, String message) {
		fragment.mAppNetworkStateController.setLoading(false);
		fragment.mLoadingController.dismiss();
		// A detached fragment has no activity, so no dialog is shown in that case.
		if (fragment.getActivity() != null) {
			new CustomDialog(fragment.getActivity()).create().setMessage("系统异常,请重新尝试...")
					.setNegativeButton("确定", new RetryDialogClickListener(fragment)).show();
		}
	}
}
