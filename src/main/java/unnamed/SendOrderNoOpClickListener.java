/*
 * Click listener tied to the dispatch fragment whose onClick is empty, so attaching it makes a
 * view's taps do nothing.
 */
package unnamed;

import android.view.View;

import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;

public class SendOrderNoOpClickListener implements View.OnClickListener {
    final SendOrdeFragment fragment;

    public SendOrderNoOpClickListener(SendOrdeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {}
}
