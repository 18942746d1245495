/*
 * Starts HandleOrderdetailsActivity for a tapped row of the dispatch history list. It passes that
 * row's SendOrderHistoryMode under the extra key mSendOrderHistoryMode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prinevel.gzcollagesystemmanager.activity.HandleOrderdetailsActivity;
import com.prinevel.gzcollagesystemmanager.fragment.MySendOrdeHistoryFragment;

/**
 * Opens the tapped dispatched order on the order detail screen (the list's header is row 0).
 */
public class SendOrderHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final MySendOrdeHistoryFragment fragment;

    public SendOrderHistoryItemClickListener(MySendOrdeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), HandleOrderdetailsActivity.class);
        // position counts the header row, so the row tapped at position 3 is item 2 of
        // mSendOrderHistoryMode.
        intent.putExtra("mSendOrderHistoryMode", fragment.mSendOrderHistoryMode.get(position - 1));
        fragment.getActivity().startActivity(intent);
    }
}
