/*
 * Sets up a portrait activity with no title bar whose whole content is the layout named by
 * getLayoutResID(), then builds an ActivityController for this activity over that view and
 * initialises it. The controller is the DEFAULT instance until onCreate replaces it. Its
 * controller list is cleared in onDestroy before the framework teardown runs.
 */
package com.prinevel.businessframework.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import unnamed.ActivityController;
import unnamed.Controller;
import unnamed.LoadingController;
import unnamed.NetworkController;
import unnamed.TitleController;

public abstract class AppActivity extends BaseActivity implements Controller {

	protected ActivityController activityController = ActivityController.DEFAULT;

	protected LoadingController loadingController = new LoadingController();

	protected NetworkController networkController = new NetworkController(this);

	protected View contentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must come before setContentView, because Android rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置为竖屏

		contentView = LayoutInflater.from(this).inflate(this.getLayoutResID(),
				null);

		setContentView(contentView);

		activityController = ActivityController
				.create(AppActivity.this, contentView);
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

	public TitleController getTitleController() {
		return activityController.getTitleController();
	}
}
