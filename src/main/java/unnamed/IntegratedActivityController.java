/*
 * Pairs an ActivityController for the host with a SubLayoutController for the fl_sub_layout
 * container. init and the controller getters go straight to the ActivityController.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.prinevel.businessframework.R;

import java.util.ArrayList;

/**
 * ActivityController for a page built on the facade: runs the page's hooks on the facade view and
 * keeps the controller of its sub layout (fl_sub_layout).
 */
public class IntegratedActivityController {

	/** Stands in for an activity's controller until onCreate builds the real one. */
	public static final IntegratedActivityController DEFAULT = new IntegratedActivityController(null, null);

	/** Stands in for a fragment's controller until onActivityCreated builds the real one. */
	public static final IntegratedActivityController EMPTY = new IntegratedActivityController(null, null);

	/**
	 * Built through ActivityController.create, so the host and root given to create decide what it
	 * wraps.
	 */
	private final ActivityController activityController;
	private final SubLayoutController subLayoutController;

	/**
	 * The constructor is private, so instances come only from create or from the two constants.
	 * DEFAULT and EMPTY hold the same null state but are separate objects, so only an identity
	 * check can tell them apart.
	 */
	private IntegratedActivityController(Controller host, View rootView) {
		activityController = ActivityController.create(host, rootView);
		// A null root gives the sub-layout controller a null container, which is how both
		// placeholder constants are built.
		subLayoutController = new SubLayoutController(
				rootView == null ? null : (ViewGroup) rootView.findViewById(R.id.fl_sub_layout));
	}

	public static IntegratedActivityController create(Controller host, View rootView) {
		return new IntegratedActivityController(host, rootView);
	}

	/**
	 * Only the activity controller is initialised here. The sub-layout controller gets no init
	 * call.
	 */
	public void init() {
		activityController.init();
	}

	public ArrayList<Controller> getControllers() {
		return activityController.getControllers();
	}

	public TitleController getTitleController() {
		return activityController.getTitleController();
	}

	public SubLayoutController getSubLayoutController() {
		return subLayoutController;
	}
}
