/*
 * Holds a horizontal layer of a shadow strip and a content frame, moved sideways by changing the
 * layer's left margin. The constructor reads the screen size from the hosting Activity, builds the
 * layer shifted left by the shadow width, and creates the gesture detector and scroll animator.
 * dispatchTouchEvent feeds each event to the velocity tracker and gesture detector, so
 * onInterceptTouchEvent can take the gesture from children. onTouchEvent moves the layer with the
 * finger, reports an index to the page listener and asks it to snap left or right on release.
 * Scroll phases named by ScrollController go to helper objects built with this layout.
 */
package com.prinevel.businessframework.component;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prinevel.businessframework.R;

import unnamed.PageChangeHelper;
import unnamed.DragHelper;
import unnamed.ScrollEndHelper;
import unnamed.ScrollStartHelper;
import unnamed.IdleHelper;
import unnamed.SettleHelper;
import unnamed.ScrollPageListener;
import unnamed.ScrollEnabler;
import unnamed.ScrollTouchInterceptor;
import unnamed.ScrollVelocityTracker;
import unnamed.ScrollGestureDetector;
import unnamed.ScrollAnimator;
import unnamed.ScrollController;
import unnamed.Interpolators;


/**
 * The sliding layer is moved by changing its left margin, and scrollOffset is the page's x in
 * pixels: the margin is that less the shadow width.
 */
public class ScrollLayout extends FrameLayout implements ScrollController
{

    /**
     * Direction codes passed to the page listener's onSnap.
     */
    public static int SNAP_LEFT = 0;
    public static int SNAP_RIGHT = 1;

    /**
     * X velocity in pixels per second; a release faster than this to the right snaps right
     * whatever the position.
     */
    private final float flingThreshold = 500;

    private int screenWidth;
    private int screenHeight;

    private boolean drawEnabled = true;
    
    /**
     * scrollOffset is the content's current x; startOffset is where the current drag began, and a
     * move adds the finger's travel since the down event to it.
     */
    private int scrollOffset = 0;
    private int startOffset = 0;
    private int currentIndex = 0;
    /**
     * Returned by getLayoutOffsetHorizontal; initScreenSize sets it to screenWidth / 3 + 40, so a
     * 1080-pixel screen gives 400.
     */
    private int itemWidth;
    private int scrollDuration = 360;
    private int itemsPerStep = 3;
    private int shadowWidth = 40;
    
    /**
     * Last x velocity measured at release, in pixels per second.
     */
    private float flingVelocity = 0;
    /**
     * X of the down event relative to this view, the origin of each move's travel.
     */
    private float touchStartX;
    
    /**
     * A NONE default lets onTouchEvent call the listener before setPageListener has run.
     */
    private ScrollPageListener pageListener = ScrollPageListener.NONE;
    
    private ScrollAnimator scroller;
    private View shadeView;
    private ScrollVelocityTracker velocityTracker = new ScrollVelocityTracker(this);
    private ScrollEnabler scrollEnabler = new ScrollEnabler(this);
    private ScrollTouchInterceptor interceptor = new ScrollTouchInterceptor(this);
    private ScrollLayer scrollLayer;
    private ScrollContentLayout contentLayout;
    private ScrollStartHelper scrollStartHelper = new ScrollStartHelper(this);
    private ScrollEndHelper scrollEndHelper = new ScrollEndHelper(this);
    private PageChangeHelper pageChangeHelper = new PageChangeHelper(this);
    private DragHelper dragHelper = new DragHelper(this);
    private IdleHelper idleHelper = new IdleHelper(this);
    private SettleHelper settleHelper = new SettleHelper(this);
    private ScrollGestureDetector gestureHelper;
    
    public ScrollLayout(Context context)
    {
        super(context);
        
        // The detector takes its thresholds from the context's ViewConfiguration.
        gestureHelper = new ScrollGestureDetector(ViewConfiguration.get(context));
        
        // Must run before buildLayers, which sizes the layer and content from screenWidth.
        initScreenSize();
        setBackgroundColor(Color.TRANSPARENT);
        setClickable(true);
        setLongClickable(true);
        buildLayers();  
        scroller = new ScrollAnimator(getContext(), this, Interpolators.scrollInterpolator());
    }

