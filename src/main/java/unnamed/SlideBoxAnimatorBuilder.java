/*
 * Offers SlideAnimatorBuilder's calls unchanged for a TemplateSlideBox. Its constructor runs the
 * protected no-argument one.
 */
package unnamed;

import com.prinevel.businessframework.component.TemplateSlideBox;

/**
 * The same move builder for a TemplateSlideBox.
 */
public class SlideBoxAnimatorBuilder extends SlideAnimatorBuilder {

	public SlideBoxAnimatorBuilder(TemplateSlideBox box) {
	}
}
