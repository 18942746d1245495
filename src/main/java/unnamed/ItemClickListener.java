/*
 * The list is held by reference and read at tap time, so rows added to it after construction can
 * be clicked. The detail screen receives the whole SendOrderHistoryMode under the key
 * mSendOrderHistoryMode.
 */
package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

import java.util.List;

/** Opens the detail of the tapped order of the fragment's order list (row 0 is the pull header). */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    final Fragment fragment;
    private final List<SendOrderHistoryMode> orders;

    public ItemClickListener(Fragment fragment, List<SendOrderHistoryMode> orders) {
        this.fragment = fragment;
        this.orders = orders;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 (the header) and positions past the last order are ignored. With 4 orders,
        // position 3 opens orders.get(2) and position 5 does nothing.
        if (position < 1 || position > orders.size()) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), HandleOrderdetailsActivity.class);
        intent.putExtra("mSendOrderHistoryMode", orders.get(position - 1));
        // The activity is started from the fragment, so any result comes back to the fragment.
        fragment.startActivity(intent);
    }
}
