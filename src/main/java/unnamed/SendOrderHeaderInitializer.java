/*
 * Sets up the dispatch screen's title bar: background colour, title text, a labelled right button
 * and a square menu icon on the left, then routes right-button taps to the fragment.
 */
package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;

import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;

public class SendOrderHeaderInitializer extends TitleController {
    final SendOrdeFragment fragment;

    public SendOrderHeaderInitializer(SendOrdeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void initTransactionOnCreate() {
        titleBar.setBackgroundColor(Color.parseColor("#3dc3f6"));
        titleText.setText("派单");
        // The right button opens the side menu (onClick), so it needs a label to be tapped.
        rightButton.setText(com.prinevel.gzcollagesystemmanager.R.string.dl_Classify);

        leftIcon.setImageResource(com.prinevel.gzcollagesystemmanager.R.drawable.ic_title_menu);
        ViewGroup.LayoutParams params = leftIcon.getLayoutParams();

        // Width and height take the same dimension, so the icon stays square at that text size.
        params.width = params.height = fragment.getActivity().getResources()
                .getDimensionPixelSize(com.prinevel.businessframework.R.dimen.base_textSize_lv1);
        leftIcon.setLayoutParams(params);
    }

    @Override
    public void initListenerOnCreate() {
        // The fragment itself is the listener, so its onClick decides what the right button does.
        rightButton.setOnClickListener(fragment);
    }

}
