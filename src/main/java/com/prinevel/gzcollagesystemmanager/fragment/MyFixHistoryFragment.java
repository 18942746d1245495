/*
 * Shows a paged history list of finished orders in an XListView with pull-to-refresh, 12 records
 * per page. requestServer posts the admin id, community and page number through one shared network
 * controller, and a new request cancels the previous one. A loading flag on the list-state
 * controller makes later requests return early while it is set. Tapping an item can lead to
 * requestServer_getOrderState, which fetches the trace list of one order;
 * parsePageData_getOrderState parses that JSON array and posts an updater through the handler. The
 * title's left view opens the same side menu, whose choices navigate through the hosting activity.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prinevel.businessframework.fragment.AppFragment;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;
import com.prinevel.gzcollagesystemmanager.mode.MaintainTraceMode;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;
import com.valredex.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.NetworkController;
import unnamed.ListStateController;
import unnamed.LoadingController;
import unnamed.TitleController;
import unnamed.Controller;
import unnamed.DialogBuilder;
import unnamed.MainLeftDialogController;
import unnamed.FilterHandler;
import unnamed.MyFixHistoryTitleController;
import unnamed.PageDataCallback;
import unnamed.ItemClickListener;
import unnamed.MyFixHistoryOrderStateCallback;
import unnamed.SendOrderStateUpdater;
import unnamed.MyFixHistoryAdapter;
import unnamed.AdminPrefs;
import unnamed.ToastUtil;
import unnamed.ApiUrls;
import unnamed.XListViewListener;
import unnamed.ImageLoader;

public class MyFixHistoryFragment extends AppFragment implements View.OnClickListener,FilterHandler ,XListViewListener
{
	private RelativeLayout rl_root_layer;
	public XListView lv_order;
	public MyFixHistoryAdapter adapter;
	public ImageLoader imageLoader;
	/**
	 * Overlay shown over rl_root_layer while a request runs, and dismissed when the view is
	 * destroyed.
	 */
	public LoadingController mLoadingController = new LoadingController();
	/**
	 * Created on the first request and reused after that. Both request methods cancel it before
	 * sending, so at most one of their requests is left pending.
	 */
	protected NetworkController mAppNetworkController;
	public ListStateController mNetworkStateController;
	/**
	 * Admin id and community id, read from preferences on the first page request and cached for
	 * the life of this instance.
	 */
	private Map<String, String> mAdminMsg;
	/**
	 * Created with the looper of the thread that constructs the fragment; parsed trace results are
	 * posted through it.
	 */
	public Handler mHandler = new Handler();
	/**
	 * The item-click listener receives this list object itself, so it must be changed in place and
	 * never replaced.
	 */
	public ArrayList<SendOrderHistoryMode> mSendOrderHistoryMode = new ArrayList<SendOrderHistoryMode>();
	public ArrayList<MaintainTraceMode> mMaintainTraceModeList = new ArrayList<MaintainTraceMode>();
	private MainLeftDialogController mMainLeftDialogController;

	@Override
	public int getLayoutResID()
	{
		return R.layout.fragment_my_send_order_history;
	}

	public final ViewGroup getRootLayout()
	{
		return rl_root_layer;
	}

	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllers)
	{
	}

	@Override
	public TitleController initTitleOnCreate()
	{
		return new MyFixHistoryTitleController(this);
	}

	@Override
	public void initWindowFeatureOnCreate()
	{
	}

	@Override
	public void initResourceViewOnCreate(View view)
	{
		rl_root_layer = (RelativeLayout) view
				.findViewById(R.id.rl_root_layer);
		lv_order = (XListView) view.findViewById(R.id.lv_order);
	}

	@Override
	public void initTransactionOnCreate()
	{
		mMainLeftDialogController = new MainLeftDialogController(this
				.getActivity(),"page6");
		mMainLeftDialogController.setFilterHandler(this);
		imageLoader = new ImageLoader(getActivity());
		mNetworkStateController = new ListStateController(lv_order);
		// Sent as pager.pageSize on every page request.
		mNetworkStateController.setPageSize(12);
		adapter = new MyFixHistoryAdapter(this);
		lv_order.setAdapter(adapter);
		requestServer(1);
	}

	/**
	 * Pages are numbered from 1. Once the loading flag is set, every later call returns without
	 * sending anything until something clears the flag.
	 */
	public synchronized void requestServer(int page) {
		if (mNetworkStateController.isLoading()) {
			return;
		}
		mNetworkStateController.setLoading(true);
		mLoadingController.show(getActivity(), getRootLayout());
		if (mAppNetworkController == null) {
			mAppNetworkController = new NetworkController(getActivity());
		} else {
			mAppNetworkController.cancel();
		}
		PageDataCallback orderDealWithCallback = new PageDataCallback(this,page);
		HashMap<String, String> params = new HashMap<String, String>();
		
		
		// Cached here, whereas requestServer_getOrderState reads the preferences again on each
		// call.
		if (mAdminMsg == null) {
			String[] keys = { "id", "communityId" };
			mAdminMsg = AdminPrefs.getValues(getActivity(), keys);
		}
		params.put("admin.id", mAdminMsg.get("id"));
		params.put("maintainOrderType","0");
		params.put("admin.community", mAdminMsg.get("communityId"));
		params.put("pager.currentPage", String.valueOf(page));
		params.put("pager.pageSize",String.valueOf(mNetworkStateController.getPageSize()));
		mAppNetworkController
				.request(ApiUrls.getDoneListUrl(), params, orderDealWithCallback);

	}

	@Override
	public void initListenerOnCreate()
	{
		// Pull-to-load is turned off and only pull-to-refresh stays on.
		lv_order.setPullLoadEnable(false);
		lv_order.setPullRefreshEnable(true);
		lv_order.setXListViewListener(this);
		lv_order.setOnItemClickListener(new ItemClickListener(this, mSendOrderHistoryMode));
	}

	@Override
	public void initHooksOnCreate()
	{
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.ll_title_left)
		{
			new DialogBuilder(getActivity()).setMessage(R.string.app_name)
					.setController(mMainLeftDialogController).build().show();
		}
	}

	@Override
	public void onDestroyView()
	{
		// Cancels the shared request and removes the overlay before the view is torn down.
		if (mAppNetworkController != null)
		{
			mAppNetworkController.cancel();
		}

		if (mLoadingController != null)
		{
			mLoadingController.dismiss();
		}
		super.onDestroyView();
	}

	@Override
	public void onRefresh() {
		// The header is closed before the request is sent. The refreshing flag makes onLoadMore
		// refuse while it is set.
		lv_order.stopRefresh();
		mNetworkStateController.setRefreshing(true);
		requestServer(1);
	}

	@Override
	public void onLoadMore() {
		if (mNetworkStateController.isRefreshing() || mNetworkStateController.isAllLoaded()){
			lv_order.stopLoadMore();
			return;
		}
		// Loads the next page only while fewer records are held than the server total. With 24 in
		// total and 12 held, it requests page currentPage + 1 = 2; otherwise it stops the footer
		// and shows a toast.
		if(mSendOrderHistoryMode.size()< mNetworkStateController.getTotalCount()){
			mNetworkStateController.setLoadingMore(true);
			requestServer(mNetworkStateController.getCurrentPage() + 1);
			
		}else{
			lv_order.stopLoadMore();
			ToastUtil.showToast(getActivity(), "全部记录已展示完");
		}
	}
	
	/**
	 * Uses the same loading guard, overlay and controller cancellation as requestServer, but posts
	 * to the trace-list URL with the chosen order's id.
	 */
	public synchronized void requestServer_getOrderState(
			SendOrderHistoryMode model) {
		if (mNetworkStateController.isLoading())
			return;
		mNetworkStateController.setLoading(true);
		mLoadingController.show(getActivity(), getRootLayout());

		if (mAppNetworkController == null) {
			mAppNetworkController = new NetworkController(getActivity());
		} else {
			mAppNetworkController.cancel();
		}

		MyFixHistoryOrderStateCallback orderDealWithCallback = new MyFixHistoryOrderStateCallback(this,model);
		HashMap<String, String> params = new HashMap<String, String>();
		String[] paramsarr = { "id", "communityId" };
		Map<String, String> AdminMsg = AdminPrefs.getValues(getActivity(),paramsarr);
		params.put("admin.id", AdminMsg.get("id"));
		params.put("community.id", AdminMsg.get("communityId"));
		params.put("maintainOrder.id", model.getId());

		mAppNetworkController.request(ApiUrls.getMaintainTraceListUrl(),
				params, orderDealWithCallback);

	}
	public void parsePageData_getOrderState(String responseString,
			SendOrderHistoryMode model){
		try
		{
			// The response must be a whole JSON array. If parsing fails, the stack trace is
			// printed and no updater is posted.
			JSONArray jsonArray = new JSONArray(responseString);
			ArrayList<MaintainTraceMode> mode = new ArrayList<MaintainTraceMode>();
			for (int i = 0; i < jsonArray.length(); i++){
				MaintainTraceMode node = MaintainTraceMode.fromJson(jsonArray.optJSONObject(i).toString());
				mode.add(node);
			}
			// Posting through the handler makes the trace list update on the handler's thread, not
			// on the thread that parsed the response.
			mHandler.post(new SendOrderStateUpdater(this,mMaintainTraceModeList,mode,model));

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs whether or not parsing succeeded.
		mNetworkStateController.onComplete();
	}



	/**
	 * Same menu-choice mapping as the order tabs screen: independent string checks, each calling
	 * one activity navigation method, and no action for a string that matches none.
	 */
	@Override
	public void onFilterHandle(String ClickType) {
		if (ClickType.equals("rl_main_myCampusMainActivity")) {
			((MyCampusManagerMainActivity) getActivity()).showMainPageFragment();
		}
		if (ClickType.equals("rl_sendOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity) getActivity()).showSendOrder();
		}

		if (ClickType.equals("rl_sendOrderHistory_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity) getActivity())
					.MySendOrdeHistoryFragment();

		}

		if (ClickType.equals("rl_totalOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity) getActivity())
					.mMaintenanceOrderFragment();

		}


		if (ClickType.equals("rl_MyProcessingOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity) getActivity())
					.MyFixOrderFragment();
		}

		if (ClickType
				.equals("rl_MyProcessingOrderHistory_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity) getActivity())
					.MyFixHistoryFragment();
		}

		if (ClickType.equals("rl_MyBrowsingHistory")) {
			((MyCampusManagerMainActivity) getActivity()).MyBrowsingHistory();

		}

	}

}
