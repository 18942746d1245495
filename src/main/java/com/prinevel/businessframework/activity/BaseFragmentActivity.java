/*
 * The FragmentActivity version of BaseActivity: it starts page statistics and push-service
 * tracking after super.onResume and ends both after super.onPause.
 */
package com.prinevel.businessframework.activity;

import android.support.v4.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import unnamed.PageStatistics;

public class BaseFragmentActivity extends FragmentActivity {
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
