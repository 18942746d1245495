package unnamed;

import android.view.View;

/* 改派重试监听 */
class ReassignClickListener implements OnRetryListener {
    final ReassignOrderCallback callback;

    ReassignClickListener(ReassignOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetry(View view) {
        // Retry repeats the reassign call and carries no request state.
        callback.activity.loadTraceList();
    }
}
