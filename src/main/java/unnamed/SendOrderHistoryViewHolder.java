/*
 * Caches the views of one history row so getView can skip repeated findViewById calls; the adapter
 * fills the fields once when the row is inflated and stores the holder in the row's tag.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.fragment.MySendOrdeHistoryFragment;

public class SendOrderHistoryViewHolder {
    final MySendOrdeHistoryFragment fragment;

    TextView orderNoView;
    TextView locationView;
    TextView dateView;
    TextView facilityView;
    TextView nameView;
    TextView phoneView;
    ImageView imageView;
    Button statusButton;
    Button traceButton;

    SendOrderHistoryViewHolder(MySendOrdeHistoryFragment fragment) {
        this.fragment = fragment;
    }

}
