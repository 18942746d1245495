/*
 * Horizontal swipe box: fixed left and right layers sit under a SlideBoxContentView that onLayout
 * shifts by the x position held in a SlideBoxTouchState. Another view turns interception on
 * through interceptTouchEvent; onInterceptTouchEvent then takes the gesture, and onTouchEvent
 * feeds down, move and release coordinates to the touch state and requests layout each time.
 * openLeft, openRight and close animate the content through SlideBoxAnimatorBuilder and build
 * their end listeners with this box. While an animation runs, every touch is refused.
 */
package com.prinevel.businessframework.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.SlideBoxOpenLeftEndListener;
import unnamed.SlideBoxCloseEndListener;
import unnamed.SlideBoxOpenRightEndListener;
import unnamed.SlideBoxAnimatorBuilder;
import unnamed.SlideBoxTouchState;
import unnamed.SlideBoxContentView;
import unnamed.InterceptTouchEventListener;
import unnamed.Logger;

/**
 * <p>Title: SlideBox.java</p>
 * <p>Description: 滑动条控件 </p> 
 */
@SuppressLint("ClickableViewAccessibility")
public class TemplateSlideBox extends FrameLayout implements InterceptTouchEventListener {

	/**
	 * 拖动条的宽度
	 */
	private int slideWidth = 120;

	/**
	 * 滑动时间
	 */
	private int slideDuration = 600;

	private FrameLayout leftView;

	private FrameLayout rightView;

	private SlideBoxContentView contentView;

	/** 
	 * 获取当前滑动条控件
	 * @param sb
	 * @return
	 */
	public static SlideBoxContentView getContentView(TemplateSlideBox sb) {
		return sb.contentView;
	}

	/**
	 * 获取当前滑动触摸状态控件
	 * @param sb
	 * @return
	 */
	public static SlideBoxTouchState getTouchState(TemplateSlideBox sb) {
		return sb.touchState;
	}

	/**
	 * 构造方法
	 * @param context
	 */
	public TemplateSlideBox(Context context) {
		super (context);
		init();
	}

	/**
	 * 构造方法
	 * @param context
	 * @param attrs
	 */
	public TemplateSlideBox(Context context, AttributeSet attrs) {
		super (context, attrs);
		init();
	}

	/**
	 * 获取拖动条的宽度
	 * @param sb
	 * @return
	 */
	public static int getSlideWidth(TemplateSlideBox sb) {
		// When open, the content is offset by getWidth() - slideWidth, so slideWidth pixels of it
		// stay on screen.
		return sb.slideWidth;
	}

	/**
	 * 控件的初始化
	 * 1.初始化滑动条对应的touch事件类，滑动条的动画类
	 * 2.添加左边控件，右边控件和内容控件到滑动条控件
	 */
	public void init() {
		touchState = new SlideBoxTouchState(this, null);
		slideAnimator = new SlideBoxAnimatorBuilder(this);
		// Clickable, so super.onTouchEvent returns true and the box keeps the rest of a gesture.
		setClickable(true);

		// 添加上左边，右边，内容3个控件：左边控件放在底部，右边控件放在中间，内容控件放在顶部
		leftView = new FrameLayout(getContext());
		rightView = new FrameLayout(getContext());
		contentView = new SlideBoxContentView(this, getContext());
		contentView.setClickable(false);

		// 将边3个view都添加到当前控件
		addView(leftView);
		addView(rightView);
		// Added last, the content view draws above both side layers.
		addView(contentView);
	}

