/*
 * Inflates the subclass's layout in onCreateView and, once the activity exists, builds and
 * initialises an ActivityController over that view. Controller listeners are added to that
 * controller and cleared on destroy. onCreateView must run before onActivityCreated, because
 * create reads mContentView, and until then calls reach the EMPTY controller.
 */
package com.prinevel.businessframework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActivityController;
import unnamed.ControllerListener;
import unnamed.TitleController;

public abstract class AppFragment extends BaseFragment implements ControllerListener {

	protected ActivityController mActivityController = ActivityController.EMPTY;
	protected View mContentView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A null parent means the layout params of the resource's root are not resolved against
		// the container; the framework attaches the returned view itself.
		mContentView = LayoutInflater.from(getActivity()).inflate(getLayoutResID(), null);
		return mContentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		mActivityController = ActivityController.create(this, mContentView);
		mActivityController.init();
	}
	
    @Override
    public void onDestroy() {
        cleanController();
        super.onDestroy();
    }
    
    public void addController(ControllerListener l){
    	mActivityController.getControllers().add(l);
    }
    
    public void cleanController(){
    	mActivityController.getControllers().clear();
    }
    
    public TitleController getTitleController(){
    	return mActivityController.getTitleController();
    }

}
