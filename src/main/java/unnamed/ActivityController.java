/*
 * Runs a page's creation in a fixed order: window features, title, controller injection, views
 * from the root, then transactions and listeners (the host's before its controllers'), and last
 * the hooks. Each step can rely on the earlier ones: controllers exist before their transactions
 * run, and views are bound before listeners are set.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Runs a page's hooks on its inflated root view and keeps the controllers and the title
 * controller the page hands it.
 */
public class ActivityController {

	/** Stands in for an activity's controller until onCreate builds the real one. */
	public static final ActivityController DEFAULT = new ActivityController(null, null);

	/** Stands in for a fragment's controller until onActivityCreated builds the real one. */
	public static final ActivityController EMPTY = new ActivityController(null, null);

	/**
	 * Null in DEFAULT and EMPTY, so init may only be called on instances built by create.
	 */
	private final Controller host;
	private final View rootView;
	/**
	 * Filled by the host during init; getControllers returns this same list, not a copy.
	 */
	private final ArrayList<Controller> controllers = new ArrayList<Controller>();
	private TitleController titleController;

	private ActivityController(Controller host, View rootView) {
		this.host = host;
		this.rootView = rootView;
	}

	public static ActivityController create(Controller host, View rootView) {
		return new ActivityController(host, rootView);
	}

	public void init() {
		host.initWindowFeatureOnCreate();
		titleController = host.initTitleOnCreate();
		// A host may return no title controller, and then all title steps are skipped.
		if (titleController != null) {
			titleController.bind(rootView);
			titleController.initTransactionOnCreate();
			titleController.initListenerOnCreate();
		}
		host.injectControllerOnCreate(controllers);
		host.initResourceViewOnCreate(rootView);
		host.initTransactionOnCreate();
		for (Controller controller : controllers) {
			controller.initTransactionOnCreate();
		}
		host.initListenerOnCreate();
		for (Controller controller : controllers) {
			controller.initListenerOnCreate();
		}
		host.initHooksOnCreate();
	}

	public ArrayList<Controller> getControllers() {
		return controllers;
	}

	public TitleController getTitleController() {
		return titleController;
	}
}
