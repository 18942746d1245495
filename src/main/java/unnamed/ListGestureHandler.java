/*
 * Supplies EdgeGestureHandler with the last touch time and view configuration of one
 * TemplateListView, fetching both through the list's static accessors on each call.
 */
package unnamed;

import android.view.ViewConfiguration;

import com.prinevel.businessframework.component.TemplateListView;

/**
 * The gesture checks of a TemplateListView.
 */
public class ListGestureHandler extends EdgeGestureHandler {

	private TemplateListView list;

	public ListGestureHandler(TemplateListView list, Object unused) {
		this.list = list;
	}

	@Override
	protected long downTime() {
		return TemplateListView.getLastTouchTime(list);
	}

	@Override
	protected ViewConfiguration viewConfiguration() {
		return TemplateListView.getViewConfiguration(list);
	}
}
