/*
 * Hosts a pull-to-refresh and push-to-load frame: two full-size background layers stay fixed while
 * a ContainerContentView is shifted vertically by the slide position kept in a
 * ContainerTouchState. A SlideChildView registered through setSlideChildView reports through
 * interceptTouchEvent when the container should take over a drag. From then on, dispatchTouchEvent
 * routes events to onTouchEvent, which updates the touch state and requests layout so that
 * onLayout re-places the content view. showRefresh, showLoad and bounceBack start
 * SlideAnimatorBuilder translations whose end listeners are built with this container. While the
 * touch state reports an animation, every touch is refused.
 */
package com.prinevel.businessframework.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.prinevel.businessframework.R;

import unnamed.LoadSlideEndListener;
import unnamed.RefreshSlideEndListener;
import unnamed.ReleaseSlideEndListener;
import unnamed.SlideAnimatorBuilder;
import unnamed.ContainerTouchState;
import unnamed.ContainerContentView;
import unnamed.SlideChildView;
import unnamed.TemplateContainerListener;
import unnamed.InterceptTouchEventListener;
import unnamed.ResourceHelper;
import unnamed.Logger;

/**
 * <p>Title: TemplateContainer.java</p>
 * <p>Description: 该类是下拉刷新控件
 * 它包含子控件：topBackGroundView和bottomBackGroundView(分别对应背景顶部和底部的两个背景控件)，contentView（对应图片后的控件）
 * contentView用来控制操作的有contentView显示及显示之前contentView的移动，其它view是不会移动的
 * 当检测到用户进行上拉或者下拉手势时，TemplateContainer拦截touch事件，然后将保留对事件的处理，
 * 通过判断位移，来判断是否显示刷新或者加载图片（如果是刷新或者加载），
 * 然后通过位移和滑动时间计算出速度（移动过程中touch已经无关了，它是一个用属性动画做的移动），用该速度
 * 来进行反弹动画</p> 
 */
public class TemplateContainer extends FrameLayout implements InterceptTouchEventListener {

    /**
     * 是否开启向上拉加载效果
     */
    private boolean pushEnabled = true;

    /**
     * 是否开启向下拉刷新效果
     */
    private boolean pullEnabled = true;

    /**
     * 拉动的头部高度
     */
    private int headHeight = 0;

    /**
     * 头部效果发生的拉动阈值
     */
    private int headThreshold = 0;

    /**
     * Fills the container in every layout pass and never moves; only its default color is set in
     * init.
     */
    private FrameLayout topBackground;

    private FrameLayout bottomBackground;

    /**
     * The only child that moves: onLayout offsets it by headThreshold plus the current slide
     * position.
     */
    private ContainerContentView contentView;

    /**
     * 设置contentView显示过程的动画时间
     */
    private int animDuration = 600;

    /**
     * 下拉刷新效果的触发监听器
     */
    private TemplateContainerListener templateListener;

    /**
     * Receives fast horizontal slide reports passed on from interceptTouchEvent.
     */
    private InterceptTouchEventListener interceptListener;

    /**
     * Holds the last type passed to interceptTouchEvent; ACTION_MOVE compares it with "refresh" to
     * pick which direction hands the gesture back to the child.
     */
    private String slideType;
    
    /**
     * 在构造方法中添加初始化逻辑
     * @param context
     */
    public TemplateContainer (Context context) {
        super(context);
        init();
    }

