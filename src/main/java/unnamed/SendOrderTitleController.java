/*
 * Sets up the shared title bar for two pages, chosen by which constructor ran: the detail activity
 * or the history fragment. Both pages must implement View.OnClickListener, since each is stored as
 * page and receives the title's clicks.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.SendOrderdetailsActivity;
import com.prinevel.gzcollagesystemmanager.fragment.MySendOrdeHistoryFragment;

/**
 * Title of the dispatch screens. On the order detail the left button goes back and the right one
 * (受理) accepts the order; on my dispatch history the left button opens the side menu. Both go to
 * the page's onClick.
 */
public class SendOrderTitleController extends TitleController {
    private final View.OnClickListener page;
    /**
     * The constructor fixes detail. It picks the title text, the text of the left or right
     * buttons, and which buttons get the listener.
     */
    private final boolean detail;

    public SendOrderTitleController(SendOrderdetailsActivity activity) {
        this.page = activity;
        this.detail = true;
    }

    public SendOrderTitleController(MySendOrdeHistoryFragment fragment) {
        this.page = fragment;
        this.detail = false;
    }

    @Override
    public void initTransactionOnCreate() {
        titleText.setText(detail ? "派单详情" : "派单记录");
        if (detail) {
            rightButton.setText("受理");
            ((TextView) leftButton.findViewById(R.id.tv_title_left)).setText("返回");
        } else {
            leftImage.setImageResource(R.drawable.ic_title_menu);
        }
    }

    @Override
    public void initListenerOnCreate() {
        leftButton.setOnClickListener(page);
        if (detail) {
            // The history page never gets a right-button listener here, so its right button runs
            // nothing from this controller.
            rightButton.setOnClickListener(page);
        }
    }
}
