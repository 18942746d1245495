package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;
import com.prinevel.gzcollagesystemmanager.fragment.MyFixHistoryFragment;

/** Opens the detail of the tapped order (row 0 is the pull header). */
public class ItemClickListener2 implements AdapterView.OnItemClickListener {
    final MyFixHistoryFragment fragment;

    public ItemClickListener2(MyFixHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 1 || position > fragment.mSendOrderHistoryMode.size()) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), HandleOrderdetailsActivity.class);
        intent.putExtra("mSendOrderHistoryMode", fragment.mSendOrderHistoryMode.get(position - 1));
        fragment.startActivity(intent);
    }
}
