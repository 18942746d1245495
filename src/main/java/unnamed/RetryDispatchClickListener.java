package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

/* 重试派单监听 */
class RetryDispatchClickListener implements OnRetryListener {
	final DispatchRetryCallback callback;

	private final orderDispatchMode mode;

	RetryDispatchClickListener(DispatchRetryCallback callback, orderDispatchMode mode) {
		this.callback = callback;

		this.mode = mode;
	}

	@Override
	public void onRetry(View view) {
		// Resends the accept with the mode captured when the request failed.
		callback.activity.acceptOrder(mode);
	}
}
