/*
 * Makes a ScrollLayout the window content. The shared facade template fills the scroll layout's
 * content area, and the subclass layout from getLayoutResID() is attached inside the template's
 * fl_sub_layout frame with a scroll callback. An IntegratedActivityController is then created over
 * the facade view. A ScrollLayoutController, fed the intent, handles the activity's start, resume,
 * restart and finish events. Closing takes two steps: finish() asks the scroll controller to
 * finish, and Activity.finish() runs only when that controller calls
 * onScrollLayoutControllerFinish.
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
import com.prinevel.businessframework.component.ScrollLayout;
import com.prinevel.businessframework.component.ScrollLayout.ScrollContentLayout;

import unnamed.ActivityActionController;
import unnamed.ActivityAnimationController;
import unnamed.Controller;
import unnamed.DefaultViewScrollCallback;
import unnamed.IntegratedActivityController;
import unnamed.LayoutInflaterController;
import unnamed.LoadingController;
import unnamed.NetworkController;
import unnamed.ScrollLayoutController;
import unnamed.ScrollLayoutHost;
import unnamed.SubLayoutHost;
import unnamed.ViewScrollCallback;

/**
 * @Title: Activity模板类（该模板类提供了底层布局，并支持手势反馈侧滑功能以及统一的loading界面）
 * 
 */
public abstract class AppIntegratedActivity extends BaseActivity implements ScrollLayoutHost, SubLayoutHost, Controller {

	protected IntegratedActivityController activityController = IntegratedActivityController.DEFAULT;

	protected LoadingController loadingController = new LoadingController();

	protected LayoutInflaterController layoutInflaterController = new LayoutInflaterController(this);

	protected NetworkController networkController = new NetworkController(this);

	protected View contentView;

	private ScrollLayout scrollLayout;

	private ScrollContentLayout scrollContentLayout;

	private ScrollLayoutController scrollLayoutController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both window calls come before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置为竖屏

		scrollLayout = new ScrollLayout(this);

		setContentView(scrollLayout);

		scrollContentLayout = scrollLayout.getContentLayout();

		contentView = layoutInflaterController
				.inflate(R.layout.template_app_activity_facade);
		// MATCH_PARENT in both directions makes the facade fill the whole scroll content area.
		scrollContentLayout.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		FrameLayout contentLayout = (FrameLayout) layoutInflaterController.findView(contentView,
				R.id.fl_sub_layout);

		View subView = layoutInflaterController
				.inflate(getLayoutResID());
		layoutInflaterController.attachSubView(this, contentLayout, subView, getViewScrollCallback());

		activityController = IntegratedActivityController
				.create(AppIntegratedActivity.this, contentView);
		activityController.init();// 控制器初始化

		// This is created last, after the view tree and the activity controller exist. It receives
		// the parsed intent and this instance's hash code as a string, and it reads the animation
		// and action hooks once, here.
		scrollLayoutController = new ScrollLayoutController(this, scrollLayout, this,
				ScrollLayoutController.parseIntent(getIntent()), String.valueOf(this.hashCode()),
				getActivityAnimationController(), getActivityActionController());
		scrollLayoutController.init();
	}

	@Override
	public void startActivity(Intent intent) {
		// The scroll controller sees the intent before the new activity is launched.
		scrollLayoutController.onStartActivity(intent);

		super.startActivity(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {

		// Refresh runs before super.onResume, so it comes ahead of the statistics and push-service
		// calls in BaseActivity.onResume.
		scrollLayoutController.refresh();

		super.onResume();
	}

	@Override
	protected void onRestart() {
		scrollLayoutController.refresh();

		super.onRestart();
	}

	@Override
	public void finish() {
		// The page slides off first; super.finish() runs in onScrollLayoutControllerFinish.
		scrollLayoutController.finish();
	}

	@Override
	public void onScrollLayoutControllerFinish() {
		super.finish();
	}

	@Override
	protected void onDestroy() {

		loadingController.release();
		networkController.release();

		super.onDestroy();
	}

	/**
	 * These hooks are read once, during onCreate. Subclasses override them to change the scroll
	 * callback, the gesture animation or the gesture area; otherwise they get a new
	 * DefaultViewScrollCallback or the DEFAULT instances.
	 */
	public ViewScrollCallback getViewScrollCallback() {
		return new DefaultViewScrollCallback();
	}

	public ActivityAnimationController getActivityAnimationController() {
		return ActivityAnimationController.DEFAULT;
	}

	public ActivityActionController getActivityActionController() {
		return ActivityActionController.DEFAULT;
	}
}
