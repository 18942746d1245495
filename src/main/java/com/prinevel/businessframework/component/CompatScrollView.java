/*
 * Wraps one body view in a ScrollView that adds pull-down refresh at the top and pull-up load at
 * the bottom. initViews builds a single vertical child holding a header, the body, a spacer and a
 * footer, with the three extras starting at height 0. onLayout grows the spacer so that short
 * content still scrolls. onTouchEvent tracks drags in two ScrollState objects, sizes the header or
 * footer to the drag distance, and on release compares that height with the 160-pixel
 * pullThreshold. It then posts a reset, hold or load runnable to the FlingScroller and starts a
 * scroll. dispatchTouchEvent feeds the gesture detector, computeScroll advances the scroller, and
 * onNotify returns both ends to idle.
 */
package com.prinevel.businessframework.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.BodyView;
import unnamed.BottomAnimState;
import unnamed.BottomHoldRunnable;
import unnamed.BottomLoadRunnable;
import unnamed.BottomResetRunnable;
import unnamed.CompatGestureDetector;
import unnamed.FlingScroller;
import unnamed.FooterView;
import unnamed.HeaderView;
import unnamed.MiddleView;
import unnamed.RawXYController;
import unnamed.ScrollCallback;
import unnamed.ScrollState;
import unnamed.TopHoldRunnable;
import unnamed.TopLoadRunnable;
import unnamed.TopResetRunnable;

@SuppressLint("NewApi")
public class CompatScrollView extends ScrollView {

	private LinearLayout contentLayout;

	private HeaderView headerView;
	private FooterView footerView;
	private BodyView bodyView;
	private MiddleView middleView;

	/**
	 * State codes kept in topState and bottomState. Top drags use Pulling, PullReady and
	 * PullReleased, and bottom drags use Loading, LoadReleased and LoadReady. They are instance
	 * fields, so other classes read them through the static getters that take the instance.
	 */
	private int stateIdle = 0;
	private int statePulling = 1;
	private int statePullReady = 2;
	private int statePullReleased = 3;
	private int stateLoading = 4;
	private int stateLoadReleased = 5;
	private int stateLoadReady = 6;

	/**
	 * Drag distance, in raw touch pixels, that arms a refresh or load. It is also the base height
	 * the header or footer starts from during PullReleased or LoadReady drags.
	 */
	private final float pullThreshold = 160;

	private int topTouchCount = 0;
	private int pullCount = 0;
	private int loadCount = 0;

	private ScrollCallback scrollCallback;

	/**
	 * Read once in initViews from the scaled ViewConfiguration. Within this class it is only
	 * exposed through getTouchSlop.
	 */
	private int touchSlop = 0;

	private int animDuration = 400;

	private boolean flingActive = false;

	private ViewConfiguration viewConfig;

	/**
	 * Raw Y where the top drag started. It is recorded when topState moves from Idle to Pulling at
	 * scrollY 0.
	 */
	private float lastDownY;

	private float lastLoadY; // 底部上拉加载更多时手指所在位置的对应的y

	private boolean pullEffective = false; // 下拉刷新是否有效

	private boolean loadEffective = false; // 上拉刷新是否有效

	/**
	 * Each end has its own state, but the move and release logic reads both. An active refresh at
	 * one end therefore changes how drags at the other end are sized.
	 */
	private ScrollState topState = new ScrollState(this);

	private ScrollState bottomState = new ScrollState(this);

	/**
	 * Its active flag is set when a bottom drag starts. While set, it keeps the footer logic
	 * running even when the view is not scrolled to the bottom.
	 */
	private BottomAnimState bottomAnimState = new BottomAnimState(this);

	private Handler handler = new Handler();

	// 快速滑动检测
	private CompatGestureDetector gestureDetector;
	private FlingScroller scroller;

	/**
	 * 按下时的时间
	 */
	private long touchDownTime;

	/**
	 * Static accessors take the instance and expose private fields to classes constructed with
	 * this view.
	 */
	public static int getStateIdle(CompatScrollView boundObject) {
		return boundObject.stateIdle;
	}

	public static int getStatePulling(CompatScrollView boundObject) {
		return boundObject.statePulling;
	}

