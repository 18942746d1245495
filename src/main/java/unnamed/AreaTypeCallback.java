/*
 * Handles the area-type response. Unlike the other callbacks it posts an AreaTypeParser to the
 * owner's handler instead of parsing inline, so parsing and the dialog run after this callback
 * returns.
 */
package unnamed;

import android.util.Log;

class AreaTypeCallback implements RequestCallback {
    final MaintainOrderFilterDialog owner;

    AreaTypeCallback(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(int what, int position, int len) {
    }

    @Override
    public void onSuccess(String content) {
        Log.v("content--->", content);
        // This is posted before loading is cleared, but it runs later on the handler's thread.
        owner.handler.post(new AreaTypeParser(this, content));
        owner.requestLock.setLoading(false);
        owner.loadingHelper.dismiss();
    }

    @Override
    public void onFailure(Exception e, String message) {
        owner.requestLock.setLoading(false);
        owner.requestLock.reset();
        owner.loadingHelper.hide();
    }
}
