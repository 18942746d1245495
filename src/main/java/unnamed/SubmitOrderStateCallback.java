/*
 * Ends a state submission on ConfigueFixStateActivity. Both paths dismiss the loading view and
 * clear the submit lock first. Success posts its toast and the possible finish to the activity's
 * handler, while failure shows its toast directly.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.ConfigueFixStateActivity;

/**
 * Reply of the new handling state or of the refusal (both screens of ConfigueFixStateActivity): "0" done (the screen closes), "1" a server error, "2" refused by the server.
 */
public class SubmitOrderStateCallback implements RequestCallback {
    final ConfigueFixStateActivity activity;

    public SubmitOrderStateCallback(ConfigueFixStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int byte_sent, int byte_count, int byte_total) {
    }

    @Override
    public void onSuccess(final String content) {
        ConfigueFixStateActivity.getLoadingController(activity).dismiss();
        ConfigueFixStateActivity.getSubmitLock(activity).setLoading(false);
        ConfigueFixStateActivity.getHandler(activity).post(new Runnable() {
            @Override
            public void run() {
                // Any reply other than "0" and "1", not only "2", gives the failure toast.
                if (content.equals("0")) {
                    ToastUtil.showToast(activity, "提交成功");
                    activity.finish();
                } else if (content.equals("1")) {
                    ToastUtil.showToast(activity, "系统错误");
                } else {
                    ToastUtil.showToast(activity, "提交失败");
                }
            }
        });
    }

    @Override
    public void onFailure(Exception e, String content) {
        ConfigueFixStateActivity.getLoadingController(activity).dismiss();
        ConfigueFixStateActivity.getSubmitLock(activity).setLoading(false);
        ToastUtil.showToast(activity, "网络异常，请稍后再试");
    }
}
