/*
 * The handler is bound to the main looper whatever thread builds it. The box argument is not
 * stored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.prinevel.businessframework.component.DragBox;

/**
 * The main-thread handler of a DragBox; the box drops its pending messages when detached.
 */
public class DragBoxHandler extends Handler {

	public DragBoxHandler(DragBox box) {
		super(Looper.getMainLooper());
	}
}