    public TemplateContainer (Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 配置初始化类函数
     * 1.初始化slidetouch事件及动画类
     * 2.初始化内部类属性，比如触发阈值。添加撞上上部底部对应的背景view及contentview到当前控件，
     */
    public void init() {
        ResourceHelper resHelper = ResourceHelper.from(getContext());
        // headHeight and headThreshold start from the same dimension resource; headHeight can
        // later be changed through setHeadHeight.
        headHeight = resHelper.getDimensionPixelSize(R.dimen.template_head_height);
        headThreshold = resHelper.getDimensionPixelSize(R.dimen.template_head_height);

        // Both helpers are given this container, and onLayout reads touchState, so they must exist
        // before the first layout or touch.
        touchState = new ContainerTouchState(this, null);
        slideAnimator = new SlideAnimatorBuilder(this);
        
        // A clickable view returns true from super.onTouchEvent, so the frame keeps receiving the
        // rest of a gesture after ACTION_DOWN.
        setClickable(true);

        topBackground = new FrameLayout(getContext());
        bottomBackground = new FrameLayout(getContext());
        contentView = new ContainerContentView(this, getContext());
        contentView.setClickable(false);

        // 将上下2个背景和contentView都添加到当前控件
        addView(topBackground);
        addView(bottomBackground);
        // Added last, the content view draws above both background layers.
        addView(contentView);
        
        // 设置默认颜色
        topBackground.setBackgroundColor(0x2fffff00);
        // Both defaults are ARGB colors with a low alpha byte, so the layers are mostly
        // see-through.
        bottomBackground.setBackgroundColor(0x2fff00ff);
    }

    /**
     * These static accessors let code outside the class read or change private fields; they take
     * the container as an argument instead of using this.
     */
    public static int getHeadThreshold(TemplateContainer container) {
        return container.headThreshold;
    }

    public static boolean getPushEnabled(TemplateContainer container) {
        return container.pushEnabled;
    }

    public static boolean getPullEnabled(TemplateContainer container) {
        return container.pullEnabled;
    }

    public static ContainerContentView getContentView(TemplateContainer container) {
        return container.contentView;
    }

    /**
     * headHeight is the divisor term in getHeight() - headHeight when the animation methods scale
     * their durations.
     */
    public static void setHeadHeight(TemplateContainer container, int pullDistance) {
        container.headHeight = pullDistance;
    }

    public static ContainerTouchState getTouchState(TemplateContainer container) {
        return container.touchState;
    }

    public static TemplateContainerListener getTemplateListener(TemplateContainer container) {
        return container.templateListener;
    }

    /**
     * 设置contentview的层view对应的view
     * @param content
     */
    public void setContentView(View content) {
        // The view is passed to the content view; the container keeps no reference of its own.
        contentView.setContent(content);
    }


    private ContainerTouchState touchState;

    /**
     * Used on every event in dispatchTouchEvent and onTouchEvent, so setSlideChildView must be
     * called before touches arrive.
     */
    private SlideChildView childView;
    
    private SlideAnimatorBuilder slideAnimator;

    /**
     * 增加事件的分发函数
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 如果正在执行动画，则不消耗touch事件
        if (touchState.isAnimating()) {
            // Returning false on ACTION_DOWN refuses the whole gesture, so none of its later
            // events reach this view.
            return false;
        } else {
            // 重置触摸状态，这些属性用来判断是否进行拉动效果的条件，需要清0
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // While refreshing or loading, the state survives a new ACTION_DOWN so the content
                // stays open and onTouchEvent can shift the event by the held offset.
                if (!touchState.isRefreshing() && !touchState.isLoading())
                    touchState.reset();
            }

            // 如果由子控件处理，则将touch事件交给子控件
            if (touchState.isChildHandling()) {
                // While the child handles the gesture, events go straight to it and the
                // container's onTouchEvent is skipped.
                return childView.dispatchTouchEvent(ev);
            } else {
                // 否则将touch事件由当前控件的onTouchEvent处理
                childView.resetSlide(2);
                // resetSlide(2) on the shown child views cancels their press and long press before
                // the container handles the event.
                return onTouchEvent(ev);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 当触发条件为true时，需要将这个触摸事件传递给子控件，
                    if (touchState.isRefreshing() || touchState.isLoading()) {
                        touchState.onTouchDown(event.getRawX(), event.getRawY());
                        MotionEvent e = MotionEvent.obtain(event);
                        // The copied event is moved by the held offset so the child sees
                        // coordinates matching its shifted position. For example, with an offset
                        // of 120 while refreshing, y=300 becomes 180; while loading, it becomes
                        // 420.
                        float yOffset = (touchState.isRefreshing())
                                ? (Math.abs(ContainerTouchState.getOffset(touchState)[1]))
                                : (-Math.abs(ContainerTouchState.getOffset(touchState)[1]));
                        e.setLocation(event.getX(), event.getY() - yOffset);
                        childView.dispatchTouchEvent(e);
                    } else {
                        float[] downLocation = new float[2];
                        downLocation[0] = event.getRawX();
                        downLocation[1] = event.getRawY();
                        // Raw screen coordinates are stored so later ACTION_MOVE events can be
                        // compared with the down point.
                        touchState.setDownLocation(downLocation);
                    }
                }
                break;
            }
            // The child receives a cancelled gesture as CANCEL only, so it fires no click.
            case MotionEvent.ACTION_CANCEL: {
                touchState.release();

                event.setAction(MotionEvent.ACTION_CANCEL);
                childView.dispatchTouchEvent(event);
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchState.release();

                // 先释放滑动条，在向子控件发送touch事件
                event.setAction(MotionEvent.ACTION_UP);
                childView.dispatchTouchEvent(event);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
            	// For a refresh drag, moving back to or above the down point returns the gesture
            	// to the child. For example, with a down point at rawY 500, a move to 480 hands
            	// the gesture back, while a move to 560 goes to onTouchMove.
            	if(slideType.contentEquals("refresh")) {
            		// 第一步：判断是否回到按下位置，是的话将touch事件交还子控件
                    if (event.getRawY() <= ContainerTouchState.getDownLocation(touchState)[1]) {
                        Logger.of("refreshbox-touch", "++++++++ 父控件不拦截子项 ："
                                + ContainerTouchState.getOffset(touchState)[1])
                                .info();
                        touchState.stopSlide();
                        touchState.reset();
                        // resetSlide(1) clears the child's edge counters, so the child must again
                        // see repeated edge moves before it asks to intercept.
                        childView.resetSlide(1);
                        childView.dispatchTouchEvent(event);
                    } else {
                        touchState.onTouchMove(event.getRawX(), event.getRawY());
                    }
            	} else {
            		// 第一步：判断是否回到按下位置，是的话将touch事件交还子控件
                    if (event.getRawY() >= ContainerTouchState.getDownLocation(touchState)[1]) {
                        touchState.stopSlide();
                        touchState.reset();
                        childView.resetSlide(1);
                        childView.dispatchTouchEvent(event);
                    } else {
                        touchState.onTouchMove(event.getRawX(), event.getRawY());
                    }
            	}
                
                // 根据拉动距离更新contentView的状态
                if (touchState.isSliding()) {
                    // The signed slide position is compared with headThreshold; any value at or
                    // below it, including a negative one, shows the normal state.
                    if (touchState.getSlidePosition() > headThreshold)
                        contentView.showReady();
                    else
                        contentView.showNormal();
                }
                break;
            }
            default:
                break;
        }
        // Every event triggers a relayout, so onLayout re-places the content from the latest slide
        // position.
        requestLayout();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 第二步：各个view原来所在的坐标即是该view移动到的坐标，需要置0
        topBackground.layout(0, 0, r - l, b - t);
        bottomBackground.layout(0, 0, r - l, b - t);

        // 第三步：依靠触摸的拖动(getSlidePosition())进行contentView的移动
        contentView.layout(0, -headThreshold + (int) touchState.getSlidePosition(), r -l , b - t
                + headThreshold + (int) touchState.getSlidePosition());

        invalidate();
    }

    @Override
    public void interceptTouchEvent(boolean intercept, String type, MotionEvent event) {
        // 记录该控件的拦截拖拉类型
        this.slideType = type;
        
       // Fast horizontal slides go to the outer listener and leave the touch state as it was;
       // without that listener they fall through to the intercept branches.
       if(type.contentEquals("intecept_fast_slide_horizontal") && interceptListener != null) {
            interceptListener.interceptTouchEvent(intercept, type, event);
        } else if (intercept) {
            // The old position is cleared and the down point is moved to this event, so the drag
            // distance is measured from where the child gave up the gesture.
            touchState.clearSlide();
            touchState.startSlide();
            float downLocation[] = new float[2];
            downLocation[0] = event.getRawX();
            downLocation[1] = event.getRawY();
            touchState.setDownLocation(downLocation);
        } else {
            touchState.reset();
        }
    }


    /**
     * 第一步：刷新效果的入口函数
     */
    public void showRefresh() {
        if (!touchState.isAnimating()) {

            touchState.markAnimating();
            // The duration scales with the distance left to travel. For example, with slide 300,
            // threshold 100, height 800 and headHeight 100, |(-300+100)/700| ≈ 0.286, and
            // 0.286*600 ≈ 171 ms.
            float slideFactor = Math.abs((-touchState.getSlidePosition() + headThreshold) / (getHeight() - headHeight));
            float duration = slideFactor * animDuration;
            slideAnimator.translate(0, 0, 0,
                    -touchState.getSlidePosition() + headThreshold).setDuration((int)duration).setTarget(contentView)
                    .setListener(new RefreshSlideEndListener(this)).start();
        }
    }

    /**
     * 第一步：加载效果的入口函数
     */
    public void showLoad() {
        if (!touchState.isAnimating()) {
            touchState.markAnimating();
            // This mirrors showRefresh with -headThreshold: a slide of -300 with threshold 100
            // gives |300-100|/700, the same ≈ 171 ms.
            float slideFactor = Math.abs((-touchState.getSlidePosition() - headThreshold) / (getHeight() - headHeight));
            float duration = slideFactor * animDuration;
            slideAnimator.translate(0, 0, 0,
                    -touchState.getSlidePosition() - headThreshold).setDuration((int)duration).setTarget(contentView)
                    .setListener(new LoadSlideEndListener(this)).start();
        }
    }

    /**
     * 第一步：反弹效果的入口函数(当手指松开后，进行反弹，反弹一定会发生的，不存在是否会显示刷新或者加载contentview)
     */
    public void bounceBack() {
        if (!touchState.isAnimating()) {
            // The listener callbacks run before the animation starts and are called without a null
            // check, so templateListener must be set while refreshing or loading.
            if (touchState.isRefreshing()) {
                templateListener.onRefreshRelease();
            } else if (touchState.isLoading()) {
                templateListener.onLoadRelease();
            }
            touchState.markAnimating();
            
            // 第一步：设置滑动动画效果属性
            float slideFactor = Math.abs(-touchState.getSlidePosition()
                    / (getHeight() - headHeight));
            // The bounce uses four times the base scale. For example, with slide 140, height 800
            // and headHeight 100, 140/700 = 0.2, so 4*0.2*600 = 480 ms.
            float duration = 4 * slideFactor * animDuration;
            
            // 第三步：如果未开启下拉刷新效果且向下拉动，则设置反弹时间为200毫秒
            if(!pullEnabled) {
                if(touchState.getSlidePosition() > 0) {
                    duration = 200;
                }
            }
            // 第三步：如果未开启上拉加载效果且向上拉动，则设置反弹时间为200毫秒
            if(!pushEnabled) {
                if(touchState.getSlidePosition() < 0) {
                    duration = 200;
                }
            }
            // 第二步：具体进行反弹动画（移动）效果
            slideAnimator.translate(0, 0, 0,
                    -touchState.getSlidePosition()).setDuration((int)duration).setTarget(contentView)
                    .setListener(new ReleaseSlideEndListener(this)).start();
        }
    }

    /**
     * 设置是否开启向上拉加载效果，默认开启
     * 
     * @param enabled
     */
    public void setPushEffective(boolean enabled) {
        pushEnabled = enabled;
        // GONE hides the push view so it takes no space while the effect is disabled.
        ContainerContentView.getPushView(contentView).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置是否开启向下拉刷新效果，默认开启
     * 
     * @param enabled
     */
    public void setPullEffective(boolean enabled) {
        pullEnabled = enabled;
        ContainerContentView.getPullView(contentView).setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * 保存列表对应的view
     * @param childView
     */
    public void setSlideChildView(SlideChildView childView) {
        this.childView = childView;
        // This registration is how the child's interceptTouchEvent calls reach the container.
        childView.setInterceptTouchEventListener(this);
    }

    /**
     * 设置下拉刷新效果的触发监听器
     * 
     * @param listener
     */
    public void setTemplateContainerListener(TemplateContainerListener listener) {
        this.templateListener = listener;
    }
    
    public void setInterceptTouchEventListener(InterceptTouchEventListener listener) {
        interceptListener = listener;
    }

}
