/*
 * Builds each page from a shared template. The template is inflated, the subclass layout is
 * inflated separately and attached inside the template's fl_sub_layout frame with a scroll
 * callback, and a NetworkController is created for the page. Once the activity exists, an
 * IntegratedActivityController is built over the template view and gives access to the title and
 * sub-layout controllers. doNetworkAction and getCompatScrollView use objects made in
 * onCreateView, so that method must have run first.
 */
package com.prinevel.businessframework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.component.CompatScrollView;

import unnamed.ControllerListener;
import unnamed.DefaultViewScrollCallback;
import unnamed.IntegratedActivityController;
import unnamed.LayoutInflaterController;
import unnamed.LoadingController;
import unnamed.NetworkAction;
import unnamed.NetworkController;
import unnamed.ScrollLayoutHost;
import unnamed.SubLayoutController;
import unnamed.TitleController;
import unnamed.ViewScrollCallback;

public abstract class AppIntegratedFragment extends BaseFragment implements ScrollLayoutHost, ControllerListener {
	
	protected View mContentView;
	protected LoadingController mLoadingController = new LoadingController();
	protected NetworkController mAppNetworkController;
	/**
	 * Holds the EMPTY instance until onActivityCreated replaces it, so listener and title calls
	 * made before that go to the EMPTY instance.
	 */
	protected IntegratedActivityController mActivityController = IntegratedActivityController.EMPTY;
	protected LayoutInflaterController mLayoutInflaterController;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mLayoutInflaterController = new LayoutInflaterController(getActivity());
		mContentView = mLayoutInflaterController.inflate(R.layout.template_app_activity_facade);
		
		View contentLayout = mLayoutInflaterController.findView(mContentView, R.id.fl_sub_layout);
		View subView = mLayoutInflaterController.inflate(getLayoutResID());
		// getViewScrollCallback is called here, during view creation, so an override picks the
		// callback before onActivityCreated runs.
		mLayoutInflaterController.attachSubView(getActivity(), (FrameLayout)contentLayout, subView, getViewScrollCallback());
		
		mAppNetworkController = new NetworkController(getActivity());
		
		return mContentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		mActivityController = IntegratedActivityController.create(this, mContentView);
		mActivityController.init();
	}
	
	@Override
	public ViewGroup getRootLayout() {
		// Returns the same fl_sub_layout frame as getSubContentView, but looks it up directly on
		// the template view instead of through the inflater controller.
		return (ViewGroup)(mContentView.findViewById(R.id.fl_sub_layout));
	}
	
    @Override
    public void onDestroy() {
        cleanController();
        super.onDestroy();
    }
    
    /**
     * Points the page's single controller at this fragment's loading controller and at this
     * fragment as scroll host, and uses the one action as both the request callback and the result
     * callback before starting it.
     */
    public void doNetworkAction(NetworkAction networkAction) {
		mAppNetworkController.setLoadingController(mLoadingController);
		mAppNetworkController.setScrollLayoutHost(this);
		mAppNetworkController.setNetworkCallback(networkAction);
		mAppNetworkController.setNetworkResultCallback(networkAction);
		mAppNetworkController.execute();
	}
    
    public void addController(ControllerListener l) {
    	mActivityController.getControllers().add(l);
    }
    
    public void cleanController() {
    	mActivityController.getControllers().clear();
    }
    
    public TitleController getTitleController() {
    	return mActivityController.getTitleController();
    }
    
    public SubLayoutController getSubLayoutController() {
    	return mActivityController.getSubLayoutController();
    }

    
    /**
     * Returns a new DefaultViewScrollCallback on every call; subclasses can override it to supply
     * another callback for the attached sub view.
     */
    public ViewScrollCallback getViewScrollCallback() {
    	return new DefaultViewScrollCallback();
    }
    
    public CompatScrollView getCompatScrollView() {
    	return mLayoutInflaterController.getCompatScrollView();
    }
    
    public ViewGroup getSubContentView() {
    	return (ViewGroup)(mLayoutInflaterController.findView(mContentView, R.id.fl_sub_layout));
    }
    
}
