/*
 * Holds the child views of one order row. MaintenanceOrderAdapter fills them once when it inflates
 * the row and reuses them when the row is recycled.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.fragment.TotalMaintenanceOrderFragment;

public class OrderViewHolder {
    TextView typeText;
    TextView orderNoText;
    TextView addressText;
    TextView dateText;
    TextView facilityNameText;
    TextView nameText;
    TextView phoneText;
    ImageView imageView;
    Button statusButton;
    Button traceButton;
    final TotalMaintenanceOrderFragment fragment;

    OrderViewHolder(final TotalMaintenanceOrderFragment fragment) {
        this.fragment = fragment;
    }
}
