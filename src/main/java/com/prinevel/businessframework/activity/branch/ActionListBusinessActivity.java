/*
 * Specialises the list activity to run action requests instead of business requests. After the
 * base list setup it attaches a ListViewListener to the list. Its own setupBusiness replaces the
 * base one: it shows the loading indicator only while the ActionListController is active, then
 * queues an ActionRequest with an ActionCallback. Page name, page URL and data source all return
 * null here.
 */
package com.prinevel.businessframework.activity.branch;

import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.ActionCallback;
import unnamed.ActionListController;
import unnamed.ActionListDataHelper;
import unnamed.ActionRequest;
import unnamed.Controller;
import unnamed.DataSource;
import unnamed.ListViewListener;
import unnamed.Transaction;
import unnamed.TransactionCenter;
import unnamed.TransactionManager;

public class ActionListBusinessActivity extends ListBusinessActivity {
	
	/**
	 * Both helpers receive this while fields are initialised, so they exist before any onCreate
	 * hook runs. The static getters below give other classes access to these private fields.
	 */
	private ActionListController controller = new ActionListController(this);
	private ActionListDataHelper dataHelper = new ActionListDataHelper(this);
	
	public static ActionListController getController(
			ActionListBusinessActivity boundObject) {
		return boundObject.controller;
	}

	public static ActionListDataHelper getDataHelper(
			ActionListBusinessActivity activity) {
		return activity.dataHelper;
	}
	
	
	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllerList) {
			
	}

	@Override
	public void initTransactionOnCreate() {
		super.initTransactionOnCreate();
		// Runs after super, which has already set the adapter. listView must already be assigned
		// by initResourceViewOnCreate, or this call throws NullPointerException.
		listView.setXListViewListener(new ListViewListener(this));
	}

	@Override
	protected DataSource getDataSource() {
		return null;
	}

	@Override
	public String getPageName() {
		return null;
	}

	@Override
	protected String getPageUrl() {
		return null;
	}

	@Override
	public void writeResponse(OutputStream os) {
		
	}

	@Override
	public void onMessage(String msgindex) {
		
	}
	
	@Override
	public void setupBusiness() {
		// Only the indicator is conditional here. The request, the Transaction and the
		// registration follow the base steps, and the base onDestroy unregisters the transaction
		// stored in this field.
		if(controller.isActive()){
			progressHelper.show(this, getMainLayer());
		}
		TransactionManager tm = TransactionManager.getInstance();
		tm.add(new ActionRequest(this, getPageUrl(), new ActionCallback(this)));
		transaction = new Transaction(tm);
		TransactionCenter.getInstance().register(transaction);
	}

}
