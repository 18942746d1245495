/*
 * Handles a row's send button: it checks that both a dispatch type and a repair staff member are
 * chosen, by reading the button tags set in getView, and only then asks the fragment to send the
 * order.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

class SendOrderSubmitClickListener implements View.OnClickListener {
    final SendOrderDispatchAdapter adapter;
    private final SendOrderViews holder;
    private final orderDispatchMode mode;

    SendOrderSubmitClickListener(SendOrderDispatchAdapter adapter, SendOrderViews holder, orderDispatchMode mode) {
        this.adapter = adapter;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (holder.dispatchButton.getTag() == null) {
            ToastUtil.showToast(adapter.fragment.getActivity(), "请选择派发类型");
        } else if (holder.manButton.getTag() == null) {
            ToastUtil.showToast(adapter.fragment.getActivity(), "请选择维修员");
        } else {
            // Arguments go in requestServer_sendOrder's order: staff tag, order, type tag, the
            // staff button's label and an empty string.
            adapter.fragment.requestServer_sendOrder(holder.manButton.getTag() + "", mode, holder.dispatchButton.getTag() + "", holder.manButton.getText().toString(), "");
        }
    }
}
