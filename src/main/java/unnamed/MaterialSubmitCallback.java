/*
 * Both outcomes first dismiss the loading overlay and clear the busy flag of the activity's
 * ListStateController. On success the body then goes to handleSubmitResult through the activity's
 * handler; on failure a toast is shown.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.activity.RegistrationBeforeMaintenanceActivity;

/** Reply of a material registration: frees the screen and lets it read the result. */
public class MaterialSubmitCallback implements RequestCallback {
    final RegistrationBeforeMaintenanceActivity activity;

    public MaterialSubmitCallback(RegistrationBeforeMaintenanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int byte_sent, int byte_count, int byte_total) {
    }

    @Override
    public void onSuccess(final String content) {
        RegistrationBeforeMaintenanceActivity.getLoadingController(activity).dismiss();
        RegistrationBeforeMaintenanceActivity.getListStateController(activity).setLoading(false);
        // The result is handled in a later message on that handler, after this callback has
        // returned, not inside the callback.
        RegistrationBeforeMaintenanceActivity.getHandler(activity).post(new Runnable() {
            @Override
            public void run() {
                RegistrationBeforeMaintenanceActivity.handleSubmitResult(activity, content);
            }
        });
    }

    @Override
    public void onFailure(Exception e, String content) {
        RegistrationBeforeMaintenanceActivity.getLoadingController(activity).dismiss();
        RegistrationBeforeMaintenanceActivity.getListStateController(activity).setLoading(false);
        // The exception and the reply text are dropped; only a fixed message is shown.
        RegistrationBeforeMaintenanceActivity.showToast(activity, "网络异常，请稍后再试");
    }
}
