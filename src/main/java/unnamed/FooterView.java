/*
 * The scroll view calls setHeight as the user pushes and setState as the push crosses its
 * thresholds. refresh checks isLoadEffective each time it is called, so turning loading on or off
 * takes effect on the next refresh.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.component.CompatScrollView;

/**
 * The load footer of a CompatScrollView: its height follows the push, its hint the state
 * (0 normal, 1 ready, 2 loading). It shows its content only while loading is enabled.
 */
public class FooterView extends LinearLayout {

	private CompatScrollView scrollView;
	private View content;
	private View progressBar;
	private TextView hintView;

	public FooterView(CompatScrollView scrollView, Context context) {
		super(context);
		this.scrollView = scrollView;
		// Top gravity keeps the content at the footer's top edge while the footer grows.
		setGravity(Gravity.TOP);
		// The content is inflated with attachToRoot set to false and added separately, so it keeps
		// its own size while the footer's height changes.
		content = LayoutInflater.from(context).inflate(R.layout.appframework_scroll_footer, this, false);
		addView(content);
		progressBar = content.findViewById(R.id.xlistview_footer_progressbar);
		hintView = (TextView) content.findViewById(R.id.xlistview_footer_hint_textview);
	}

	public void refresh() {
		// INVISIBLE keeps the content's space, so the footer's height handling is the same either
		// way.
		content.setVisibility(scrollView.isLoadEffective() ? View.VISIBLE : View.INVISIBLE);
	}

	public void setState(int state) {
		// State 2 shows the progress bar and hides the hint. Every other state does the reverse.
		progressBar.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
		hintView.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
		// Any state other than 1 sets the normal hint, even state 2, where the hint is hidden
		// anyway.
		hintView.setText(state == 1 ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		// A negative height is clamped to 0. getLayoutParams returns null until the footer has
		// been added to a parent, so this must not be called before then.
		lp.height = Math.max(height, 0);
		setLayoutParams(lp);
	}
}
