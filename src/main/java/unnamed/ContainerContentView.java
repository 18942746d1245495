/*
 * A vertical LinearLayout of header, content and footer. The constructor adds the header and
 * footer, each threshold tall, and setContent inserts the content between them with weight 1 so it
 * takes the rest. onMeasure asks for the given height plus two thresholds, so after the fixed
 * parts the content gets exactly the container's height.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.prinevel.businessframework.component.TemplateContainer;
import com.prinevel.businessframework.component.TemplateContainerFooter;
import com.prinevel.businessframework.component.TemplateContainerHeader;

/**
 * The moving layer of a TemplateContainer: a header of headThreshold, the content, and a footer
 * of headThreshold. The container lays it out headThreshold beyond its top and bottom, so at rest
 * only the content shows.
 */
public class ContainerContentView extends LinearLayout {

	private TemplateContainer container;
	private TemplateContainerHeader pullView;
	private TemplateContainerFooter pushView;

	public ContainerContentView(TemplateContainer container, Context context) {
		super(context);
		this.container = container;
		setOrientation(VERTICAL);
		int threshold = TemplateContainer.getHeadThreshold(container);
		pullView = new TemplateContainerHeader(context);
		pullView.setVisiableHeight(threshold);
		addView(pullView, new LayoutParams(LayoutParams.MATCH_PARENT, threshold));
		pushView = new TemplateContainerFooter(context);
		addView(pushView, new LayoutParams(LayoutParams.MATCH_PARENT, threshold));
		pushView.setState(0);
	}

	public static TemplateContainerFooter getPushView(ContainerContentView view) {
		return view.pushView;
	}

	public static TemplateContainerHeader getPullView(ContainerContentView view) {
		return view.pullView;
	}

	public void setContent(android.view.View content) {
		// Inserting at getChildCount() - 1 places the content just before the footer; a second
		// call adds another weighted view after the first.
		addView(content, getChildCount() - 1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
	}

	public void showReady() {
		pullView.setState(1);
	}

	public void showNormal() {
		pullView.setState(0);
		pushView.setState(0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// For example, a container 800 px tall with threshold 100 is measured at exactly 1000, and
		// header 100 plus footer 100 leave 800 for the content.
		int extra = 2 * TemplateContainer.getHeadThreshold(container);
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
				MeasureSpec.getSize(heightMeasureSpec) + extra, MeasureSpec.EXACTLY));
	}
}
