/*
 * Caches the child views of one row in the send-order list, including dispatchButton, manButton
 * and sendButton, along with the SendOrdeFragment that owns the row.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;

public class SendOrderViews {
    ImageView imageView;
    TextView phoneText;
    TextView nameText;
    TextView orderNoText;
    TextView facilityText;
    TextView locationText;
    TextView dateText;
    Button dispatchButton;
    Button sendButton;
    final SendOrdeFragment fragment;
    Button manButton;

    SendOrderViews(final SendOrdeFragment fragment) {
        this.fragment = fragment;
    }
}
