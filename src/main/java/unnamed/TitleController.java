/*
 * Finds the title bar's views once through bind, then lets subclasses set texts and listeners in
 * initTransactionOnCreate and initListenerOnCreate. Several fields are aliases of the same view,
 * so a subclass may use either name.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;

/**
 * Controls the title bar (layout app_title) that a page or dialog includes. The views are bound
 * before initTransactionOnCreate runs; where the root holds no title bar they stay null.
 */
public abstract class TitleController {

	protected View rootView;
	protected View titleLayout;
	protected View titleBar;
	protected ImageView leftImage;
	protected ImageView leftIcon;
	protected View leftButton;
	protected View backButton;
	protected TextView titleText;
	protected ImageView rightImage;
	protected TextView rightButton;
	protected View bottomLine;

	void bind(View root) {
		// A null root leaves every field as it was, which is null unless bound before.
		if (root == null) {
			return;
		}
		// Views are looked up from root, so it works whether root is the title bar itself or a
		// layout containing it.
		rootView = root.findViewById(R.id.rl_title_root);
		titleLayout = rootView;
		titleBar = rootView;
		leftImage = (ImageView) root.findViewById(R.id.iv_title_left);
		leftIcon = leftImage;
		leftButton = root.findViewById(R.id.ll_title_left);
		backButton = leftButton;
		titleText = (TextView) root.findViewById(R.id.tv_title_middle);
		rightImage = (ImageView) root.findViewById(R.id.iv_title_right);
		rightButton = (TextView) root.findViewById(R.id.tv_title_right);
		bottomLine = root.findViewById(R.id.v_title_bottomline);
	}

	public abstract void initTransactionOnCreate();

	public abstract void initListenerOnCreate();

	/**
	 * getTitleTextView and getTitleView return the same view.
	 */
	public TextView getTitleTextView() {
		return titleText;
	}

	public TextView getTitleView() {
		return titleText;
	}
}
