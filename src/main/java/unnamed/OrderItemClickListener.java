/*
 * On a row tap, opens HandleOrderdetailsActivity for the tapped order, passing the order object
 * and isFixShow set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;
import com.prinevel.gzcollagesystemmanager.fragment.TotalMaintenanceOrderFragment;

/**
 * 每个条目点击事件
 *
 */

public class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final TotalMaintenanceOrderFragment fragment;

    public OrderItemClickListener(final TotalMaintenanceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
                            final int position, final long id) {
        final Intent intent = new Intent(fragment.getActivity(),
                HandleOrderdetailsActivity.class);
        // Subtracts one because this code counts list position 1 as the first order; for example,
        // tapping position 3 opens order index 2.
        intent.putExtra("mSendOrderHistoryMode", fragment.mSendOrderHistoryMode
                .get(position - 1));
        intent.putExtra("isFixShow", true);
        fragment.getActivity().startActivity(intent);
    }
}
