/*
 * LinearLayout that watches its own touch stream to decide when a drag should go to a parent
 * through an InterceptTouchEventListener. dispatchTouchEvent feeds raw positions and times to a
 * LinearGestureHandler and reports fast horizontal slides. onTouchEvent counts moves at the top or
 * bottom edge and reports "refresh" or "load" once a count passes effectiveThreshold.
 * resetSlide(1) clears the counters and the handler's intercept state; other values cancel press
 * and long press.
 */
package com.prinevel.businessframework.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import unnamed.LinearGestureHandler;
import unnamed.InterceptTouchEventListener;
import unnamed.Logger;

/**
 * 自定义线性布局
 */
@SuppressLint("ClickableViewAccessibility")
public class TemplateLinearLayout extends LinearLayout {
    /**
     * 最近一次触摸的时间
     */
    private long lastTouchTime;

    /**
     * 获取最后的点击时间
     * @param pl
     * @return
     */
    public static long getLastTouchTime(TemplateLinearLayout pl) {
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

    public static ViewConfiguration getViewConfiguration(TemplateLinearLayout pl) {
        return pl.viewConfiguration;
    }

    /** 保存滑动条对应的handler，目前只处理一种滑动条*/
    private LinearGestureHandler gestureHandler;

    /** 保存拦截touch事件监听器，拦截后可以将事件给予父控件*/
    private InterceptTouchEventListener interceptListener;

    /**
     * This is the only constructor, so the layout can be built in code but not inflated from XML.
     */
    public TemplateLinearLayout(Context context) {
        super (context);
        viewConfiguration = ViewConfiguration.get(context);
        gestureHandler = new LinearGestureHandler(this, null);
    }

    

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each ACTION_DOWN restarts the handler from this gesture's raw position, so earlier
            // gestures do not carry over.
            lastTouchTime = System.currentTimeMillis();
            gestureHandler.reset();
            gestureHandler.setDownPosition(event.getRawX(), event.getRawY());
        } else {
            long currentTime = System.currentTimeMillis();
            // Once the handler reports the gesture as expired, events skip tracking and go
            // straight to normal dispatch.
            if (!gestureHandler.isExpired(currentTime)) {
                if (gestureHandler.isTracking()) {
                    gestureHandler.trackVertical(event.getRawY(), currentTime);
                }

                if (gestureHandler.isTracking()) {
                    gestureHandler.trackHorizontal(event.getRawX(), currentTime);
                }

                // A fast horizontal slide is acted on only when a listener is set; then tracking
                // stops, and returning false keeps this event from the children.
                if (gestureHandler.isFastHorizontalSlide()) {
                    if (interceptListener != null) {
                        interceptListener.interceptTouchEvent(true, "intecept_fast_slide_horizontal", event);
                        gestureHandler.stopTracking();

                        resetSlide(2);

                        return false;
                    }

                }

                // Cancelling the press here stops a click or long press from firing during a drag.
                if (gestureHandler.shouldCancelPress()) {
                    resetSlide(2);
                }

            }
        }

        return super.dispatchTouchEvent(event);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {

        Logger.of("template_linearlayout", "------------- mTopEffectiveNumber ："
                + topEffectiveCount).debug();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 第一步：拦截touch事件并做具体处理，如果是顶部，那么就将mTopEffectiveCount置1,通过判断该值为1时，再看是否有后续的move事件(不为1或者没有move事件)
                if (getChildCount() == 0 || getChildAt(0).getTop() >= 0) {
                    Logger.of("listview", "------------- mTopEffectiveNumber ："
                            + topEffectiveCount).debug();
                    topEffectiveCount++;
                    if (topEffectiveCount > effectiveThreshold) {
                        gestureHandler.onRefreshIntercepted();
                        resetSlide(2);
                        // As in dispatchTouchEvent, without a listener the layout goes on normally.
                        if (interceptListener != null) {
                            interceptListener.interceptTouchEvent(true, "refresh", event);
                        }
                    }
                } else if (getChildAt(getChildCount() - 1).getBottom() <= getHeight()) {
                    bottomEffectiveCount++;
                    if (bottomEffectiveCount > effectiveThreshold) { // 如果发生了向上移动事件则触发加载动画
                        gestureHandler.onLoadIntercepted();
                        resetSlide(2);
                        if (interceptListener != null) {
                            interceptListener.interceptTouchEvent(true, "load", event);
                        }
                    }
                } else {
                    // Leaving both edges resets only the bottom count; the top count keeps growing
                    // until resetSlide(1).
                    bottomEffectiveCount = 0;
                }
        }

        return super.onTouchEvent(event);
    }
    
    public void setInterceptTouchEventListener(InterceptTouchEventListener listener) {
        this.interceptListener = listener;
    }
    
    /**
     * 设置是否重置滑动条属性
     */
    public void resetSlide(int switchValue) {
        // Every value clears the bottom count; only 1 also clears the top count and the handler's
        // intercept state.
        bottomEffectiveCount = 0;
        if (switchValue == 1) {
            topEffectiveCount = 0;
            gestureHandler.resetIntercept();
        } else {
            cancelLongPress();
            setPressed(false);
        }
    }
}
