/*
 * Reports the outcome of one submit on HandleOrderdetailsActivity as a toast, after unlocking
 * submission and hiding the loading view. The reply is compared as "0".equals(content), so a null
 * reply falls through to the refusal toast.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;

/**
 * Reply of the 撤销 or 关闭 request (the action word is shown in the messages): "0" done (the screen
 * closes, the list refreshes on return), "1" a system error, anything else a refusal. The submit
 * lock is released either way.
 */
public class SubmitOrderCallback implements RequestCallback {
    final HandleOrderdetailsActivity activity;
    private final String action;

    public SubmitOrderCallback(HandleOrderdetailsActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onProgress(int what, int position, int len) {
    }

    @Override
    public void onSuccess(String content) {
        // The lock is reset before anything else on both paths, so submitting becomes possible
        // again as soon as any reply has arrived.
        activity.submitLock.reset();
        HandleOrderdetailsActivity.getLoadingController(activity).hide();
        if ("0".equals(content)) {
            ToastUtil.showToast(activity, action + "成功");
            activity.finish();
        } else if ("1".equals(content)) {
            ToastUtil.showToast(activity, "系统异常,请稍后重试..");
        } else {
            ToastUtil.showToast(activity, action + "失败，请重试");
        }
    }

    @Override
    public void onFailure(Exception e, String message) {
        activity.submitLock.reset();
        HandleOrderdetailsActivity.getLoadingController(activity).hide();
        ToastUtil.showToast(activity, "网络异常，请稍后重试");
    }
}
