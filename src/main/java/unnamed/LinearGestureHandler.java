/*
 * Supplies EdgeGestureHandler with the last touch time and view configuration of one
 * TemplateLinearLayout, fetching both through the layout's static accessors on every call.
 */
package unnamed;

import android.view.ViewConfiguration;

import com.prinevel.businessframework.component.TemplateLinearLayout;

/**
 * The gesture checks of a TemplateLinearLayout.
 */
public class LinearGestureHandler extends EdgeGestureHandler {

	private TemplateLinearLayout layout;

	public LinearGestureHandler(TemplateLinearLayout layout, Object unused) {
		this.layout = layout;
	}

	@Override
	protected long downTime() {
		return TemplateLinearLayout.getLastTouchTime(layout);
	}

	@Override
	protected ViewConfiguration viewConfiguration() {
		return TemplateLinearLayout.getViewConfiguration(layout);
	}
}
