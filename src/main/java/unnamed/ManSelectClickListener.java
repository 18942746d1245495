/*
 * Handles a tap on a row's repair-staff button. It reads the dispatch type stored as the tag of
 * the same row's type button, maps it to the type id the staff-list request takes, and asks the
 * fragment to load that list for this row; with no type chosen it only shows a toast.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

class ManSelectClickListener implements View.OnClickListener {
    final SendOrderDispatchAdapter adapter;
    private final SendOrderViews holder;
    private final orderDispatchMode mode;
    private final int position;

    ManSelectClickListener(SendOrderDispatchAdapter adapter, SendOrderViews holder, orderDispatchMode mode, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.mode = mode;
        this.position = position;
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        if (holder.dispatchButton.getTag() != null) {
            String typeId = holder.dispatchButton.getTag() + "";
            // Mapping traced: tag 2 requests 3, tag 3 requests 4, tag 4 requests 5 and tag 1
            // requests 1; any other tag sends no request and shows nothing.
            if (typeId.equals("2")) {
                adapter.fragment.requestServer_getMan("3", mode, holder.manButton, position);
            }
            if (typeId.equals("3")) {
                adapter.fragment.requestServer_getMan("4", mode, holder.manButton, position);
            }
            if (typeId.equals("4")) {
                adapter.fragment.requestServer_getMan("5", mode, holder.manButton, position);
            }
            if (typeId.equals("1")) {
                adapter.fragment.requestServer_getMan("1", mode, holder.manButton, position);
            }
        } else {
            ToastUtil.showToast(adapter.fragment.getActivity(), "请选择派发类型");
        }
    }
}
