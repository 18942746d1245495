/*
 * A LinearLayout made for a CompatScrollView; the constructor passes only the context to
 * LinearLayout.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.prinevel.businessframework.component.CompatScrollView;

/**
 * Holds the content of a CompatScrollView.
 */
public class BodyView extends LinearLayout {

	public BodyView(CompatScrollView view, Context context) {
		super(context);
	}
}
