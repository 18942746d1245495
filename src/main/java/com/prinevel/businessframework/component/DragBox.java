/*
 * Lays out children in a paged grid of square cells and lets the user drag one cell into another
 * slot. A touch down picks the child under the finger with childIndexAt, then liftDraggedChild
 * enlarges it and fades it. Each move drags that child by the finger's delta. Once the finger
 * enters the inner part of another cell, shiftItems animates the children between the two slots by
 * one cell. On up or cancel, dropDraggedChild moves the dragged child to the target index in the
 * child list and requests a layout, which snaps every child to its cell.
 */
package com.prinevel.businessframework.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.DragBoxHandler;

/**
 * 拖拽布局 更改视恩 在拖拽放布局上
 *
 */
@SuppressLint({ "ClickableViewAccessibility", "DrawAllocation", "NewApi" })
public class DragBox extends FrameLayout {

	// Finger position from the previous event; ACTION_MOVE moves the dragged child by the
	// difference, so the child follows the finger's travel rather than its absolute position.
	private float lastTouchX, lastTouchY;

	/** 动画时间 **/
	private int animationDuration = 400;
	/** 被拖着view的索引 **/
	private int dragIndex = -1;
	/** 移动后的视图索引 **/
	private int targetIndex = -1;

	// Pages needed for all children, rounded up in onLayout: 9 children with pageSize 8 gives (9 +
	// 7) / 8 = 2.
	private int pageCount;

	/** 列数 **/
	private int columnCount = 2;
	/** 行数 **/
	private int rowCount = 4;

	/** 每页数量 **/
	private int pageSize = columnCount * rowCount;

	/** 当前页码 **/
	private int currentPage = 0;

	// Cell size in pixels; onLayout sets both to the smaller of the two, so every cell is square.
	private int cellWidth, cellHeight;

	/** 间距 **/
	private int paddingLeft, paddingRight, paddingTop, paddingBottom, cellGap,
			halfCellWidth;

	// Child index under the last touch down, or -1 when the touch missed every cell.
	private int touchedIndex = -1;

	// For each child, the grid slot shiftItems last animated it into, or -1 while it still shows
	// at its own index; onLayout rebuilds the list with one -1 per child.
	private ArrayList<Integer> childOffsets = new ArrayList<Integer>();

	private int pageOffset = 0;
	private int pageScroll = 0;

	public int dropIndex = 0;

	public Handler handler = new DragBoxHandler(this);

	Paint paint = new Paint();

	// Drawn by onDraw through matrix and paint whenever it is not null.
	private Bitmap dragBitmap;

	public Matrix matrix = new Matrix();

	private float dragOffset;

