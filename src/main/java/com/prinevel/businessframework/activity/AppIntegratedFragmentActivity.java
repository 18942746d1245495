/*
 * The FragmentActivity version of the integrated template. onCreate places the facade template
 * inside a ScrollLayout, attaches the getLayoutResID() layout to its fl_sub_layout frame, and
 * initialises an IntegratedActivityController and then a ScrollLayoutController driven by the
 * intent. The lifecycle overrides pass start, resume, restart and finish to the scroll controller,
 * and the real finish happens in onScrollLayoutControllerFinish. doNetworkAction runs requests
 * through one NetworkController and the shared LoadingController, and onDestroy releases both.
 */
package com.prinevel.businessframework.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.component.CompatScrollView;
import com.prinevel.businessframework.component.ScrollLayout;
import com.prinevel.businessframework.component.ScrollLayout.ScrollContentLayout;

import unnamed.ActivityActionController;
import unnamed.ActivityAnimationController;
import unnamed.Controller;
import unnamed.DefaultViewScrollCallback;
import unnamed.IntegratedActivityController;
import unnamed.LayoutInflaterController;
import unnamed.LoadingController;
import unnamed.NetworkAction;
import unnamed.NetworkController;
import unnamed.ScrollLayoutController;
import unnamed.ScrollLayoutHost;
import unnamed.SubLayoutController;
import unnamed.SubLayoutHost;
import unnamed.TitleController;
import unnamed.ViewScrollCallback;

/**
 * @Title: Activity模板类（该模板类提供了底层布局，并支持手势反馈侧滑功能以及统一的loading界面）
 * 
 */
public abstract class AppIntegratedFragmentActivity extends BaseFragmentActivity implements ScrollLayoutHost, SubLayoutHost, Controller {

	protected IntegratedActivityController mActivityController = IntegratedActivityController.DEFAULT;

	protected LoadingController mLoadingController = new LoadingController();

	protected LayoutInflaterController mLayoutInflaterController = new LayoutInflaterController(this);

	protected NetworkController mAppNetworkController = new NetworkController(this);

	protected View mContentView;

	private ScrollLayout scrollLayout;

	private ScrollContentLayout scrollContentLayout;

	private ScrollLayoutController mScrollLayoutController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//不显示原生标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//设置屏幕显示方向
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置为竖屏

		scrollLayout = new ScrollLayout(this);

		setContentView(scrollLayout);

		scrollContentLayout = scrollLayout.getContentLayout();

		mContentView = mLayoutInflaterController
				.inflate(R.layout.template_app_activity_facade);
		// The facade fills the scroll content area in both directions; its fl_sub_layout frame is
		// where the subclass layout is attached just below.
		scrollContentLayout.addView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		FrameLayout contentLayout = (FrameLayout) mLayoutInflaterController.findView(mContentView,
				R.id.fl_sub_layout);

		View subView = mLayoutInflaterController
				.inflate(getLayoutResID());
		mLayoutInflaterController.attachSubView(this, contentLayout, subView, getViewScrollCallback());

		mActivityController = IntegratedActivityController
				.create(AppIntegratedFragmentActivity.this, mContentView);
		mActivityController.init();// 控制器初始化

		// This is built after the views and the activity controller exist.
		// getActivityAnimationController and getActivityActionController are read once here, so
		// overriding their results later does not affect this instance.
		mScrollLayoutController = new ScrollLayoutController(this, scrollLayout, this,
				ScrollLayoutController.parseIntent(getIntent()), String.valueOf(this.hashCode()),
				getActivityAnimationController(), getActivityActionController());
		mScrollLayoutController.init();
	}

	/**
	 * Every request reuses the single mAppNetworkController, setting its loading controller,
	 * context and callbacks before execute(). A second call passes its own action to the same
	 * setters on the same instance.
	 */
	public void doNetworkAction(NetworkAction networkAction) {

		mAppNetworkController.setLoadingController(mLoadingController);
		mAppNetworkController.setContext(this);
		// A NetworkAction is both a NetworkCallback and a NetworkResultCallback.
		mAppNetworkController.setNetworkCallback(networkAction);
		mAppNetworkController.setResultCallback(networkAction);
		mAppNetworkController.execute();
	}

	@Override
	public ViewGroup getRootLayout() {
		// Returns the fl_sub_layout frame that holds the subclass layout. mContentView is null
		// until onCreate inflates the facade, so call this only after that.
		return (ViewGroup) mContentView.findViewById(R.id.fl_sub_layout);
	}

	@Override
	public void onScrollLayoutControllerFinish() {
		super.finish();
	}

	@Override
	public void startActivity(Intent intent) {
		mScrollLayoutController.onStartActivity(intent);

		super.startActivity(intent);
	}

	@Override
	public void onResume() {

		// Refresh runs before super.onResume, ahead of BaseFragmentActivity's statistics and
		// push-service calls.
		mScrollLayoutController.refresh();

		super.onResume();
	}

	@Override
	protected void onRestart() {
		mScrollLayoutController.refresh();

		super.onRestart();
	}

	@Override
	public void finish() {
		// There is no super.finish() here; the activity closes only when the scroll controller
		// calls onScrollLayoutControllerFinish.
		mScrollLayoutController.finish();
	}

	@Override
	protected void onDestroy() {

		// Releases the loading and network controllers that doNetworkAction uses, before the
		// framework teardown.
		mLoadingController.release();
		mAppNetworkController.release();

		super.onDestroy();
	}

	//添加用户自定义的视图控制器
	public void addController(Controller controller) {
		mActivityController.getControllers().add(controller);
	}

	//移除所有视图控制器
	public void cleanController() {
		mActivityController.getControllers().clear();
	}

	/**
	 * 
	 * 标题控制器<br/>
	 * <p>
	 * 返回预定义好的标题控制器<br/>
	 */
	public TitleController getTitleController() {
		return mActivityController.getTitleController();
	}

	/**
	 * 返回预定义的子布局控制器
	 */
	public SubLayoutController getSubLayoutController() {
		return mActivityController.getSubLayoutController();
	}

	/**
	 * 返回视图的滚动回调<br/>
	 * 可重写该方法实现自己的布局的滚到逻辑
	 */
	public ViewScrollCallback getViewScrollCallback() {
		return new DefaultViewScrollCallback();
	}

	/**
	 * 
	 * 获取视图滚到模版控制器，可通过compatScrollView灵活改变页面的滚动过程<br/>
	 * <p>
	 * 
	 */
	public CompatScrollView getCompatScrollView() {
		// Comes from the inflater controller that attached the sub layout in onCreate.
		return mLayoutInflaterController.getCompatScrollView();
	}

	
	//重写，实现自己的手势滚动回调
	public ActivityAnimationController getActivityAnimationController() {
		return ActivityAnimationController.DEFAULT;
	}

	//重写，定义触发手势的动作区域
	public ActivityActionController getActivityActionController() {
		return ActivityActionController.DEFAULT;
	}

	/**
	 * The same frame as getRootLayout, found through the inflater controller instead of
	 * findViewById.
	 */
	public ViewGroup getSubContentView() {
		return (ViewGroup) mLayoutInflaterController.findView(mContentView,
				R.id.fl_sub_layout);
	}
}
