/*
 * getLayoutResID names the layout to inflate before the hooks run, and injectControllerOnCreate is
 * handed an ArrayList of Controller.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * The page hooks. ActivityController.init() calls them once the page's layout is inflated, in the
 * order: window feature, title, inject, resource view, transaction, listener, hooks.
 */
public interface Controller {

	int getLayoutResID();

	void injectControllerOnCreate(ArrayList<Controller> controllers);

	TitleController initTitleOnCreate();

	void initWindowFeatureOnCreate();

	void initResourceViewOnCreate(View rootView);

	void initTransactionOnCreate();

	void initListenerOnCreate();

	void initHooksOnCreate();
}
