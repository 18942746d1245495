/*
 * Camera auto-focus callback that forwards the focus result to a Handler as a delayed message.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AutoFocusHandler implements Camera.AutoFocusCallback {

    private static final String TAG = AutoFocusHandler.class.getSimpleName();

    private Handler handler;
    private int message;

    void setCallbackTarget(Handler handler, int message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            Message msg = handler.obtainMessage(message, Boolean.valueOf(success));
            // Report the focus result to the handler once, after 1500 ms.
            handler.sendMessageDelayed(msg, 1500L);
            // Clearing the handler makes each setCallbackTarget call good for a single result.
            // Later focus callbacks are only logged until a new target is set.
            handler = null;
        } else {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }

}