	public static int getStatePullReady(CompatScrollView boundObject) {
		return boundObject.statePullReady;
	}

	public static int getStatePullReleased(CompatScrollView boundObject) {
		return boundObject.statePullReleased;
	}

	public static int getStateLoading(CompatScrollView boundObject) {
		return boundObject.stateLoading;
	}

	public static int getStateLoadReleased(CompatScrollView boundObject) {
		return boundObject.stateLoadReleased;
	}

	public static int getStateLoadReady(CompatScrollView boundObject) {
		return boundObject.stateLoadReady;
	}

	public static int getTouchSlop(CompatScrollView boundObject) {
		return boundObject.touchSlop;
	}

	public static long getTouchDownTime(CompatScrollView boundObject) {
		return boundObject.touchDownTime;
	}

	public static HeaderView getHeaderView(CompatScrollView boundObject) {
		return boundObject.headerView;
	}

	public static FooterView getFooterView(CompatScrollView boundObject) {
		return boundObject.footerView;
	}

	public static ScrollCallback getScrollCallback(CompatScrollView boundObject) {
		return boundObject.scrollCallback;
	}

	/**
	 * Stored only. Nothing in this class calls it.
	 */
	public void setScrollCallback(ScrollCallback callback) {
		this.scrollCallback = callback;
	}

	public CompatScrollView(Context context) {
		super(context);

		initViews();
	}

	public CompatScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public void initViews() {

		// 创建快速滑动组件
		scroller = new FlingScroller(getContext(), this);
		// The scroller is created first because onLayout and both touch methods call
		// scroller.isAnimating.
		viewConfig = ViewConfiguration.get(getContext());

		touchSlop = viewConfig.getScaledTouchSlop();
		// Turns off the platform over-scroll effect. Over-pull shows only through the header and
		// footer heights.
		setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);

		// 创建快速滑动手势检测组件,用于响应快速滑动手势
		gestureDetector = new CompatGestureDetector(this, null);

		// A ScrollView takes a single direct child, so header, body, spacer and footer all go into
		// this layout, and setContent adds views to the body.
		contentLayout = new LinearLayout(getContext());
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setClickable(true);
		addView(contentLayout);

