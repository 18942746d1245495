/*
 * A bare View with no drawing or measuring of its own; the CompatScrollView argument is not kept.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * The spacer under the content of a CompatScrollView; its parent sets its height.
 */
public class MiddleView extends View {

	public MiddleView(CompatScrollView view, Context context) {
		super(context);
	}
}
