package unnamed;

import android.view.View;
import android.widget.Button;

import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

/* 重试受理单监听 */
class SubmitRetryClickListener implements OnRetryListener {
	final SubmitCallback callback;

	private final String orderId;

	private final orderDispatchMode mode;

	private final Button button;

	SubmitRetryClickListener(SubmitCallback callback, String orderId, orderDispatchMode mode, Button button) {
		this.callback = callback;

		this.orderId = orderId;
		this.mode = mode;
		this.button = button;
	}

	@Override
	public void onRetry(View view) {
		// Repeats dispatchOrder with the values captured at failure, so the result updates the
		// original button.
		callback.activity.dispatchOrder(orderId, mode, button);
	}
}