		headerView = new HeaderView(this, getContext());
		// Header, spacer and footer start at height 0 and are resized through their layout params.
		LinearLayout.LayoutParams headerParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0);
		contentLayout.addView(headerView, headerParam);

		bodyView = new BodyView(this, getContext());
		bodyView.setOrientation(LinearLayout.VERTICAL);
		contentLayout.addView(bodyView);

		middleView = new MiddleView(this, getContext());
		LinearLayout.LayoutParams midParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0);
		contentLayout.addView(middleView, midParam);

		footerView = new FooterView(this, getContext());
		LinearLayout.LayoutParams footParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0);
		contentLayout.addView(footerView, footParam);

		headerView.refresh();
		footerView.refresh();
	}

	/**
	 * Each call appends another view to the body, below any added before.
	 */
	public void setContent(View v) {
		bodyView.addView(v);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Only logs the positions. Scrolling is left to ScrollView.
		Log.e("onScroll-change", l + "," + t + "," + oldl + "," + oldt);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		// 不在快速移动中
		if (!scroller.isAnimating()) {

			// Skipped while the scroller animates. Example: a parent of 800 and a body of 500 give
			// 500 < 802, so the spacer becomes 302 and the child is at least 802, two pixels
			// taller than the view, keeping it scrollable with header and footer at 0.
			int contentHeight = bodyView.getHeight();
			int rootHeight = contentLayout.getHeight();

			int parentHeight = getHeight();

			Log.e("scroll-pull-view", "body height:" + rootHeight
					+ ", parentHeight:" + parentHeight);
			Log.e("scroll-pull-view", String.format("body height:%d, rooter height:%d, parentHeight:%d", contentHeight, rootHeight, parentHeight));

			if (contentHeight < parentHeight + 2) { // 2像素的缓冲区

				// requestLayout is issued only while the spacer differs from the height it needs.
				// This ends the re-layout loop once the spacer fits, header and footer aside.
				LinearLayout.LayoutParams blankLayoutParams = (LinearLayout.LayoutParams) middleView.getLayoutParams();
				if (blankLayoutParams.height != (parentHeight - contentHeight + 2)) {

					blankLayoutParams.height = parentHeight - contentHeight + 2;
					middleView.setLayoutParams(blankLayoutParams);
					setVerticalScrollBarEnabled(false); // 禁用滚动条
					requestLayout();
				}
			} else {

				// When the body is at least as tall as the view, the spacer drops to 0. The scroll
				// bar comes back only on a later layout pass that finds the spacer already at 0.
				LinearLayout.LayoutParams blankLayoutParams = (LinearLayout.LayoutParams) middleView.getLayoutParams();
				if (blankLayoutParams.height != 0) {
					blankLayoutParams.height = 0;
					middleView.setLayoutParams(blankLayoutParams);
					setVerticalScrollBarEnabled(false); // 禁用滚动条
				} else {
					// 恢复滚动条
					setVerticalScrollBarEnabled(true);
				}
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean ret = false;
		// While the scroller animates, events go straight to ScrollView without gesture tracking.
		if (scroller.isAnimating()) { // 正在快速移动中
			ret = super.dispatchTouchEvent(ev);
		} else {
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				// Each new gesture clears both anchor flags used by the refresh-state drag logic,
				// re-enables touch and stamps touchDownTime.
				rawXYController.hasDown = false;
				rawXYController.hasLoadY = false;
				touchEnabled = true;
				touchDownTime = System.currentTimeMillis();

				// 手势快速检测
				gestureDetector.reset();
				gestureDetector.onDown(ev.getRawX(), ev.getRawY());
			} else {
				long ts = System.currentTimeMillis();
				// Tracking is fed only while isTimeValid returns false for the current time. Y is
				// tracked first, and isTracking is checked again before X.
				if (!gestureDetector.isTimeValid(ts)) {

					// 可以做Y轴快速拖动
					if (gestureDetector.isTracking()) {
						gestureDetector.trackY(ev.getRawY(), ts);
					}

					// 可以做X轴快速拖动
					if (gestureDetector.isTracking()) {
						gestureDetector.trackX(ev.getRawX(), ts);
					}

					// 快速拖动模式
					if (gestureDetector.isFling()) {
						flingActive = true;
						Log.e("快速滑动处理", "符合快速滑动处理的原则");
					}
				}
			}

			// UP and CANCEL clear flingActive, even when the same event has just set it above.
			if (ev.getAction() == MotionEvent.ACTION_UP
					|| ev.getAction() == MotionEvent.ACTION_CANCEL) {
				flingActive = false;
				Log.e("快速滑动处理", "符合快速滑动处理的原则-----被取消了!!!");
			}

			ret = super.dispatchTouchEvent(ev);
		}
		return ret;
	}
	
	/**
	 * Anchors for drags during an active refresh or load: yDown and hasDown for the header,
	 * yInLoad and hasLoadY for the footer. Both flags are cleared on each ACTION_DOWN.
	 */
	RawXYController rawXYController = new RawXYController(this);
	/**
	 * Set to true on every ACTION_DOWN. onTouchEvent consumes events while it is false.
	 */
	boolean touchEnabled = true;
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		// Consuming events here means no drag logic resizes the header or footer mid-animation.
		if (scroller.isAnimating()) { // 正在自动滑动中直接退出处理步骤
			return true;
		}

		// 是否可以触控
		if (touchEnabled) {
		} else {
			return true;
		}

		switch (ev.getAction()) {
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP: {
			
			/**
			 * 刷新状态
			 */
			if (topState.isPullReleased() || bottomState.isLoadReady()) {
				
				//处于顶部的下拉刷新
				if(topState.isPullReleased()){
					// A second pull during an active refresh or load triggers a load, checked at
					// the top first. Example: a header of 210 in PullReleased exceeds 160, so
					// TopLoadRunnable is posted and the scroller runs 50 pixels. At 160 or below,
					// a footer with height is loaded instead, over its full height.
					int headerHeight = headerView.getLayoutParams().height;
					if (headerHeight > pullThreshold) { // 达到触发刷新的阀值
						scroller.post(new TopLoadRunnable(this, headerHeight));
						scroller.startScroll(0, 0, 0, headerHeight
								- (int) pullThreshold);
					} else if (footerView.getLayoutParams().height > 0) {
						int footerHeight = footerView.getLayoutParams().height;
						scroller.post(new BottomLoadRunnable(this, footerHeight));
						scroller.startScroll(0, 0, 0,
								footerHeight);
					}
				}
				//处于底部的上拉刷新
				if(bottomState.isLoadReady()){
					// Mirror of the top case: the footer is tried first, then a header that has
					// height.
					int footerHeight = footerView.getLayoutParams().height;
					if (footerHeight > pullThreshold) {
						scroller.post(new BottomLoadRunnable(this, footerHeight));
						scroller.startScroll(0, 0, 0, footerHeight - (int)pullThreshold);
					} else if (headerView.getLayoutParams().height > 0) {
						int headerHeight = headerView.getLayoutParams().height;
						scroller.post(new TopLoadRunnable(this, headerHeight));
						scroller.startScroll(0, 0, 0,
								headerHeight);
					}
				}
			}

			//toppull
			// 重置状态
			if (topState.isPulling() || (!this.isPullEffective() && headerView.getHeight() > 0)) { // 未就绪或下拉刷新不生效
				// Covers a release while still below the threshold, or any measured header height
				// while pulls are off. Example: a 100-pixel drag is still Pulling, so the state
				// returns to Idle, TopResetRunnable is posted and the scroller covers all 100.
				topState.setState(stateIdle);
				headerView.setState(0);

				int headerHeight = headerView.getLayoutParams().height;
				scroller.post(new TopResetRunnable(this, headerHeight));
				scroller.startScroll(0, 0, 0, headerHeight);
			} 
			else if (topState.isPullReady()) { // 准备就绪,可以进行数据加载
				// Example: released at 200 in PullReady, the state becomes PullReleased,
				// TopHoldRunnable is posted and the scroller runs 200 - 160 = 40 pixels. Header
				// state 2 marks the refresh.
				topState.setState(statePullReleased);

				int headerHeight = headerView.getLayoutParams().height;

				scroller.post(new TopHoldRunnable(this, headerHeight));
				scroller.startScroll(0, 0, 0, headerHeight - (int) pullThreshold);

				headerView.setState(2);
			}

			//bottompull
			// 结束底部上拉
			if (headerView.getLayoutParams().height == 0) {
				// The bottom end is settled only while the header has zero height. LoadReleased
				// becomes LoadReady with a hold scroll of footer minus 160. A release still in
				// Loading, or with loading turned off, resets the footer instead, and Idle or
				// LoadReady with loading on leaves it unchanged.
				if (!bottomState.isLoading() && this.isLoadEffective()) { // 上拉加载生效

					if (bottomState.isLoadReleased()) {
						bottomState.setState(stateLoadReady);
						int footerHeight = footerView.getLayoutParams().height;

						scroller.post(new BottomHoldRunnable(this, footerHeight));
						scroller.startScroll(0, 0, 0,
								footerHeight - (int) pullThreshold);

						footerView.setState(2);
					}
				} else { // 重置底部
					bottomState.setState(stateIdle);
					footerView.setState(0);

					int footerHeight = footerView.getLayoutParams().height;
					if (footerHeight > 0) {
						scroller.post(new BottomResetRunnable(this, footerHeight));
						scroller.startScroll(0, 0, 0, footerHeight);
					}
				}
			}
			break;
		}
		case MotionEvent.ACTION_MOVE:
			// getChildAt(0) is the content layout from initViews, so the measured height includes
			// the header, spacer and footer.
			int scrollViewHeight = this.getHeight(); // 当前可见高度
			int scrollViewMeasuredHeight = this.getChildAt(0)
					.getMeasuredHeight(); // 内容测量高度
			int childHeight = this.getChildAt(0).getHeight();
			int scrollY = this.getScrollY(); // 当前滚动条位置

			System.out.println("scroll is loading!!!");
			/**
			 * 不处于刷新状态
			 */
			if (!topState.isPullReleased() && !bottomState.isLoadReady()) {

				/**
				 * 顶部准备下拉
				 */
				if (!topState.isPullReleased()) {
					// Top tracking runs when the content is taller than the view or the bottom is
					// Idle. A pull can start or grow only at scrollY 0.
					if ((scrollViewHeight < scrollViewMeasuredHeight) || bottomState.isIdle()) {
						if (scrollY == 0) {
							System.out.println("滑动到了顶部 scrollY="+scrollY+","+(topTouchCount++));
							if (topState.isIdle()) {
								System.out.println("pull1");
								topState.setState(statePulling);
								// 设置初始化的位置
								lastDownY = ev.getRawY();
							} else {

								// A finger at or above the anchor collapses the header and goes
								// Idle, so the next move at the top records a new anchor. Example
								// with anchor 300: a finger at 500 gives PullReady and a header of
								// 200, and a finger at 380 gives Pulling and a header of 80.
								if (ev.getRawY() <= lastDownY) { // 往回滑动时候
									System.out.println("pull2");
									headerView.setHeight(0);
									topState.setState(stateIdle);
								} else {
									if (ev.getRawY() - lastDownY > pullThreshold) { // 下拉达到刷新阀值
										System.out.println("pull3");
										topState.setState(statePullReady);
										headerView.setState(1);
									} else {// 进入下拉状态
										System.out.println("pull4");
										topState.setState(statePulling);
										headerView.setState(0);
									}

									headerView.setHeight((int) (ev.getRawY() - lastDownY));
									requestLayout();
									Log.e("head", "+++++++++++++++ header height : " + headerView.getHeight() + "," + ev.getRawY() + "," + lastDownY + "," + headerView.getLayoutParams().height);
									
									// Returning without calling super keeps ScrollView from
									// scrolling the content while the header grows.
									return true;
								}
							}
						} else {
							// Away from the top the header collapses. The top state returns to
							// Idle unless it holds one of the load codes.
							System.out.println("pull5");
							// 重置顶部高度
							headerView.setHeight(0);
							headerView.setState(0);

							if (!topState.isLoading() && !topState.isLoadReleased() && !topState.isLoadReady()) {
								topState.setState(stateIdle);
							}
						}
					}
				}

				/**
				 * 底部准备上拉
				 */
				if (!bottomState.isLoadReady()) {
					
					//没有拉出差值来
					if (((scrollY + scrollViewHeight != scrollViewMeasuredHeight) && !bottomAnimState.active
							&& (scrollViewHeight < scrollViewMeasuredHeight))) {

						// Reached when the view is not at the bottom, no bottom drag is active and
						// the content is taller than the view. The footer collapses and the move
						// falls through to ScrollView.
						System.out.println("load5");
						System.out.println("滑动到了底部,被重置了" + (scrollY + scrollViewHeight) + "," + (scrollViewMeasuredHeight));
						// 重置底部高度
						footerView.setHeight(0);
						footerView.setState(0);
						if (!bottomState.isPulling() && !bottomState.isPullReady() && !bottomState.isPullReleased()) {
							bottomState.setState(stateIdle);
						}

						break;
					}

					//拉出差值来
					if (bottomState.isIdle()) {
						// The first move that gets here records the anchor, sets Loading and marks
						// bottomAnimState active, so the reset branch above is skipped while the
						// drag lasts.
						System.out.println("load1");
						//记录拉出差值的时候第一次手指点击的Y坐标
						// 设置初始化的位置
						bottomState.setState(stateLoading);
						lastLoadY = ev.getRawY();
						bottomAnimState.active = true;
					} else {
						//持续计算手指拖动离第一次点击之间的差
						if (ev.getRawY() >= lastLoadY) { // 往回滑动时候
							// A finger at or below the anchor ends the bottom drag and clears the
							// active flag.
							System.out.println("load2");
							// 重置底部高度
							footerView.setHeight(0);
							bottomState.setState(stateIdle);
							bottomAnimState.active = false;
						} else {
							System.out.println("滑动到了底部,高度="+Math.abs((int) (ev.getRawY() - lastLoadY))+","+loadCount);

							// An upward drag gives a negative delta, so it is compared with
							// -pullThreshold. For example, anchor 900 and finger 700 give a footer
							// of 200 in LoadReleased.
							if (ev.getRawY() - lastLoadY < -pullThreshold) {
								System.out.println("load3");
								bottomState.setState(stateLoadReleased);
								footerView.setState(1);
							} else {
								System.out.println("load4");
								bottomState.setState(stateLoading);
								footerView.setState(0);
							}

							// 设置布局参数
							footerView.setHeight(Math.abs((int) (ev.getRawY() - lastLoadY)));
						}
					}
				}
				// The bottom drag is not consumed, so the move still reaches ScrollView after
				// requestLayout.
				break;
			}
			else //正处于刷新状态时候
			{
				String text = "scrollY:" + scrollY + ",height:" + scrollViewHeight + ",scrollViewMeasuredHeight:" + scrollViewMeasuredHeight + ",childHeight:" + childHeight;

				if (topState.isPullReleased()) {

					/**
					 * 顶部刷新状态时候
					 */
					if (scrollY == 0) {

						// During a refresh the header follows the finger from the 160 base.
						// Example: with yDown 400, a finger at 450 gives 210, and any finger above
						// 400 keeps it at 160. The first move at the top only records yDown.
						Log.e("scroll-loading", "111:^^^^^^^^^^^^^^^^^^ scrollY:" + scrollY + ",height:" + scrollViewHeight + ",scrollViewMeasuredHeight:" + scrollViewMeasuredHeight);

						if (rawXYController.hasDown) {
							if (ev.getRawY() < rawXYController.yDown) {
								headerView.setHeight((int) pullThreshold);
								requestLayout();
								return super.onTouchEvent(ev);
							} else {
								headerView.setHeight((int) (ev.getRawY() + pullThreshold - rawXYController.yDown));
								requestLayout();
								return super.onTouchEvent(ev);
							}
						} else {
							rawXYController.hasDown = true;
							rawXYController.yDown = ev.getRawY();
						}
					}

					Log.e("scroll-loading", "222:" + text);

					// During a top refresh the footer grows from 0. It is anchored at yInLoad on
					// the first move at the bottom, or when the content fits the view. A finger
					// below the anchor sets the footer back to 0.
					if (footerView.getLayoutParams().height == 0) {

						if ((scrollY + scrollViewHeight == scrollViewMeasuredHeight) || (scrollViewHeight >= scrollViewMeasuredHeight)) {
							Log.e("scroll-loading", "333:^^^^^^^^^^^^^^^^^^ ev.getRawY():" + ev.getRawY() + ",mRawXYController.yInLoad:" + rawXYController.yInLoad);

							if (rawXYController.hasLoadY) {
								if (ev.getRawY() > rawXYController.yInLoad) {
									footerView.setHeight(0);
								} else {
									Log.e("scroll-loading", "4444:" + Math.abs(ev.getRawY() - rawXYController.yInLoad));
									footerView.setHeight((int) Math.abs(ev.getRawY() - rawXYController.yInLoad));
								}
							} else {
								rawXYController.hasLoadY = true;
								rawXYController.yInLoad = ev.getRawY();
							}
							requestLayout();
							return super.onTouchEvent(ev);
						}
					} else {
						if (ev.getRawY() > rawXYController.yInLoad) {
							footerView.setHeight(0);
							rawXYController.hasLoadY = false;
						} else {
							Log.e("scroll-loading", "4444:" + Math.abs(ev.getRawY() - rawXYController.yInLoad));
							footerView.setHeight((int) Math.abs(ev.getRawY() - rawXYController.yInLoad));
						}
					}
				}

				/**
				 * 底部刷新状态时候
				 */
				if (bottomState.isLoadReady()) {

					// Mirror for an active bottom load: the header grows from 0, and the footer
					// grows from the 160 base. Example: with yInLoad 600, a finger at 550 gives a
					// footer of 210.
					if (scrollY == 0) {
						Log.e("scroll-loading", "111:^^^^^^^^^^^^^^^^^^ scrollY:" + scrollY + ",height:" + scrollViewHeight + ",scrollViewMeasuredHeight:" + scrollViewMeasuredHeight);

						if (rawXYController.hasDown) {
							if (ev.getRawY() < rawXYController.yDown) {
								headerView.setHeight(0);
								requestLayout();
								return super.onTouchEvent(ev);
							} else {
								headerView.setHeight((int) (ev.getRawY() - rawXYController.yDown));
								requestLayout();
								return super.onTouchEvent(ev);
							}
						} else {
							rawXYController.hasDown = true;
							rawXYController.yDown = ev.getRawY();
						}
					}
					
					// The bottom anchor is taken only while the footer is exactly 160. Once it is
					// taller, moves keep sizing it from the existing yInLoad.
					if (footerView.getLayoutParams().height == (int) pullThreshold) {

						if ((scrollY + scrollViewHeight == scrollViewMeasuredHeight) || (scrollViewHeight >= scrollViewMeasuredHeight)) {
							Log.e("scroll-loading", "333:^^^^^^^^^^^^^^^^^^ ev.getRawY():" + ev.getRawY() + ",mRawXYController.yInLoad:" + rawXYController.yInLoad);

							if (rawXYController.hasLoadY) {
								if (ev.getRawY() > rawXYController.yInLoad) {
									footerView.setHeight((int) pullThreshold);
								} else {
									Log.e("scroll-loading", "4444:" + Math.abs(ev.getRawY() - rawXYController.yInLoad));
									footerView.setHeight((int) Math.abs(ev.getRawY() - rawXYController.yInLoad) + (int) pullThreshold);
								}
							} else {
								rawXYController.hasLoadY = true;
								rawXYController.yInLoad = ev.getRawY();
							}
							requestLayout();
							return super.onTouchEvent(ev);
						}
					} else {
						if (ev.getRawY() > rawXYController.yInLoad) {
							footerView.setHeight((int) pullThreshold);
							rawXYController.hasLoadY = false;
						} else {
							Log.e("scroll-loading", "4444:" + Math.abs(ev.getRawY() - rawXYController.yInLoad));
							footerView.setHeight((int) Math.abs(ev.getRawY() - rawXYController.yInLoad) + (int) pullThreshold);
						}
					}
				}

				
				requestLayout();
				return super.onTouchEvent(ev);
			}
		default:
			break;
		}

		requestLayout();
		return super.onTouchEvent(ev);
	}

	/**
	 * The refresh or load has its data: both ends settle back to 0.
	 */
	public void onNotify(Object data) {
		topState.setState(stateIdle);
		bottomState.setState(stateIdle);
		bottomAnimState.active = false;
		int headerHeight = headerView.getLayoutParams().height;
		int footerHeight = footerView.getLayoutParams().height;
		// The header takes priority: when both ends have height, only the header reset is posted
		// and scrolled.
		if (headerHeight > 0) {
			scroller.post(new TopResetRunnable(this, headerHeight));
			scroller.startScroll(0, 0, 0, headerHeight);
		} else if (footerHeight > 0) {
			scroller.post(new BottomResetRunnable(this, footerHeight));
			scroller.startScroll(0, 0, 0, footerHeight);
		}
	}

	@Override
	public void computeScroll() {
		// 执行快速滑动
		scroller.updateScroll();
		// updateScroll runs on every computeScroll pass, which the framework makes while drawing,
		// before the ScrollView's own handling.
		super.computeScroll();
	}

	public boolean isPullEffective() {
		return pullEffective;
	}

	/**
	 * 设置下拉刷新功能
	 */
	public void setPullEffectived(boolean enabled) {
		// Within this class the flag is read only on release, so a drag already under way keeps
		// resizing the header. Header and footer are refreshed after each change.
		this.pullEffective = enabled;
		this.headerView.refresh();
		this.footerView.refresh();
	}

	public boolean isLoadEffective() {
		return loadEffective;
	}

	/**
	 * 设置加载更多功能
	 */
	public void setLoadEffectived(boolean enabled) {
		// Read only when the bottom drag is released. Both the header and the footer are
		// refreshed.
		this.loadEffective = enabled;
		this.headerView.refresh();
		this.footerView.refresh();
	}
}
