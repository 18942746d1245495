/*
 * A FrameLayout whose constructor passes only the context to FrameLayout. All its layout behaviour
 * is FrameLayout's.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.prinevel.businessframework.component.TemplateSlideBox;

/**
 * The sliding layer of a TemplateSlideBox; the item's own views go in it.
 */
public class SlideBoxContentView extends FrameLayout {

	public SlideBoxContentView(TemplateSlideBox box, Context context) {
		super(context);
	}
}
