/*
 * Retry handler after a failed send: a tap calls requestServer_sendOrder again with the staff id,
 * order, remark, address and phone captured at failure, in the same order, reaching the fragment
 * through the callback that built it.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

class SendOrderRetryClickListener implements ClickHandler {
    final SendOrderRequestCallback callback;
    private final String staffId;
    private final orderDispatchMode orderMode;
    private final String remark;
    private final String address;
    private final String phone;

    SendOrderRetryClickListener(SendOrderRequestCallback callback, String staffId, orderDispatchMode orderMode, String remark, String address, String phone) {
        this.callback = callback;
        this.staffId = staffId;
        this.orderMode = orderMode;
        this.remark = remark;
        this.address = address;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.requestServer_sendOrder(staffId, orderMode, remark, address, phone);
    }
}
