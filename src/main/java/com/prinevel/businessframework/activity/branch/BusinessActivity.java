/*
 * Base activity for pages that load through a registered Transaction. When hookState.enabled is
 * true, initHooksOnCreate calls setupBusiness. That method shows the loading indicator over the
 * subclass's main layer, queues a BusinessRequest on the TransactionManager singleton, wraps the
 * manager in a Transaction kept in a field and registers it with TransactionCenter. onDestroy
 * unregisters that same field. Subclasses supply the page URL, the main layer and the response and
 * message handlers, and a click on the view with id ll_title_left finishes the activity.
 */
package com.prinevel.businessframework.activity.branch;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.activity.AppActivity;

import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.Controller;
import unnamed.BusinessCallback;
import unnamed.BusinessRequest;
import unnamed.BusinessTitleController;
import unnamed.HookState;
import unnamed.LoadingController;
import unnamed.NetworkController;
import unnamed.TitleController;
import unnamed.Transaction;
import unnamed.TransactionCenter;
import unnamed.TransactionManager;

public abstract class BusinessActivity extends AppActivity implements View.OnClickListener {
	
	/**
	 * Stays null if setupBusiness never ran, and onDestroy passes it to unregister as it is.
	 */
	protected Transaction transaction;
	/**
	 * Created with the no-argument constructor, so it posts to the Looper of the thread that
	 * constructs the activity.
	 */
	public Handler uiHandler = new Handler();
	
	protected HookState hookState = new HookState(this);
	public LoadingController progressHelper = new LoadingController();
	protected NetworkController networkHelper = new NetworkController(this);
	
	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllerList) {
			
	}
	
	@Override
	public void initWindowFeatureOnCreate() {
		
	}
	
	@Override
	public TitleController initTitleOnCreate() {
		return new BusinessTitleController(this);
	}
	
	@Override
	public void initHooksOnCreate() {
		if(hookState.enabled){
			setupBusiness();
		}
	}

	public void setupBusiness(){
		// getMainLayer must already return the layer. In ListBusinessActivity it is null until
		// initResourceViewOnCreate has run.
		progressHelper.show(this, getMainLayer());
		TransactionManager tm = TransactionManager.getInstance();
		tm.add(new BusinessRequest(this, getPageUrl(), new BusinessCallback(this)));
		transaction = new Transaction(tm);
		TransactionCenter.getInstance().register(transaction);
	}
	
	@Override
	public void onClick(View v) {
		// Any id other than ll_title_left is ignored.
		switch (v.getId()) {
		case R.id.ll_title_left:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		TransactionCenter.getInstance().unregister(transaction);
		super.onDestroy();
	}

	
	public abstract void writeResponse(OutputStream os);
	public abstract void onMessage(String msgindex);
	public abstract String getPageName();
	protected abstract String getPageUrl();
	public abstract RelativeLayout getMainLayer();

}
