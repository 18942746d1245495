/*
 * Posts itself to the container, so refresh and load schedule the same bounceBack, and a release
 * cancels whichever one is pending.
 */
package unnamed;

import com.prinevel.businessframework.component.TemplateContainer;

/**
 * The SideActivity demo's refresh and load: each ends a second after it starts, when the
 * container bounces back. A release by hand first drops the pending end.
 */
public class BounceBackListener implements TemplateContainerListener, Runnable {

	private TemplateContainer container;

	public BounceBackListener(TemplateContainer container) {
		this.container = container;
	}

	@Override
	public void onRefresh() {
		// Posting this twice before it runs queues it twice; removeCallbacks drops every pending
		// copy.
		container.postDelayed(this, 1000);
	}

	@Override
	public void onLoad() {
		container.postDelayed(this, 1000);
	}

	@Override
	public void onRefreshRelease() {
		container.removeCallbacks(this);
	}

	@Override
	public void onLoadRelease() {
		container.removeCallbacks(this);
	}

	@Override
	public void run() {
		container.bounceBack();
	}
}
