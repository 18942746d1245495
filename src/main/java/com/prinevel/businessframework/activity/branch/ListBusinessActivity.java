/*
 * Sets up the common list page. The template_activity_list layout provides a main layer and an
 * XListView. initTransactionOnCreate fills that list with a BusinessAdapter built from the
 * subclass's getDataSource, and turns pull-to-load and pull-to-refresh off.
 */
package com.prinevel.businessframework.activity.branch;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.prinevel.businessframework.R;
import com.valredex.view.XListView;

import unnamed.BusinessAdapter;
import unnamed.DataSource;

public abstract class ListBusinessActivity extends BusinessActivity {

	protected RelativeLayout mainLayer;
	public XListView listView;
	protected BaseAdapter adapter;

	@Override
	public void initResourceViewOnCreate(View v) {
		// Views of another type at these ids make the casts throw, and a missing id leaves the
		// field null.
		mainLayer = (RelativeLayout) v.findViewById(R.id.rl_main_layer);
		listView = (XListView) v.findViewById(R.id.xlv_layer);
	}

	/**
	 * 在此初始化事务相关操作
	 */
	@Override
	public void initTransactionOnCreate() {
		// listView must already be set by initResourceViewOnCreate. getDataSource is called each
		// time this method runs.
		adapter = new BusinessAdapter(this, getDataSource());
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
	}

	@Override
	public void initListenerOnCreate() {
	}

	/**
	 * 设置布局Layout ID
	 */
	@Override
	public int getLayoutResID() {
		return R.layout.template_activity_list;
	}

	/**
	 * 获取最外层父容器View
	 */
	@Override
	public RelativeLayout getMainLayer() {
		return mainLayer;
	}

	protected abstract DataSource getDataSource();
}