	/**
	 * Created in init; openLeft, openRight and close build each animation through it.
	 */
	SlideBoxAnimatorBuilder slideAnimator;
	private SlideBoxTouchState touchState;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 如果正在执行动画，则不消耗touch事件
		if(touchState.isAnimating()) {
			return false;
		} else {
			// The reset runs before dispatch, so interception never carries into a new gesture,
			// and onInterceptTouchEvent and onTouchEvent see the cleared state for these actions.
			if (ev.getAction() == MotionEvent.ACTION_DOWN || 
							ev.getAction() == MotionEvent.ACTION_UP||
								ev.getAction() == MotionEvent.ACTION_CANCEL) {
				touchState.reset();
			}
			return super.dispatchTouchEvent(ev);
		}
	}

	/**
	 * 重写该方法是判断是否拦截事件，如果拦截了就配合后续的onTouchEvent使用，如果没有拦截，就
	 * 将touch事件传递给子控件直接进行点击效果或者其它效果
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		Logger.of("slide-box", "onIntercepTouchEvent").info();
		// Once intercepting, this event becomes the down point in view-local coordinates, and the
		// box takes the rest of the gesture from its children.
		if(this.touchState.isIntercepting()) {			
			this.touchState.onTouchDown(ev.getX(), ev.getY());
			return true;
		} else {
			return false;
		}		
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			// Uses view-local coordinates, unlike the raw screen coordinates used by
			// TemplateContainer.
			touchState.onTouchDown(event.getX(), event.getY());
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			// 移动touch事件
			touchState.onTouchMove(event.getX(), event.getY());
			break;
		}
		// Up and cancel are handled alike: both release through the touch state.
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL: {
		
			// 释放touch事件
			touchState.onTouchRelease();
			break;
		}
		default:
			break;
		}

		// Every event triggers a relayout, so onLayout moves the content to the new position.
		requestLayout();
		return super.onTouchEvent(event);
	}

	@Override
	public void interceptTouchEvent(boolean intercept, String type, MotionEvent event) {
		// The type and event are ignored; only the intercept flag matters here.
		if (intercept) {
			touchState.startIntercept();
		} else {
			touchState.reset();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
	    int[] position = touchState.getPosition();
          // The content is laid out 12 pixels wider on each side and shifted by the x position.
          // For example, with width 400 and position 100, it spans from 88 to 512.
          this.contentView.layout(-12+position[0], 0, r-l+(position[0]+12), b-t);

		this.leftView.layout(0, 0, r - l, b - t);
		// Both side layers fill the box and never move; which one shows is set by visibility in
		// openLeft and openRight.
		this.rightView.layout(0, 0, r - l, b - t);

		invalidate();
	}


	/**
	 * 打开左边控件（关闭右边控件，打开左边控件）
	 */
	public void openLeft() {
		if(touchState.isAnimating()) {
			return;
		}

		// 在打开之前标记动画状态
		touchState.markAnimating();
		leftView.setVisibility(View.VISIBLE);
		rightView.setVisibility(View.GONE);
		// The duration scales with the remaining distance over the full travel. For example, with
		// width 400, slideWidth 120 and slide 70, (400-120-70)/280 = 0.75, giving 450 ms.
		float slideFactor = Math.abs(((float)getWidth() - slideWidth - touchState.getSlidePosition()) 
				/ (getWidth() - slideWidth));
		float duration = slideFactor*slideDuration;
		slideAnimator.translate(0, getWidth() - slideWidth - touchState.getSlidePosition(),
				0, 0)
		.setDuration((int)duration).setTarget(this.contentView)
		.setListener(new SlideBoxOpenLeftEndListener(this)).start();
	}

	/**
	 * 关闭控件
	 */
	public void close() {
		if(touchState.isAnimating()) {
			return;
		}

		// 在关闭之前标记动画状态
		touchState.markAnimating();
		// For example, a slide of 140 with width 400 gives 140/280 = 0.5 of 600, so the close
		// takes 300 ms.
		float slideFactor = Math.abs(((float)0 - touchState.getSlidePosition()) / (getWidth() - slideWidth));
		float duration = slideFactor*slideDuration;
		slideAnimator.translate(0, -touchState.getSlidePosition(), 0, 0).setDuration((int)duration)
		.setTarget(this.contentView).setListener(new SlideBoxCloseEndListener(this)).start();
	}


	/**
	 * 打开右边控件（关闭左边控件，打开右边控件）
	 */
	public void openRight() {
		if(touchState.isAnimating()) {
			return;
		}

		// 在打开之前标记动画状态
		touchState.markAnimating();
		leftView.setVisibility(View.GONE);
		rightView.setVisibility(View.VISIBLE);
		// This mirrors openLeft toward -(getWidth() - slideWidth). For example, with width 400 and
		// slide -70, |-280+70|/280 = 0.75, giving 450 ms.
		float slideFactor = Math.abs(((float)-getWidth() + slideWidth - touchState.getSlidePosition()) 
				/ (getWidth() - slideWidth));
		float duration = slideFactor*slideDuration;
		slideAnimator.translate(0, -getWidth() + slideWidth - touchState.getSlidePosition(), 
				0, 0)
		.setDuration((int)duration).setTarget(this.contentView)
		.setListener(new SlideBoxOpenRightEndListener(this)).start();
	}
}
