/*
 * Walks the children currently inside the lv_main_page view of the activity's mTemplateContainer
 * and calls openRight on each one that is a TemplateSlideBox. Children of any other type are left
 * alone.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.component.SideActivity;
import com.prinevel.businessframework.component.TemplateSlideBox;

/**
 * The "左滑" button: slides every shown row left, over its right background.
 */
public class SlideLeftClickListener implements View.OnClickListener {

	private SideActivity activity;

	public SlideLeftClickListener(SideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ViewGroup list = (ViewGroup) activity.mTemplateContainer.findViewById(R.id.lv_main_page);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (list.getChildAt(i) instanceof TemplateSlideBox) {
				((TemplateSlideBox) list.getChildAt(i)).openRight();
			}
		}
	}
}
