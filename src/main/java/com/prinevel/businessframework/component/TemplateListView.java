/*
 * ListView that serves as the SlideChildView of a pull container. It feeds each event's raw
 * position and time to a ListGestureHandler and tells its InterceptTouchEventListener when a drag
 * should go to the parent. Fast horizontal slides are reported from dispatchTouchEvent, and
 * repeated moves at the list's top or bottom are reported from onTouchEvent as "refresh" or
 * "load". The parent calls resetSlide to clear the counters or to cancel press feedback.
 */
package com.prinevel.businessframework.component;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import unnamed.SlideChildView;
import unnamed.ListGestureHandler;
import unnamed.InterceptTouchEventListener;
import unnamed.Logger;

/**
 * 自定义的ListView，配合父控件实现下拉刷新和上拉加载功能。
 * 监听Touch事件，当滑动到顶部或底部且满足一定条件时，将事件交给父控件处理。
 */
@SuppressLint("ClickableViewAccessibility")
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1) 
public class TemplateListView extends ListView implements SlideChildView {

    /**
     * 最近一次触摸的时间
     */
    private long lastTouchTime;

    /**
     * 获取最后的点击时间
     * @param pl
     * @return
     */
    public static long getLastTouchTime(TemplateListView pl) {
        return pl.lastTouchTime;
    }

    /**
     * 顶部背景和底部刷新背景有效滑动次数
     */
    private int topEffectiveCount = 0;
    private int bottomEffectiveCount = 0;

    /**
     * 有效滑动阈值
     */
    private final int effectiveThreshold = 1;

    /**
     * 最小拖动阈值
     */
    private ViewConfiguration viewConfiguration;

    public static ViewConfiguration getViewConfiguration(TemplateListView pl) {
        return pl.viewConfiguration;
    }

    /** 保存滑动条对应的handler，目前只处理一种滑动条*/
    private ListGestureHandler listGestureHandler;

    /** 保存拦截touch事件监听器，拦截后可以将事件给予父控件*/
    private InterceptTouchEventListener interceptListener;

    public TemplateListView(Context context, AttributeSet attrs) {
        super (context, attrs);
        viewConfiguration = ViewConfiguration.get(context);
        listGestureHandler = new ListGestureHandler(this, null);

        // Turns off the platform over-scroll effect at the list edges.
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchTime = System.currentTimeMillis();
            // 第一步：重置滑动条属性，在ACTION_DOWN时进行，这样可以在touch事件流里可以触发滑动，否则就不能滑动啊！
            listGestureHandler.reset();
            listGestureHandler.setDownPosition(event.getRawX(), event.getRawY());
        } else {
            long currentTime = System.currentTimeMillis();
            // Once the handler reports the gesture as expired, events skip tracking and go
            // straight to normal dispatch.
            if (!listGestureHandler.isExpired(currentTime)) {
                if (listGestureHandler.isTracking()) {
                    listGestureHandler.trackVertical(event.getRawY(), currentTime);
                }

                if (listGestureHandler.isTracking()) {
                    listGestureHandler.trackHorizontal(event.getRawX(), currentTime);
                }

                // Only with a listener set: tracking stops, and returning false without calling
                // super keeps the list from handling this event.
                if (listGestureHandler.isFastHorizontalSlide()) {
                    if (interceptListener != null) {
                        interceptListener.interceptTouchEvent(true, "intecept_fast_slide_horizontal", event);
                        listGestureHandler.stopTracking();
                        resetSlide(2);
                        return false;
                    }

                }

                // Cancelling the press stops a row click or long press from firing once the
                // handler sees a drag.
                if (listGestureHandler.shouldCancelPress()) {
                    resetSlide(2);
                }

            }
        }

        return super.dispatchTouchEvent(event);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 第一步：拦截touch事件并做具体处理，如果是顶部，那么就将mTopEffectiveCount置1,通过判断该值为1时，再看是否有后续的move事件(不为1或者没有move事件)
                if (this.getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0)) {
                    Logger.of("listview", "------------- mTopEffectiveNumber ："
                            + topEffectiveCount).debug();
                    topEffectiveCount++;
                    if (topEffectiveCount > effectiveThreshold) {
                        listGestureHandler.onRefreshIntercepted();
                        // 取消当前的按下状态
                        resetSlide(2);
                        // As in dispatchTouchEvent, without a listener the list goes on normally.
                        if (interceptListener != null) {
                            interceptListener.interceptTouchEvent(true, "refresh", event);
                        }
                    }
                } else if (this.getLastVisiblePosition() == this.getCount() - 1
                        && getChildAt(getChildCount() - 1).getBottom() <= getHeight()) {
                    bottomEffectiveCount++;
                    if (bottomEffectiveCount > effectiveThreshold) { // 如果发生了向上移动事件则触发加载动画
                        listGestureHandler.onLoadIntercepted();
                        // 取消当前的按下状态
                        resetSlide(2);
                        if (interceptListener != null) {
                            interceptListener.interceptTouchEvent(true, "load", event);
                        }
                    }
                } else {
                    // Leaving both edges resets only the bottom count; the top count is cleared
                    // only by resetSlide(1).
                    bottomEffectiveCount = 0;
                }
        }

        return super.onTouchEvent(event);
    }
    
    @Override
    public void setInterceptTouchEventListener(InterceptTouchEventListener listener) {
        this.interceptListener = listener;
    }



    @Override
    public void resetSlide(int type) {
        // Type 1 clears both counts and the intercept state. Other values cancel press and long
        // press only: dispatchTouchEvent calls resetSlide(2) on each move early in a gesture.
        if (type == 1) {
            bottomEffectiveCount = 0;
            topEffectiveCount = 0;
            listGestureHandler.resetIntercept();
        } else {
            cancelLongPress();
            setPressed(false);
            // Clearing the selector state removes the highlight left on a pressed row.
            getSelector().setState(StateSet.NOTHING);
        }
    }

}