	public DragBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		setChildrenDrawingOrderEnabled(true);
	}

	// Only this constructor enables long click and onDraw. The attribute-set constructor leaves
	// these at their defaults; both draw the dragged child last.
	public DragBox(Context context) {
		super(context);
		setLongClickable(true);
		setClickable(true);
		setChildrenDrawingOrderEnabled(true);
		setWillNotDraw(false);
	}

	// Static accessors let code outside the class read private state of the given box.
	public static float getDragOffset(DragBox box) {
		return box.dragOffset;
	}

	public static int getPageScroll(DragBox box) {
		return box.pageScroll;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchX = event.getX();
			lastTouchY = event.getY();
			// A miss leaves dragIndex at -1, so the moves that follow drag nothing.
			touchedIndex = childIndexAt((int) lastTouchX, (int) lastTouchY);
			if (touchedIndex != -1) {
				dragIndex = touchedIndex;
				targetIndex = touchedIndex;
				liftDraggedChild();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// dropDraggedChild clears the indexes only when a drag was active; the resets below
			// also cover a gesture that never started one.
			dropDraggedChild();
			touchedIndex = -1;
			targetIndex = -1;
			dragIndex = -1;
			break;
		case MotionEvent.ACTION_MOVE:
			// The delta must be taken before lastTouchX and lastTouchY are overwritten with this
			// event's position.
			float deltaX = event.getX() - lastTouchX;
			float deltaY = event.getY() - lastTouchY;
			lastTouchX = event.getX();
			lastTouchY = event.getY();
			if (dragIndex >= 0) {
				// contentIndexAt reports a cell only inside its central half, so the items do not
				// reshuffle while the finger sits near a cell border.
				int index = contentIndexAt((int) event.getX(),
						(int) event.getY());
				// Skipping the current target avoids restarting the same shift animations on every
				// move event.
				if (index != -1 && index != targetIndex) {
					shiftItems(index);
					targetIndex = index;
				}
				View dragged = getChildAt(dragIndex);
				dragged.setDrawingCacheEnabled(true);
				// The child is moved by re-laying it out, and each delta is cut to whole pixels;
				// the next layout pass puts it back in a cell.
				int left = (int) deltaX + dragged.getLeft();
				int top = (int) deltaY + dragged.getTop();
				dragged.layout(left, top,
						left + dragged.getWidth(), top
								+ dragged.getHeight());
			}
			break;
		}
		return true;
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		int childCount = getChildCount();
		// Ceiling division, so a partly filled last page still counts.
		pageCount = (childCount + pageSize - 1) / pageSize;
		// Example: width 1080 with no padding or gap and 2 columns gives 540; height 1600 over 4
		// rows gives 400; the line below makes both 400.
		cellWidth = (getWidth() - paddingLeft - paddingRight - (columnCount - 1)
				* cellGap)
				/ columnCount;
		cellHeight = (getHeight() - paddingTop - paddingBottom - (rowCount - 1)
				* cellGap)
				/ rowCount;
		cellWidth = cellHeight = Math.min(cellWidth, cellHeight);
		halfCellWidth = cellWidth / 2;
		childOffsets.clear();

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			// cellRect puts each later page one view width further right, so children beyond the
			// first page are laid out off screen.
			Rect rect = cellRect(i);
			child.measure(
					MeasureSpec.makeMeasureSpec(rect.width(),
							MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(rect.height(),
							MeasureSpec.EXACTLY));
			child.layout(rect.left, rect.top, rect.right, rect.bottom);
			childOffsets.add(-1);
		}

	}

	@Override
	protected int getChildDrawingOrder(int childCount, int index) {
		// While a drag is active, the last drawing slot goes to the dragged child and each slot
		// from dragIndex on takes the next child; with 4 children and dragIndex 1, slots 0 to 3
		// draw children 0, 2, 3, 1.
		if (dragIndex != -1) {
			if (index == childCount - 1) {
				return dragIndex;
			} else if (index >= dragIndex) {
				return index + 1;
			}
		}
		return index;
	}

	// Maps a child position to its cell: with pageSize 8 and 2 columns, position 11 is page 1,
	// column 1, row 1, so left is getWidth() + paddingLeft + cellWidth + cellGap.
	private Rect cellRect(int pos) {
		int page = pos / pageSize;
		int col = pos % pageSize % columnCount;
		int row = pos % pageSize / columnCount;
		int left = page * getWidth() + paddingLeft + col
				* (cellWidth + cellGap);
		int top = paddingTop + row * (cellHeight + cellGap);
		return new Rect(left, top, left + cellWidth, top + cellHeight);
	}

	/** 获取子视图在视图组中的下标 **/
	private int childIndexAt(int x, int y) {
		// Integer division gives the column and row, and the bounds test then rejects points in a
		// gap, in the padding or outside the grid. With cellWidth 400, cellGap 20 and no padding,
		// x = 410 gives column 0 but fails x < 400, so -1 is returned. Negative offsets also give
		// column 0 by rounding toward zero, which the x >= paddingLeft test rejects. The result is
		// counted from the start of currentPage.
		int col = (x - paddingLeft) / (cellWidth + cellGap);
		int row = (y - paddingTop) / (cellHeight + cellGap);
		if (x >= paddingLeft && x < paddingLeft + col * (cellWidth + cellGap)
				+ cellWidth && y >= paddingTop
				&& y < paddingTop + row * (cellHeight + cellGap) + cellHeight
				&& col >= 0 && col < columnCount && row >= 0
				&& row < rowCount) {
			int pos = currentPage * pageSize + row * columnCount + col;
			if (pos >= 0 && pos < getChildCount()) {
				return pos;
			}
		}
		return -1;
	}

	// Insetting by a quarter on each side leaves the central half of the cell: a 400-wide cell at
	// left 0 accepts x from 100 to 300. The page offset shifts the rect back into on-screen touch
	// coordinates.
	private int contentIndexAt(int x, int y) {
		int index = childIndexAt(x, y);
		if (index >= 0) {
			Rect rect = cellRect(index);
			int page = index / pageSize;
			rect.inset(rect.width() / 4, rect.height() / 4);
			rect.offset(page * -getWidth(), 0);

			if (rect.contains(x, y)) {
				return index;
			}
		}
		return -1;
	}

	// Each non-dragged child gets the slot it would take if the dragged child sat at target.
	// Moving forward, children after dragIndex up to target move back one; moving backward,
	// children from target to before dragIndex move forward one. With dragIndex 1 and target 3,
	// children 2 and 3 go to slots 1 and 2. Each moved child animates from its recorded slot, or
	// its own index, to the new one.
	public void shiftItems(int target) {
		for (int index = 0; index < getChildCount(); index++) {
			View child = getChildAt(index);
			if (index != dragIndex) {
				int rearranged;
				if (dragIndex < target && index > dragIndex && index <= target) {
					rearranged = index - 1;
				} else if (target < dragIndex && index >= target
						&& index < dragIndex) {
					rearranged = index + 1;
				} else {
					rearranged = index;
				}

				int original;
				if (childOffsets.get(index) != -1) {
					original = childOffsets.get(index);
				} else {
					original = index;
				}

				if (original != rearranged) {
					Rect from = cellRect(original);
					Rect to = cellRect(rearranged);
					// Both rects are made relative to the child's layout position, since
					// TranslateAnimation values are offsets from where the view is laid out.
					from.offset(-child.getLeft(), -child.getTop());
					to.offset(-child.getLeft(), -child.getTop());
					TranslateAnimation anim = new TranslateAnimation(from.left,
							to.left, from.top, to.top);
					anim.setDuration(animationDuration);
					anim.setInterpolator(new DecelerateInterpolator());
					// Fill-after keeps the child drawn in its new slot after the animation ends,
					// while its real layout stays unchanged until the drop.
					anim.setFillEnabled(true);
					anim.setFillAfter(true);
					child.clearAnimation();
					child.startAnimation(anim);
					childOffsets.set(index, rearranged);
				}
			}
		}
	}

	private void liftDraggedChild() {
		if (dragIndex >= 0) {
			View dragged = getChildAt(dragIndex);
			Rect rect = new Rect(dragged.getLeft(), dragged.getTop(),
					dragged.getRight(), dragged.getBottom());
			// Grows the bounds by a twentieth on each side: a 400-pixel cell becomes 440. The
			// scale below starts at about 400 / 440, so the view first shows at its old size,
			// grows about its center and fades to 0.7 alpha.
			rect.inset(-rect.width() / 20, -rect.height() / 20);
			dragged.measure(
					MeasureSpec.makeMeasureSpec(rect.width(),
							MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(rect.height(),
							MeasureSpec.EXACTLY));
			dragged.layout(rect.left, rect.top, rect.right, rect.bottom);

			AnimationSet set = new AnimationSet(true);
			ScaleAnimation scale = new ScaleAnimation(0.9091f, 1.0f, 0.9091f,
					1.0f, dragged.getWidth() / 2, dragged.getHeight() / 2);
			scale.setDuration(animationDuration);
			AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.7f);
			alpha.setDuration(animationDuration);
			set.addAnimation(scale);
			set.addAnimation(alpha);
			set.setFillEnabled(true);
			set.setFillAfter(true);
			dragged.clearAnimation();
			dragged.startAnimation(set);
		}
	}

	// Clearing every animation removes the fill-after shifts. Removing and re-adding the dragged
	// child reorders the list: with dragIndex 1 and target 3, [a, b, c, d] becomes [a, c, d, b],
	// matching the slots shiftItems showed. The requested layout then places each child in its new
	// cell.
	private void dropDraggedChild() {
		if (dragIndex >= 0) {
			for (int index = 0; index < getChildCount(); index++) {
				View child = getChildAt(index);
				child.clearAnimation();
			}

			if (targetIndex >= 0 && dragIndex != targetIndex) {
				View dragged = getChildAt(dragIndex);
				removeViewAt(dragIndex);
				addView(dragged, targetIndex);
			}
			dragIndex = -1;
			targetIndex = -1;
			requestLayout();
			invalidate();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// A null token removes every pending callback and message of the handler.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The bitmap is drawn before super.onDraw, and children are drawn after onDraw, so it
		// appears beneath them.
		if (dragBitmap != null) {
			canvas.drawBitmap(dragBitmap, matrix, paint);
		}
		super.onDraw(canvas);
	}

}
