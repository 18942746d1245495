/*
 * On each click, finds the list by id inside the SideActivity's template container and closes
 * every TemplateSlideBox among its children.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.component.SideActivity;
import com.prinevel.businessframework.component.TemplateSlideBox;

/**
 * The "居中" button: puts every shown row back in the middle.
 */
public class CenterClickListener implements View.OnClickListener {

	private SideActivity activity;

	public CenterClickListener(SideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ViewGroup list = (ViewGroup) activity.mTemplateContainer.findViewById(R.id.lv_main_page);
		// getChildCount counts only the views currently attached, so rows not on screen are not
		// closed here.
		for (int i = 0; i < list.getChildCount(); i++) {
			if (list.getChildAt(i) instanceof TemplateSlideBox) {
				((TemplateSlideBox) list.getChildAt(i)).close();
			}
		}
	}
}
