/*
 * Applies a list choice once a reason is confirmed. The dialog's button shows the chosen item's
 * name, keeps its id as a String tag and takes the recordpage_request background. The fragment
 * then sends the order with that id and the reason, passing the other two text arguments empty.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.R;

class ReasonCallback implements InputConfirmListener {
    final SelectItemClickListener listener;
    private final Integer index;

    ReasonCallback(final SelectItemClickListener listener, final Integer index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onConfirm(final String reason) {
        listener.parent.button.setText(listener.parent.items.get(index)
                .getName());
        listener.parent.button.setTag(String.valueOf(listener.parent.items.get(index).getId()));
        listener.parent.button
                .setBackgroundResource(R.drawable.recordpage_request);
        listener.parent.fragment.requestServer_sendOrder(
                "", listener.parent.mode, String.valueOf(listener.parent.items.get(index).getId()), "", reason);
    }
}
