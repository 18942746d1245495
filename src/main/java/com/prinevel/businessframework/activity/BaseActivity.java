/*
 * Ties page statistics and push-service tracking to the lifecycle: both start right after
 * super.onResume and end right after super.onPause, so start and end calls stay matched.
 */
package com.prinevel.businessframework.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import unnamed.PageStatistics;

@SuppressLint("Registered")
public abstract class BaseActivity extends Activity {
	@Override
	public void onResume() {
		super.onResume();
		// 开启页面统计
		PageStatistics.onPageStart(this);

		// 极光统计
		JPushInterface.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// 结束页面统计
		PageStatistics.onPageEnd(this);

		// 极光统计
		JPushInterface.onPause(this);
	}
}
