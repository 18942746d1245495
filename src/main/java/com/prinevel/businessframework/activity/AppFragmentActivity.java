/*
 * The FragmentActivity version of AppActivity. onCreate fixes portrait orientation with no title
 * bar, inflates the getLayoutResID() layout as the whole content, and builds and initialises an
 * ActivityController over it. Controllers passed to addController join that controller's list,
 * which onDestroy empties before super.onDestroy.
 */
package com.prinevel.businessframework.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import unnamed.ActivityController;
import unnamed.Controller;
import unnamed.TitleController;

public abstract class AppFragmentActivity extends BaseFragmentActivity implements Controller {

	protected ActivityController mActivityController = ActivityController.DEFAULT;

	protected View mContentView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 设置为竖屏

		mContentView = LayoutInflater.from(this).inflate(this.getLayoutResID(),
				null);

		setContentView(mContentView);

		mActivityController = ActivityController.create(this, mContentView);
		mActivityController.init();// 控制器初始化
	}

	@Override
	protected void onDestroy() {
		cleanController();// 清理控制器
		super.onDestroy();
	}

	/**
	 * This adds to the list of the controller created in onCreate; if called earlier, it adds to
	 * the DEFAULT instance's list instead.
	 */
	public void addController(Controller controller) {
		mActivityController.getControllers().add(controller);
	}

	public void cleanController() {
		mActivityController.getControllers().clear();
	}

	public TitleController getTitleController() {
		return mActivityController.getTitleController();
	}
}
