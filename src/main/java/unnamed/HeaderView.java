/*
 * The scroll view calls setHeight as the user pulls and setState as the pull crosses its
 * thresholds. refresh checks isPullEffective each time it is called, so turning pull on or off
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
 * The refresh header of a CompatScrollView: its height follows the pull, its hint the state
 * (0 normal, 1 ready, 2 refreshing). It shows its content only while pulling is enabled.
 */
public class HeaderView extends LinearLayout {

	private CompatScrollView scrollView;
	private View content;
	private View progressBar;
	private TextView hintView;

	public HeaderView(CompatScrollView scrollView, Context context) {
		super(context);
		this.scrollView = scrollView;
		// Bottom gravity keeps the content at the header's lower edge, so it shows up first as the
		// header grows down from the top.
		setGravity(Gravity.BOTTOM);
		// The content is inflated with attachToRoot set to false and added separately, so it keeps
		// its own size while the header's height changes.
		content = LayoutInflater.from(context).inflate(R.layout.appframework_scroll_header, this, false);
		addView(content);
		progressBar = content.findViewById(R.id.xlistview_header_progressbar);
		hintView = (TextView) content.findViewById(R.id.xlistview_header_hint_textview);
	}

	public void refresh() {
		// INVISIBLE keeps the content's space, so the header's height handling is the same either
		// way.
		content.setVisibility(scrollView.isPullEffective() ? View.VISIBLE : View.INVISIBLE);
	}

	public void setState(int state) {
		progressBar.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
		// Unlike the footer, the hint stays visible in state 2 and shows the loading text next to
		// the progress bar.
		hintView.setText(state == 2 ? R.string.xlistview_header_hint_loading
				: state == 1 ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getLayoutParams();
		// A negative height is clamped to 0. getLayoutParams returns null until the header has
		// been added to a parent, so this must not be called before then.
		lp.height = Math.max(height, 0);
		setLayoutParams(lp);
	}
}
