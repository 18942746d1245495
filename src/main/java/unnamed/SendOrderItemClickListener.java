/*
 * Opens the order details screen for a tapped row, passing the tapped order from the fragment's
 * list as an intent extra named morderDispatchMode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;
import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;

public class SendOrderItemClickListener implements AdapterView.OnItemClickListener {
    final SendOrdeFragment fragment;

    public SendOrderItemClickListener(SendOrdeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), SendOrderdetailsActivity.class);
        // Positions are offset by one: position 1 maps to index 0, so position 0 would throw.
        intent.putExtra("morderDispatchMode", fragment.morderDispatchModeList.get(position - 1));
        // Starts from the fragment's activity, so the fragment must still be attached when the tap
        // arrives.
        fragment.getActivity().startActivity(intent);
    }
}
