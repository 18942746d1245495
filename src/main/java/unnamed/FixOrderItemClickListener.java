package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinevel.gzcollagesystemmanager.activity.RegistrationBeforeMaintenanceActivity;
import com.prinevel.gzcollagesystemmanager.fragment.MyFixShowFragment;
import com.prinevel.gzcollagesystemmanager.mode.FixOrderListMode;

/**
 * Opens the material registration of the tapped order (row 0 is the pull header): before the
 * repair while the order is waiting (status "1"), after it once the repair is under way.
 */
public class FixOrderItemClickListener implements AdapterView.OnItemClickListener {
    final MyFixShowFragment fragment;

    public FixOrderItemClickListener(MyFixShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 1 || position > fragment.mFixOrderListMode.size()) {
            return;
        }
        FixOrderListMode order = fragment.mFixOrderListMode.get(position - 1);
        Intent intent = new Intent(fragment.getActivity(), RegistrationBeforeMaintenanceActivity.class);
        intent.putExtra("mFixOrderListMode", order);
        intent.putExtra("isBefore", "1".equals(order.getStatus()));
        fragment.startActivity(intent);
    }
}
