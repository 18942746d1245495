/*
 * Handles the order-status response. Success clears the request guard, hides the spinner and hands
 * the body to parseStatuses. Failure clears and resets the guard and hides the spinner.
 */
package unnamed;

import android.util.Log;

class StatusCallback implements RequestCallback {
    final MaintainOrderFilterDialog owner;

    StatusCallback(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(int what, int position, int len) {
    }

    @Override
    public void onSuccess(String content) {
        Log.v("content--->", content);
        owner.requestLock.setLoading(false);
        owner.loadingHelper.hide();
        owner.parseStatuses(content);
    }

    @Override
    public void onFailure(Exception e, String message) {
        owner.requestLock.setLoading(false);
        owner.requestLock.reset();
        owner.loadingHelper.hide();
    }
}