    /**
     * The cast requires the context to be an Activity; any other Context throws
     * ClassCastException. Display.getSize is used from API 13 on, and the older getWidth and
     * getHeight before that.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2) 
    public void initScreenSize()
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) 
        {
            Display display = ((Activity)getContext()).getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
        }
        else
        {
            Display display = ((Activity)getContext()).getWindowManager().getDefaultDisplay();
            screenWidth = display.getWidth();
            screenHeight = display.getHeight();
        }
        // Example: 1080 / 3 + 40 = 400.
        itemWidth = screenWidth/itemsPerStep + shadowWidth;
        Log.e("scroll-layout", "scroll-layout size is : " + 
        String.format("%d%s%d", this.screenWidth, ",", this.screenHeight));
    }
    
    /**
     * The layer is screenWidth + shadowWidth wide, with the shadow first and the content second.
     * Its left margin of -shadowWidth puts the shadow just off the left edge and the content flush
     * with it. setCurrentScrollOffsetHorizontal later moves the margin to scrollOffset -
     * shadowWidth, keeping the shadow just left of the content.
     */
    public void buildLayers()
    {
        scrollLayer = new ScrollLayer(getContext());
        
        shadeView = new View(getContext());
        shadeView.setBackgroundResource(R.drawable.shade_gradient_left);
        LinearLayout.LayoutParams shadowLayout = new LinearLayout.LayoutParams(this.shadowWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollLayer.addView(shadeView, shadowLayout);
        
        contentLayout = new ScrollContentLayout(getContext());
        scrollLayer.addView(contentLayout, new LayoutParams(this.screenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        
        LayoutParams scrollLayout = new LayoutParams(this.screenWidth + shadowWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollLayout.leftMargin = -this.shadowWidth;
        addView(scrollLayer, scrollLayout);
    }
    
    @Override
    public void draw(Canvas canvas)
    {
        // While drawEnabled is false, draw does nothing, so neither this view nor its children are
        // drawn.
        if (this.drawEnabled)
        {
            super.draw(canvas);
        }
    }
    
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowance)
    {
        // While scrolling is enabled, a child's request puts the detector in its disallowed state
        // and a release resets it; super still gets the call so the request reaches ancestors too.
        if (scrollEnabler.isEnabled())
        {
            if (disallowance)
            {
                gestureHelper.disallow();
            }
            else 
            {
                gestureHelper.reset();
            }
        }

        super.requestDisallowInterceptTouchEvent(disallowance);
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // Once the detector decides to intercept, children stop receiving the gesture and
        // onTouchEvent gets it.
        if (scrollEnabler.isEnabled() && gestureHelper.isIntercepting())
        {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        
        // An active interceptor swallows every event before children or onTouchEvent see it.
        if (interceptor.isActive()) return true;
        
        if (scrollEnabler.isEnabled())
        {
            if (!gestureHelper.isDisallowed())
            {
                // A down event starts a new gesture: it clears the tracker, records the start x
                // and time, and gives the detector the raw down position. Raw coordinates are
                // relative to the screen, so the moving layer does not affect them.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    velocityTracker.clear();
                    touchStartX = event.getX();
                    gestureHelper.setDownTime(System.currentTimeMillis());
                    gestureHelper.reset();
                    gestureHelper.setDownPosition(event.getRawX(), event.getRawY());
                }
                else
                {
                    velocityTracker.addMovement(event);
                    
                    long currTime = System.currentTimeMillis();
                    // Past the detector's time limit, later events no longer count toward tracking
                    // or interception.
                    if (!gestureHelper.isExpired(currTime))
                    {
                        if (gestureHelper.isTracking())
                        {
                            gestureHelper.trackX(event.getRawX(), currTime);
                        }
                        
                        if (gestureHelper.isTracking())
                        {
                            gestureHelper.trackY(event.getRawY(), currTime);
                        }
                        
                        if (!gestureHelper.isIntercepting())
                        {
                            gestureHelper.checkIntercept();
                        }
                    }
                }
            }
            
            // Up and cancel finish the detector's gesture even while interception is disallowed.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
            {
                gestureHelper.finish();
            }
        }
        
        // Events always go on to super, so children and onTouchEvent still receive them.
        return super.dispatchTouchEvent(event);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {

        if (interceptor.isActive()) return true;
        
        if (scrollEnabler.isEnabled())
        {
           
            switch (event.getAction())
            {
            case MotionEvent.ACTION_CANCEL: 
            case MotionEvent.ACTION_UP:
                // Commits the current offset as the base of the next drag.
                startOffset = this.scrollOffset;
                // The 1000 makes velocity pixels per second, the unit of flingThreshold.
                this.velocityTracker.computeCurrentVelocity(1000);
                this.flingVelocity = this.velocityTracker.getXVelocity();
                
                // A fast rightward release snaps right and returns at once, skipping the offset
                // update and the half-screen check below.
                if (this.velocityTracker.getXVelocity() > flingThreshold)
                {
                    this.pageListener.onSnap(SNAP_RIGHT);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
               
               // The offset follows the finger within 0 to screenWidth and is clamped beyond it. A
               // value between -shadowWidth and 0, such as -20 with shadow 40, matches no branch,
               // so scrollOffset keeps its previous value.
               int newOffset = startOffset + (int)(event.getX() - touchStartX);
               if (newOffset >= 0 && newOffset <= this.screenWidth)
               {
                   this.scrollOffset = newOffset;
               }
               else if (newOffset < -this.shadowWidth)
               {
                   this.scrollOffset = 0;
               }
               else if (newOffset > this.screenWidth)
               {
                   this.scrollOffset = this.screenWidth;
               }
               break;
            }
            
            // Runs on every event, including down, so the layer margin always matches
            // scrollOffset.
            this.setCurrentScrollOffsetHorizontal(this.scrollOffset);
            // Example: scrollOffset 600 with itemsPerStep 3 gives index 200.
            this.currentIndex = this.scrollOffset/this.itemsPerStep;
            this.pageListener.onScroll(this.currentIndex);
            
            // Only ACTION_UP snaps by position, whereas cancel only gets the fling check. On a
            // 1080-pixel screen, offset 500 is below 540 and snaps left.
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
                if (this.scrollOffset < this.screenWidth/2)
                {
                    this.pageListener.onSnap(SNAP_LEFT);
                }
                else
                {
                    this.pageListener.onSnap(SNAP_RIGHT);
                }
            }
        }
        
        requestLayout();
        return super.onTouchEvent(event);
    }

    @Override
    public void setPageListener(Object listener)
    {
        // The argument must be a ScrollPageListener, or the cast throws. A null replaces the NONE
        // default, and the next touch that reaches the listener calls then fail.
        this.pageListener = (ScrollPageListener)listener;
    }
    
    @Override
    public void startScroll()
    {
        scrollStartHelper.run(this);
    }

    @Override
    public void endScroll()
    {
        scrollEndHelper.run(this);
    }

    @Override
    public void changePage()
    {
        pageChangeHelper.run(this);
    }

    @Override
    public void drag()
    {
        dragHelper.run(this);
    }
    
    @Override
    public void settle(int state)
    {
        // State 0 runs the idle helper with this layout and state 1 runs the settle helper with
        // the layer; any other value does nothing.
        if (state == 0)
        {
            idleHelper.run(this);
        }
        else if (state == 1)
        {
            settleHelper.run(scrollLayer);
        }
    }

    public int getCurrentScrollOffsetHorizontal()
    {
        return this.scrollOffset;
    }
    
    @Override
    public void setCurrentScrollOffsetHorizontal(int newOffset)
    {
        // The margin is the offset less the shadow width: offset 0 gives -40, the starting
        // position from buildLayers. Params are set only when the margin changes, so an unchanged
        // offset does not request a new layout.
        this.scrollOffset = newOffset;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)scrollLayer.getLayoutParams();
        if (params.leftMargin != this.scrollOffset - this.shadowWidth)
        {
            params.leftMargin = this.scrollOffset - this.shadowWidth;
            scrollLayer.setLayoutParams(params);
        }
    }

    @Override
    public void resetScrollLayer()
    {
        // Puts the layer back at its starting margin and leaves scrollOffset as it was.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)scrollLayer.getLayoutParams();
        params.leftMargin = -this.shadowWidth;
        scrollLayer.setLayoutParams(params);
    }
  
    @Override
    public int getLayoutOffsetHorizontal()
    {
        return this.itemWidth;
    }
    
    public void setLayoutOffsetHorizontal(int offset)
    {
        this.itemWidth = offset;
    }

    @Override
    public void setScrollEffectived(boolean scrollable)
    {
        scrollEnabler.setEnabled(scrollable);
    }
   
    @Override
    public void computeScroll()
    {
        // The scroll animator advances on each frame the framework asks for, before the default
        // handling.
        scroller.computeScroll();
        super.computeScroll();
    }
    
    /**
     * Static accessors let code outside the class reach private state of the given layout.
     */
    public static int getScreenWidth(ScrollLayout sl) {
		return sl.screenWidth;
	}

	public static void setStartOffset(ScrollLayout sl, int startOffset) {
		sl.startOffset = startOffset;
	}

	public static int getScrollDuration(ScrollLayout sl) {
		return sl.scrollDuration;
	}

	public static int getItemsPerStep(ScrollLayout sl) {
		return sl.itemsPerStep;
	}

	public static int getShadowWidth(ScrollLayout sl) {
		return sl.shadowWidth;
	}

	public static ScrollPageListener getPageListener(ScrollLayout sl) {
		return sl.pageListener;
	}

	public static ScrollAnimator getScroller(ScrollLayout sl) {
		return sl.scroller;
	}

	public static ScrollVelocityTracker getVelocityTracker(ScrollLayout sl) {
		return sl.velocityTracker;
	}

	public static ScrollTouchInterceptor getInterceptor(ScrollLayout sl) {
		return sl.interceptor;
	}

    public ScrollContentLayout getContentLayout()
    {
        return this.contentLayout;
    }

    /**
     * A horizontal layer keeps the shadow and content side by side, so changing its margin moves
     * both.
     */
    public static class ScrollLayer extends LinearLayout
    {
        public ScrollLayer(Context context)
        {
            super(context);
            setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    /**
     * Holds the page content; reached through getContentLayout.
     */
    public static class ScrollContentLayout extends FrameLayout
    {
        public ScrollContentLayout(Context context)
        {
            super(context);
        }
    }
}
