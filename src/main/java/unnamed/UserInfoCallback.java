/*
 * Request callback for UserInfoLoader. Each outcome posts a runnable that hides the loading view
 * and clears the loading flag, so refreshUserInfo can run again. Success then parses the response,
 * and failure passes the error text to onSubmit.
 */
package unnamed;

import android.util.Log;

class UserInfoCallback implements RequestCallback {
	final UserInfoLoader owner;

	UserInfoCallback(UserInfoLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onProgress(int count, int currentCount, int totalCount) {
	}

	@Override
	public void onSuccess(String result) {
		Log.e("msg", "获取数据成功==>" + result);
		owner.handler.post(new UserInfoSuccessRunnable(this));

		owner.loadState.setLoading(false);

		owner.parseUserInfo(result);
	}

	@Override
	public void onFailure(Exception e, String error) {
		Log.d("msg", "获取用户信息失败==》" + error);
		owner.handler.post(new UserInfoFailRunnable(this));

		owner.loadState.setLoading(false);
		owner.callback.onSubmit(error);
	}
}
