/*
 * Adds pull-to-refresh and load-more to a ListView by tracking raw touch Y in onTouchEvent.
 * Dragging down at the top grows the header, and releasing past threshold calls onRefresh.
 * Dragging up with the last row in view adds to pullUp, and releasing past threshold, or tapping
 * the footer, calls onLoadMore through startLoadMore. The owner must call stopRefresh and
 * stopLoadMore when data arrives, because the two busy flags block any new request until then.
 */
package com.valredex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valredex.R;

import unnamed.XListViewListener;

/**
 * A ListView with a pull-down refresh header (always row 0) and a pull-up / tap "load more"
 * footer, laid out from xlistview_header and xlistview_footer.
 */
public class XListView extends ListView {

	/**
	 * Finger travel is divided by this before it changes the header height or pullUp, so the pull
	 * lags the finger: a 90 px drag moves it by 50 px.
	 */
	private static final float OFFSET_RADIO = 1.8f;

	private XListViewListener listener;
	private LinearLayout headerView;
	private View headerContent;
	private View headerArrow;
	private View headerProgress;
	private TextView headerHint;
	private View footerView;
	private View footerProgress;
	private TextView footerHint;
	private boolean enablePullRefresh = true;
	private boolean pullRefreshing;
	private boolean enablePullLoad;
	private boolean pullLoading;
	private boolean footerAdded;
	/**
	 * -1 means no gesture is in progress; the next event reseeds it, so that event's delta is 0.
	 */
	private float lastY = -1;
	private float pullUp;
	private int threshold;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// 60 dp in pixels, used as the release distance for both header and footer; at density 2.0
		// it is 120 px.
		threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
		LayoutInflater inflater = LayoutInflater.from(context);
		headerView = new LinearLayout(context);
		headerView.setGravity(Gravity.BOTTOM);
		View header = inflater.inflate(R.layout.xlistview_header, headerView, false);
		// The header sits at height 0 inside a bottom-gravity wrapper, so it starts hidden and
		// shows from its bottom edge up as its height grows.
		headerView.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		headerContent = header.findViewById(R.id.xlistview_header_content);
		headerArrow = header.findViewById(R.id.xlistview_header_arrow);
		headerProgress = header.findViewById(R.id.xlistview_header_progressbar);
		headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint_textview);
		// Added in every constructor, so the header is always row 0 and getFirstVisiblePosition()
		// == 0 means the list is at its top.
		addHeaderView(headerView);
		footerView = inflater.inflate(R.layout.xlistview_footer, null);
		footerProgress = footerView.findViewById(R.id.xlistview_footer_progressbar);
		footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		setPullLoadEnable(false);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Adds the footer only once, however often setAdapter runs, and before super.setAdapter,
		// since older Android ListViews need footers added before the adapter.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		// Also clears a pending load, so the footer returns to its normal hint.
		pullLoading = false;
		footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
		footerView.setClickable(enable);
		setFooterState(0);
	}

	public void stopRefresh() {
		pullRefreshing = false;
		setHeaderState(0);
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		pullLoading = false;
		setFooterState(0);
	}

	public void setXListViewListener(XListViewListener l) {
		listener = l;
	}

	public boolean isRefreshing() {
		return pullRefreshing;
	}

	private void startLoadMore() {
		// Ignores taps and releases while load-more is off or a load is pending, so onLoadMore is
		// not called twice before stopLoadMore.
		if (!enablePullLoad || pullLoading) {
			return;
		}
		pullLoading = true;
		setFooterState(2);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private void setHeaderHeight(int height) {
		View header = headerView.getChildAt(0);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) header.getLayoutParams();
		// A negative height, from dragging back up past zero, is clamped to 0.
		lp.height = Math.max(height, 0);
		header.setLayoutParams(lp);
	}

	private int getHeaderHeight() {
		return headerView.getChildAt(0).getLayoutParams().height;
	}

	/** 0 normal, 1 release to refresh, 2 refreshing. */
	private void setHeaderState(int state) {
		headerArrow.setVisibility(state == 2 ? View.INVISIBLE : View.VISIBLE);
		headerProgress.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
		headerHint.setText(state == 0 ? R.string.xlistview_header_hint_normal
				: state == 1 ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_loading);
	}

	/** 0 normal, 1 release to load, 2 loading. */
	private void setFooterState(int state) {
		footerProgress.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
		footerHint.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
		footerHint.setText(state == 1 ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			pullUp = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// Runs at the top either to start a pull (moving down) or while the header shows, in
			// either direction. Returning true keeps the list from scrolling. Example: height 100
			// and deltaY -36 give 100 - 20 = 80.
			if (enablePullRefresh && !pullRefreshing && getFirstVisiblePosition() == 0
					&& (getHeaderHeight() > 0 || deltaY > 0)) {
				setHeaderHeight((int) (getHeaderHeight() + deltaY / OFFSET_RADIO));
				setHeaderState(getHeaderHeight() > threshold ? 1 : 0);
				return true;
			}
			// getCount() counts the header and footer rows too; only upward moves, which have
			// negative deltaY, add to pullUp.
			if (enablePullLoad && !pullLoading && getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
				pullUp -= deltaY / OFFSET_RADIO;
				setFooterState(pullUp > threshold ? 1 : 0);
			}
			break;
		default:
			lastY = -1;
			if (getHeaderHeight() > 0) {
				// Decided before setHeaderHeight(0), because that call resets the height compared
				// here.
				boolean refresh = enablePullRefresh && !pullRefreshing && getHeaderHeight() > threshold;
				setHeaderHeight(0);
				if (refresh) {
					pullRefreshing = true;
					setHeaderState(2);
					if (listener != null) {
						listener.onRefresh();
					}
				} else if (!pullRefreshing) {
					// Resets the hint only when no refresh is running, so a running refresh keeps
					// its loading state.
					setHeaderState(0);
				}
			}
			if (pullUp > threshold) {
				startLoadMore();
			}
			pullUp = 0;
			break;
		}
		return super.onTouchEvent(ev);
	}
}
