/*
 * Shows an image through a matrix that is fitted and centred on the first layout after each
 * drawable is set. After that, a pinch scales it between the fit scale and 4x around the fingers,
 * and a drag pans it while it is larger than the view. Each touch goes first to a GestureDetector
 * driven by ZoomGestureListener; only events that it does not consume reach the scale detector and
 * the pan logic. The matrix, initScale and inScaleMode are shared with outside code through static
 * accessors.
 */
package com.prinevel.corelibrary.zoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import unnamed.ZoomGestureListener;

/**
 * 自定义放大缩小ImageView
 *
 */
public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener,
		View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
	
	private static final String TAG = ZoomImageView.class.getSimpleName();
	
	/**
	 * 初始化缩放比例
	 */
	private float initScale = 1.0f;
	/**
	 * Cleared only after a drawable has been fitted, so layout passes before an image is set keep
	 * waiting. Set again by each new drawable (setImageDrawable).
	 */
	private boolean needsInit = true;
	
	/**
	 * Reused buffer that getScale fills on each call, so reading the scale allocates nothing.
	 */
	private final float[] matrixValues = new float[9];
	/**
	 * Recomputed on each drag step and read by limitTranslation, which snaps only the axes where
	 * the image is larger than the view.
	 */
	private boolean canScrollHorizontal;
	private boolean canScrollVertical;
	
	/**
	 * 记录上次多点触控的数量
	 */
	private int lastPointerCount;
	
	/**
	 * 最后一次的坐标点
	 */
	private float lastFocusX;
	private float lastFocusY;
	
	/**
	 * 是否在拖动
	 */
	private boolean isDragging;
	
	/**
	 * Minimum finger travel in pixels, from the platform configuration, before a move counts as a
	 * drag.
	 */
	private int touchSlop;
	
	/**
	 * Written only through the static setter and reset to false in onGlobalLayout; this class
	 * never reads it itself.
	 */
	private boolean inScaleMode;
	private ScaleGestureDetector scaleDetector = null;
	
	private GestureDetector gestureDetector;
	private Matrix matrix = new Matrix();

	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// MATRIX scale type makes the drawing follow setImageMatrix, which every transform in this
		// class relies on.
		super.setScaleType(ScaleType.MATRIX);
		
		gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
		
		scaleDetector = new ScaleGestureDetector(context, this);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		this.setOnTouchListener(this);
		
		canScrollHorizontal = true;
		canScrollVertical = true;
	}
	
	public ZoomImageView(Context context) {
		this(context, null);
	}

	
	/**
	 * Static accessors give outside code access to a view's private scale state; getMatrix returns
	 * the live matrix field, so changes to it affect this view.
	 */
	public static float getInitScale(ZoomImageView imageView) 
	{
		return imageView.initScale;
	}
	
	public static  Matrix getMatrix(ZoomImageView imageView) 
	{
		return imageView.matrix;
	}
	
	public static void setInScaleMode(ZoomImageView imageView, boolean isInScaleMode) 
	{
		imageView.inScaleMode = isInScaleMode;
	}

	public static boolean isInScaleMode(ZoomImageView imageView) 
	{
		return imageView.inScaleMode;
	}
	
	
	@SuppressLint("NewApi")
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float scale = getScale();
		float scaleFactor = detector.getScaleFactor();
		
		if (getDrawable() == null) {
			return true;
		}
		
		// Zooming in is allowed only below 4x and zooming out only above the fit scale; any other
		// gesture step changes nothing. Example with fit scale 0.5: scale 3.5 and factor 1.2 would
		// reach 4.2, so the factor becomes 4/3.5 ≈ 1.143; scale 0.6 and factor 0.8 would reach
		// 0.48, so the factor becomes 0.5/0.6 ≈ 0.833.
		if ((scale < 4.0f && scaleFactor > 1.0f) 
				|| (scale > getInitScale(this) && scaleFactor < 1.0f)) 
		{
			
			// 设置缩放比例
			if (scaleFactor * scale < getInitScale(this)) 
			{
				scaleFactor = getInitScale(this) / scale;
			}
			if (scaleFactor * scale > 4.0f) 
			{
				scaleFactor = 4.0f / scale;
			}
			
			matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
			// Re-centres or re-snaps the edges after scaling about the focus, which can otherwise
			// leave gaps at the sides.
			centerImage(this);
			setImageMatrix(matrix);
		}


		return true;
	}
	
	
	public static void centerImage(ZoomImageView view) {
		view.centerImage();
	}
	
	/**
	 * Works on each axis separately: an image at least as large as the view has its edges snapped
	 * to remove any gap, and a smaller one is centred. Example: view width 1000, rect 100 to 500
	 * (width 400) gives deltaX = 500 − 500 + 200 = 200, moving it to 300 to 700.
	 */
	private void centerImage() {
		RectF rect = getDisplayRect();

		float deltaX = 0f;
		float deltaY = 0f;

		final int viewWidth = getWidth();
		final int viewHeight = getHeight();

		if (rect.width() >= viewWidth) {
			if (rect.left > 0) {
				deltaX = -rect.left;
			}
			if (rect.right < viewWidth) {
				deltaX = viewWidth - rect.right;
			}
		}

		if (rect.height() >= viewHeight) {
			if (rect.top > 0) {
				deltaY = -rect.top;
			}
			if (rect.bottom < viewHeight) {
				deltaY = viewHeight - rect.bottom;
			}
		}

		//	rect 小   windows 大  因此应该移动否则左右/上下不会对称
		if (rect.width() < viewWidth) {
			deltaX = viewWidth * 0.5f - rect.right + 0.5f * rect.width();
		} 
		
		if (rect.height() < viewHeight) {
			deltaY = viewHeight * 0.5f - rect.bottom + 0.5f * rect.height();
		}
		
		Log.e(TAG, "deltaX = " + deltaX + " , deltaY = " + deltaY);

		matrix.postTranslate(deltaX, deltaY);
	}
	
	/**
	 * 获取图片放大缩小以后的矩形
	 */
	private RectF getDisplayRect() {
		// With no drawable the rect stays empty, so every width and height test in callers sees 0.
		RectF rect = new RectF();
		Drawable d = getDrawable();		
		if (d != null) {		
			rect.set(0,0,d.getIntrinsicWidth(), d.getIntrinsicHeight());		
			// Maps the intrinsic bounds through the current matrix into view coordinates.
			matrix.mapRect(rect);
		}
		return rect;
	}
	

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		// Returning true lets the detector go on delivering onScale for this gesture.
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float moveX = 0;
		float moveY = 0;
		
		// An event the gesture detector consumes skips both scaling and panning.
		if(!gestureDetector.onTouchEvent(event))
		{
			int pointerCount = 0;
			float focusX = 0;
			float focusY = 0;
			
			scaleDetector.onTouchEvent(event);
			
			/*
			 * 得到多点触碰的个数
			 * 得到多点中心点的坐标
			 */
			pointerCount = event.getPointerCount();
			// The focus is the mean position of all pointers, so two fingers pan by their
			// midpoint.
			for(int i = 0; i < pointerCount; ++i)
			{
				focusX += event.getX(i);
				focusY += event.getY(i);
			}
			focusX/= pointerCount;
			focusY /= pointerCount;
			
			// A finger added or lifted makes the mean jump, so the baseline is reset and the drag
			// has to pass the slop again.
			if(pointerCount != lastPointerCount)
			{
				isDragging = false;
				lastFocusX = focusX;
				lastFocusY = focusY;
			}
			lastPointerCount = pointerCount;
			
			final RectF rectF = getDisplayRect();
			// getAction is not masked, so secondary pointer down or up events fall to default;
			// only the pointer-count reset above applies to them.
			switch(event.getAction())
			{
			case MotionEvent.ACTION_DOWN:
				// While the image overflows the view, the parent is asked not to intercept, so the
				// drag pans the image instead of, for example, a pager.
				if(rectF.width() > getWidth() || rectF.height() > getHeight())
				{
					getParent().requestDisallowInterceptTouchEvent(true);
				}				
				break;
			case MotionEvent.ACTION_MOVE:
				if(rectF.width() > getWidth() || rectF.height() > getHeight())
				{
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				Log.e(TAG, "ACTION_MOVE");
				moveX = focusX - lastFocusX;
				moveY = focusY - lastFocusY;			
				if(!isDragging) 
				{
					isDragging = exceedsTouchSlop(moveX, moveY);
				}
				
				if(isDragging)
				{
					if(getDrawable() != null)
					{
						canScrollVertical = true;
						canScrollHorizontal = true;
						
						// An axis where the image is smaller than the view is locked: no motion
						// along it, and limitTranslation leaves it alone.
						if(rectF.width() < getWidth())
						{
							canScrollHorizontal = false;
							moveX = 0;
						}
						if(rectF.height() < getHeight())
						{
							canScrollVertical = false;
							moveY = 0;
						}
						
						matrix.postTranslate(moveX, moveY);
						limitTranslation();
						setImageMatrix(matrix);
					}
					
					// The baseline moves only while dragging, so before that moveX and moveY
					// add up from the down point until they pass the slop, however slow the drag.
					lastFocusX = focusX;
					lastFocusY = focusY;
				}
				break;
				
			case MotionEvent.ACTION_UP:
				Log.e(TAG, "ACTION_UP");
				// Resetting to 0 makes the next down event differ from the count and so reset the
				// baseline.
				lastPointerCount = 0;
				break;
			case MotionEvent.ACTION_CANCEL:
				Log.e(TAG, "ACTION_UP");
				lastPointerCount = 0;
				break;
			default:
				
				break;
				
				
			}
		}
		return true;
	}
	
	/**
	 * The x scale is taken as the overall scale; this holds because every scale applied here is
	 * uniform.
	 */
	public final float getScale() {
		matrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}
	
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// The layout listener is held only while attached and is removed on detach.
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
	
	/**
	 * 保证第一次显示时是居中
	 */
	@Override
	public void onGlobalLayout() {
		// Called on every layout pass, but does work only once for each drawable set.
		if (needsInit) {
			Drawable d = getDrawable();
			if (d != null) {
				Log.e(TAG, d.getIntrinsicWidth() + " , " + d.getIntrinsicHeight());
				final int viewWidth = getWidth();
				final int viewHeight = getHeight();

				final int drawableWidth = d.getIntrinsicWidth();
				final int drawableHeight = d.getIntrinsicHeight();

				float initScale = 1f;

				// Only images larger than the view are shrunk, and smaller ones keep 1. Example
				// view 1080x1920: a 2160x1000 image gives 0.5 from the width; a 2160x3840 image
				// gives min(0.5, 0.5) = 0.5.
				if (drawableWidth > viewWidth && drawableHeight <= viewHeight) {
					initScale = (viewWidth * 1.0f) / drawableWidth;
				} else if (drawableHeight > viewHeight
						&& drawableWidth <= viewWidth) {
					initScale = (viewHeight * 1.0f) / drawableHeight;
				} else if (drawableWidth > viewWidth
						&& drawableHeight > viewHeight) {
					initScale = Math.min((viewWidth * 1.0f) / drawableWidth,
							(viewHeight * 1.0f) / drawableHeight);
				}

				this.initScale = initScale;
				Log.e(TAG, "initScale = " + this.initScale);
				// Center the image
				float dx = (viewWidth - drawableWidth) / 2;
				float dy = (viewHeight - drawableHeight) / 2;

				matrix.reset();
				matrix.postTranslate(dx, dy);
				matrix.postScale(initScale, initScale, getWidth() / 2, getHeight() / 2);
												
				setImageMatrix(matrix);
				inScaleMode = false;
				// Cleared only here, so layout passes without a drawable keep retrying.
				needsInit = false;
			}
		}
	}
	
		
	/**
	 * A new drawable, such as the photo that the image loader sets after its placeholder, is
	 * fitted and centred again on the layout this asks for.
	 */
	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		needsInit = true;
		requestLayout();
	}
	
	/**
	 * Removes any gap between an image edge and the view edge on each scrollable axis. Example:
	 * view width 1000 and rect left at 30 with width 1500 gives moveX = −30; when both edges gap,
	 * the right or bottom check wins.
	 */
	private void limitTranslation() {
		RectF rectF = getDisplayRect();			
		final float width = getWidth();
		final float height = getHeight();
		float moveX = 0;
		float moveY = 0;
		if (rectF.top > 0 && canScrollVertical) {
			moveY = -rectF.top;
		}
		if (rectF.bottom < height && canScrollVertical) {
			moveY = height - rectF.bottom;
		}
		if (rectF.left > 0 && canScrollHorizontal) {
			moveX = -rectF.left;
		}
		if (rectF.right < width && canScrollHorizontal) {
		    moveX = width - rectF.right;
		}
		matrix.postTranslate(moveX, moveY);
	}
	
	/**
	 * Uses the straight-line distance, so dx 6 and dy 8 gives 10, which is compared with
	 * touchSlop.
	 */
	private boolean exceedsTouchSlop(float dx, float dy) {
		double distance = Math.sqrt(dx * dx + dy * dy);
		return distance >= touchSlop;
	}


}
