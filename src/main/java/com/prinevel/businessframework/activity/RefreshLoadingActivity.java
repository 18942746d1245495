/*
 * Sets up a portrait activity with no title bar that wraps the subclass layout from
 * getLayoutResID() in the facade template's fl_sub_layout frame, with a scroll callback, and uses
 * the facade as the window content. An ActivityController is then created over the facade and
 * initialised, and onDestroy clears its controller list. Unlike the integrated templates, it has
 * no ScrollLayout, so finish and startActivity keep their normal Activity behaviour.
 */
package com.prinevel.businessframework.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.prinevel.businessframework.R;

import unnamed.ActivityController;
import unnamed.Controller;
import unnamed.DefaultViewScrollCallback;
import unnamed.LayoutInflaterController;
import unnamed.LoadingController;
import unnamed.NetworkController;
import unnamed.ViewScrollCallback;

public abstract class RefreshLoadingActivity extends BaseActivity implements Controller {

	protected ActivityController activityController = ActivityController.DEFAULT;

	protected LoadingController loadingController = new LoadingController();

	protected NetworkController networkController = new NetworkController(this);

	protected LayoutInflaterController layoutInflaterController = new LayoutInflaterController(
			this);

	protected View contentView;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置为竖屏

		contentView = layoutInflaterController
				.inflate(R.layout.template_app_activity_facade);

		View subView = layoutInflaterController
				.inflate(getLayoutResID());
		FrameLayout contentLayout = (FrameLayout) layoutInflaterController.findView(contentView,
				R.id.fl_sub_layout);
		// The sub layout is attached before setContentView, so the tree is complete when it
		// becomes the window content.
		layoutInflaterController.attachSubView(this, contentLayout, subView, getViewScrollCallback());
		
		setContentView(contentView);

		activityController = ActivityController.create(RefreshLoadingActivity.this,
				contentView);
		activityController.init();// 控制器初始化
	}

	@Override
	protected void onDestroy() {

		cleanController();// 清理控制器

		super.onDestroy();
	}

	public void cleanController() {
		activityController.getControllers().clear();
	}

	/**
	 * This hook is read once, in onCreate; override it to give the sub layout a different scroll
	 * behaviour.
	 */
	public ViewScrollCallback getViewScrollCallback() {
		return new DefaultViewScrollCallback();
	}

}
