/*
 * A click listener whose onClick does nothing. The page and trace replies of the dispatch history
 * use it for the OK button of their message dialogs.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.fragment.MySendOrdeHistoryFragment;

/**
 * OK of the no-permission dialog on my dispatch history: nothing more to do.
 */
public class SendOrderPermissionClickListener implements View.OnClickListener {
    final MySendOrdeHistoryFragment fragment;

    public SendOrderPermissionClickListener(MySendOrdeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
