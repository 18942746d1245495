package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

/**
 * Opens the dispatch-type picker for one row. The title passed in must equal the string
 * SelectItemClickListener checks before it records typeItem.
 */
class DispatchTypeClickListener implements View.OnClickListener {
    final SendOrderDispatchAdapter host;
    private final orderDispatchMode mode;
    private final int type;
    private final SendOrderViews views;

    DispatchTypeClickListener(final SendOrderDispatchAdapter host,
                              final SendOrderViews views, final orderDispatchMode mode, final int type) {
        this.host = host;
        this.views = views;
        this.mode = mode;
        this.type = type;
    }

    @Override
    public void onClick(final View v) {
        host.fragment.showDialog(views.dispatchButton, host.fragment.strs_type, mode, type,"派发类型");
    }
}
