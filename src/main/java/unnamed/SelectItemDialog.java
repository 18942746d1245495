/*
 * Builds a pick-list dialog whose title is the dispatchType string. For each item it adds a
 * centred text row and a 1-pixel grey divider, tags the row with its index and attaches a
 * SelectItemClickListener. Other classes, such as ReasonCallback, read this dialog's
 * package-private fields to write the choice back to the button and the order mode. Taps on empty
 * content or outside the dialog cancel it.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;
import com.prinevel.gzcollagesystemmanager.mode.Common;
import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

import java.util.ArrayList;

/**
 * 选择维修人或者派发类型的dialog
 *
 */
public class SelectItemDialog extends BaseDialog implements View.OnClickListener {
    final SendOrdeFragment fragment;
    int position;
    /**
     * Stored from a raw ArrayList; each element must be a Common, or the getName calls fail with
     * ClassCastException.
     */
    ArrayList<Common> items;
    LinearLayout layout;
    Button button;
    orderDispatchMode mode;
    String dispatchType;

    public SelectItemDialog(final SendOrdeFragment fragment,
                            final ArrayList items, final Button button,
                            final orderDispatchMode mode, final int position,
                            final String dispatchType) {
        this.fragment = fragment;
        this.items = items;
        this.button = button;
        this.mode = mode;
        this.position = position;
        this.dispatchType = dispatchType;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.dialog_select_type_shoppingmall;
    }

    @Override
    public TitleController initTitleOnCreate() {
        return new DialogTitleInit(this);
    }

    @Override
    public void initResourceViewOnCreate(final View v) {
        layout = (LinearLayout) v.findViewById(R.id.ll_type_select);
        // Set on the whole root view, so a tap on content that no row consumes cancels the dialog.
        v.setOnClickListener(new DialogCancelListener(this));
    }

    @Override
    public void initTransactionOnCreate() {
        // Together with the root listener, this closes the dialog on taps both outside and in
        // empty space inside.
        dialog.setCanceledOnTouchOutside(true);
        // Emptied first so a second run does not duplicate rows.
        layout.removeAllViews();
        // A null list leaves only the title showing.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                final TextView item = new TextView(fragment.getActivity());
                final View line = new View(fragment.getActivity());

                item.setGravity(Gravity.CENTER);
                item.setTextColor(0xFF2E2E2E);
                item.setText(items.get(i).getName());
                line.setBackgroundColor(Color.GRAY);

                // Each item is followed by its own divider, so n items give 2n children, the last
                // one a divider.
                layout.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                layout.addView(line,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

                // These padding values are pixels, not density-independent units.
                item.setPadding(18, 18, 18, 18);
                // The tag holds the item's list index as decimal text, and SelectItemClickListener
                // parses it back to look the item up.
                item.setTag(String.format("%s", i));
                item.setOnClickListener(new SelectItemClickListener(this));
            }
        }
    }

    @Override
    public void initListenerOnCreate() {

    }

    @Override
    protected void onPositiveClick(final Dialog dialog, final View v) {
    }

    @Override
    protected void onNegativeClick(final Dialog dialog, final View v) {

    }

    @Override
    protected String getReason() {
        // Returns null because this dialog collects no reason text itself.
        return null;
    }

    @Override
    protected String getDispatchType() {
        return dispatchType;
    }

}
