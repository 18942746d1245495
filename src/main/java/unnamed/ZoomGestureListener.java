/*
 * Handles double taps on a ZoomImageView by scaling its matrix about the tap point and then
 * centering the image. The view's scale-mode flag chooses the direction and is flipped afterwards,
 * so taps alternate between the two scales.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.prinevel.corelibrary.zoom.ZoomImageView;

/**
 * Double tap on a ZoomImageView: zooms to twice the fitted scale about the tap, or back to the
 * fitted scale when already zoomed.
 */
public class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

	private ZoomImageView view;

	public ZoomGestureListener(ZoomImageView view) {
		this.view = view;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// With no drawable, the tap is still consumed but nothing changes.
		if (view.getDrawable() == null) {
			return true;
		}
		Matrix matrix = ZoomImageView.getMatrix(view);
		boolean zoomed = ZoomImageView.isInScaleMode(view);
		float target = zoomed ? ZoomImageView.getInitScale(view) : 2 * ZoomImageView.getInitScale(view);
		// Example: fitted scale 1.5, current scale 1.5, not zoomed; the target is 3 and the factor
		// is 2, so the image doubles about the tap.
		float factor = target / view.getScale();
		matrix.postScale(factor, factor, e.getX(), e.getY());
		ZoomImageView.centerImage(view);
		view.setImageMatrix(matrix);
		// The flag is flipped so that the next double tap goes the other way.
		ZoomImageView.setInScaleMode(view, !zoomed);
		return true;
	}
}
