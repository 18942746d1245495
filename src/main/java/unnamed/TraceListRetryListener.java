/*
 * Retry handler for the trace-list error view: a tap reaches the activity through the callback's
 * field and calls loadTraceList again.
 */
package unnamed;

import android.view.View;

/* 跟踪列表重试监听 */
class TraceListRetryListener implements OnRetryListener {
    final TraceListCallback callback;

    TraceListRetryListener(TraceListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetry(View view) {
        // Retry loads the trace list again and carries no request state.
        callback.activity.loadTraceList();
    }
}
