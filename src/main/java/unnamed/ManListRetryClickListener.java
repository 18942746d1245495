/*
 * Retry handler shown after a failed staff-list request: a tap calls requestServer_getMan again
 * with the type id, order, button and row position captured at failure, reaching the fragment
 * through the callback that created it, so the reply again updates the same row.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

class ManListRetryClickListener implements ClickHandler {
    final ManListCallback callback;
    private final String typeId;
    private final orderDispatchMode mode;
    private final Button button;
    private final int position;

    ManListRetryClickListener(ManListCallback callback, String typeId, orderDispatchMode mode, Button button, int position) {
        this.callback = callback;
        this.typeId = typeId;
        this.mode = mode;
        this.button = button;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.requestServer_getMan(typeId, mode, button, position);
    }
}
