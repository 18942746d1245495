/*
 * Shows a paged list of maintenance orders for the logged-in admin, narrowed by a filter dialog,
 * and fetches one order's maintenance trace on demand. Setup builds the filter dialog, the
 * side-menu dialog, the list state controller (12 rows per page) and the adapter, then asks for
 * page 1. Pull-to-refresh, resume and a changed filter all restart from page 1, while load-more
 * asks for the next page. requestServer and requestServer_getOrderState share one
 * NetworkController and one requesting flag, so a call made while either is in flight is dropped.
 * Responses are parsed in parsePageData and parsePageData_getOrderState, and results reach the
 * list through Runnables posted to mHandler.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prinevel.businessframework.fragment.AppFragment;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;
import com.prinevel.gzcollagesystemmanager.mode.FixOrderListMode;
import com.prinevel.gzcollagesystemmanager.mode.MaintainTraceMode;
import com.valredex.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NetworkController;
import unnamed.ListStateController;
import unnamed.LoadingController;
import unnamed.TitleController;
import unnamed.Controller;
import unnamed.DialogBuilder;
import unnamed.MaintainOrderFilterDialog;
import unnamed.FilterListener;
import unnamed.MainLeftDialogController;
import unnamed.FilterHandler;
import unnamed.FixOrderTitleController;
import unnamed.FixOrderItemClickListener;
import unnamed.FixOrderRequestCallback;
import unnamed.FixOrderListUpdater;
import unnamed.FixOrderErrorNotifier;
import unnamed.FixOrderStateCallback;
import unnamed.FixOrderStateUpdater;
import unnamed.FixOrderListAdapter;
import unnamed.AdminPrefs;
import unnamed.ToastUtil;
import unnamed.ApiUrls;
import unnamed.XListViewListener;
import unnamed.ImageLoader;

/**
 * Registered as listener on the filter dialog (setFilterListener), the side-menu dialog
 * (setFilterHandler) and the list (setXListViewListener), so all three call straight back into
 * this fragment.
 */
public class MyFixShowFragment extends AppFragment implements View.OnClickListener,FilterListener,FilterHandler,XListViewListener
{
	/**
	 * 根布局
	 */
	private RelativeLayout rl_root_layer;

	/**
	 * 列表
	 */
	public XListView lv_order;

	/**
	 * 网络请求控制器
	 */
	protected NetworkController mAppNetworkController;

	/**
	 * 订单列表适配器
	 */
	public FixOrderListAdapter adapter;

	/** 页面加载控制器 */
	public LoadingController mLoadingController = new LoadingController();

	public ImageLoader imageLoader;

	/**
	 * 网络状态控制器
	 */
	public ListStateController mNetworkStateController;

	/**
	 * 点击左上角弹出的列表
	 */
	private MainLeftDialogController mMainLeftDialogController;

	/** 页面消息句柄 */
	public Handler mHandler = new Handler();

	/** 数据模型 */
	public ArrayList<FixOrderListMode> mFixOrderListMode = new ArrayList<FixOrderListMode>();
	
	/**
	 * 订单维修者集合模型
	 */
	public ArrayList<MaintainTraceMode> mMaintainTraceModeList = new ArrayList<MaintainTraceMode>();

	/** 筛选控制器 */
	private MaintainOrderFilterDialog mFilterDialogController;

	/**
	 * 获取根布局
	 */
	public final ViewGroup getRootLayout()
	{
		// Returns null until initResourceViewOnCreate has run; requestServer passes it to the
		// loading overlay.
		return rl_root_layer;
	}

	@Override
	public int getLayoutResID()
	{
		// Shares the sent-order history layout; initResourceViewOnCreate expects rl_root_layer and
		// lv_order in it.
		return R.layout.fragment_my_send_order_history;
	}

	@Override
	public TitleController initTitleOnCreate()
	{
		// The title controller gets this fragment; onClick below expects clicks from ll_title_left
		// and tv_title_right.
		return new FixOrderTitleController(this);
	}

	@Override
	public void initWindowFeatureOnCreate()
	{

	}

	@Override
	public void initResourceViewOnCreate(View view)
	{
		rl_root_layer = (RelativeLayout) view.findViewById(R.id.rl_root_layer);
		lv_order = (XListView) view.findViewById(R.id.lv_order);
		// 实例化筛选控制器
		mFilterDialogController = new MaintainOrderFilterDialog(getActivity(),"0");
		mFilterDialogController.setFilterListener(this);
	}

	@Override
	public void initTransactionOnCreate()
	{
		// 实例化其他列表控制器
		mMainLeftDialogController = new MainLeftDialogController(getActivity(),"page5");
		// This fragment is handed over as FilterHandler, so a menu choice arrives in
		// onFilterHandle(String).
		mMainLeftDialogController.setFilterHandler(this);

		imageLoader = new ImageLoader(getActivity());
		// Must be built before requestServer(1) below, which reads its requesting flag and page
		// size.
		mNetworkStateController = new ListStateController(lv_order);
		mNetworkStateController.setPageSize(12);
		adapter = new FixOrderListAdapter(this);
		lv_order.setAdapter(adapter);
		
		// First load. onResume also calls onRefresh, and whichever request starts second returns
		// early while the first is still flagged as requesting.
		requestServer(1);
	}

	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllers)
	{

	}

	@Override
	public void initListenerOnCreate()
	{
		// Only pull-to-refresh is switched on. onLoadMore still guards itself against overlapping
		// and exhausted loads.
		lv_order.setPullLoadEnable(false);
		lv_order.setPullRefreshEnable(true);
		lv_order.setXListViewListener(this);

		// 列表项点击事件
		lv_order.setOnItemClickListener(new FixOrderItemClickListener(this));
	}

	@Override
	public void initHooksOnCreate()
	{

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.ll_title_left:
			// Opens the side menu; a choice comes back through onFilterHandle(String).
			Dialog dialog = new DialogBuilder(this.getActivity()).setLayoutId(R.style.MainLeftDialogStyle)
					.setController(mMainLeftDialogController).create();
			dialog.show();
			break;
		case R.id.tv_title_right:
			// The right title button opens the filter dialog.
			onShowDialog();
			break;
		default:
			break;
		}
	}

	/***
	 * 服务器请求
	 */
	public synchronized void requestServer(int currentPager)
	{
		// 如果网络请求正在进行，则返回
		if (mNetworkStateController.isRequesting())
		{
			return;
		}
		// The flag is set first, and the method is synchronized, so a concurrent call waits and
		// then returns at the check above. parsePageData calls finishRequest once the response is
		// handled.
		mNetworkStateController.setRequesting(true);
		mLoadingController.show(getActivity(), getRootLayout());
		if (mAppNetworkController == null)
		{
			mAppNetworkController = new NetworkController(getActivity());
		}
		else
		{
			// Reusing the controller cancels whatever it still had pending before the new request
			// goes out.
			mAppNetworkController.cancel();
		}

		String url = ApiUrls.getPersonListUrl();
		FixOrderRequestCallback callback = new FixOrderRequestCallback(this,currentPager);
		// 请求参数
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("admin.id", AdminPrefs.getValue(getActivity(), "id"));// 管理员id
		params.put("maintainOrderType", "0");
		params.put("admin.adminType", AdminPrefs.getValue(getActivity(), "adminType"));// 登录账号类型
		params.put("admin.community", AdminPrefs.getValue(getActivity(), "communityId"));// 小区ID
		// 分页
		params.put("pager.currentPage", String.valueOf(currentPager));
		params.put("pager.pageSize", String.valueOf(mNetworkStateController.getPageSize()));
		// Filter choices go into the same map after the fixed parameters.
		mFilterDialogController.putFilterParams(params);
		
		Log.v("URLUtils.getMyFixOrder()------",url+"?"+params.toString());
		mAppNetworkController.request(url, params, callback);
	}

	/**
	 * 列表中分页的数据信息
	 */
	public void parsePageData(final String result)
	{
		try
		{
			JSONObject jObject = new JSONObject(result);
			jObject.optString("type");
			String state=jObject.optString("state");
			String descriptions=jObject.optString("descriptions");
			// state is compared as text. A missing key gives optString's empty string and lands in
			// the error branch, with descriptions as the message.
			if (state.equals("true"))
			{
				JSONObject content = jObject.optJSONObject("content");
				JSONArray data = content.optJSONArray("data");

				// 分页数据的解析：第0项为分页信息，其后为订单数据
				int list_size = data.length();
				// Item 0 carries only totalSize, and orders start at index 1. For a data array of
				// 13 items, totalSize comes from item 0 and 12 orders are built.
				JSONObject jResult = data.optJSONObject(0);
				int totalSize = Integer.parseInt(jResult.optString("totalSize"));
				// onLoadMore compares the shown rows with this total.
				mNetworkStateController.setTotalSize(totalSize);
				ArrayList<FixOrderListMode> orderlist = new ArrayList<FixOrderListMode>();
				FixOrderListMode mOrderListMode = null;
				for (int i = 1; i < list_size; i++)
				{
					jResult = data.optJSONObject(i);
					mOrderListMode = FixOrderListMode.fromJson(jResult.toString());
					orderlist.add(mOrderListMode);
				}
				// 通知主线程更新数据和UI
				mHandler.post(new FixOrderListUpdater(this,orderlist));
			}
			else
			{
				// On a server-side failure the description text goes to the handler instead of
				// list data.
				mHandler.post(new FixOrderErrorNotifier(this,descriptions));
			}

		}
		catch (JSONException e)
		{
			e.printStackTrace();
			// Malformed JSON gets a fixed network-error message instead of the server text.
			mHandler.post(new FixOrderErrorNotifier(this, "网络异常，请稍后再试"));
		}
		// Placed after the try/catch, so it runs on success, server failure and JSON failure
		// alike.
		mNetworkStateController.finishRequest();
	}

	@Override
	public void onDestroyView()
	{
		if (mAppNetworkController != null)
		{
			// Stops pending network work and removes the loading overlay before the views are torn
			// down.
			mAppNetworkController.cancel();
		}
		if (mLoadingController != null)
		{
			mLoadingController.dismiss();
		}
		super.onDestroyView();
	}

	@Override
	public void onRefresh()
	{
		// The pull indicator stops at once. setRefreshing(true) makes onLoadMore refuse while this
		// reload is pending.
		lv_order.stopRefresh();
		mNetworkStateController.setRefreshing(true);
		requestServer(1);
	}

	@Override
	public void onLoadMore()
	{
		// Refuses while a refresh or an earlier load-more is pending.
		if (mNetworkStateController.isLoadingMore() || mNetworkStateController.isRefreshing())
		{
			lv_order.stopLoadMore();
			return;
		}
		// With 12 rows shown and totalSize 30, page getCurrentPage()+1 is requested. With 30 of 30
		// shown, the end-of-list toast appears instead.
		if (mFixOrderListMode.size() < mNetworkStateController.getTotalSize())
		{
			mNetworkStateController.setLoadingMore(true);
			requestServer(mNetworkStateController.getCurrentPage() + 1);
		}
		else
		{
			lv_order.stopLoadMore();
			ToastUtil.showToast(getActivity(), "全部记录已展示完");

		}
	}

	// 每次返回页面时刷新列表
	@Override
	public void onResume()
	{
		// Runs before super.onResume, so every return to the screen reloads page 1.
		onRefresh();
		super.onResume();
	}

	/**
	 * 获取订单的维修跟踪记录
	 */
	public synchronized void requestServer_getOrderState(final FixOrderListMode mFixOrderListMode)
	{
		// 如果网络请求正在进行，则返回
		if (mNetworkStateController.isRequesting())
		{
			return;
		}
		// Shares the flag with requestServer, so a trace lookup is dropped while a list page is
		// loading. List requests are in turn blocked until parsePageData_getOrderState calls
		// finishRequest.
		mNetworkStateController.setRequesting(true);
		mLoadingController.show(getActivity(), getRootLayout());
		if (mAppNetworkController == null)
		{
			mAppNetworkController = new NetworkController(getActivity());
		}
		else
		{
			mAppNetworkController.cancel();
		}
		String url = ApiUrls.getMaintainTraceListUrl();
		// The callback keeps the tapped order so the parsed trace can be tied to it.
		FixOrderStateCallback callback = new FixOrderStateCallback(this,mFixOrderListMode);

		// 请求参数
		HashMap<String, String> params = new HashMap<String, String>();
		String[] keys=new String[]{"id","communityId"};
		params.put("maintainOrder.id", mFixOrderListMode.getId());// id
		// Both prefs are read in one call. Unlike the list request, the community goes under
		// community.id, and no paging or filter fields are sent.
		Map<String, String>values=AdminPrefs.getValues(getActivity(), keys);
		params.put("admin.id", values.get("id"));//管理员
		params.put("community.id", values.get("communityId"));//所属小区

		mAppNetworkController.request(url, params, callback);
	}
	/**
	 * 解析订单的维修跟踪记录
	 */
	public void parsePageData_getOrderState(String result,FixOrderListMode mFixOrderListMode)
	{
		try
		{
			// Expects a bare JSON array, not the state/content wrapper parsePageData reads. Here
			// mFixOrderListMode is the parameter, the single tapped order, which hides the field
			// list of the same name.
			JSONArray jResult=new JSONArray(result);
			ArrayList<MaintainTraceMode> maintainTraceList=new ArrayList<MaintainTraceMode>();
			for(int i=0;i<jResult.length();i++)
			{
				MaintainTraceMode mMaintainTraceMode=MaintainTraceMode.fromJson(jResult.optJSONObject(i).toString());
				maintainTraceList.add(mMaintainTraceMode);
			}
			// 通知主线程更新数据和UI
			mHandler.post(new FixOrderStateUpdater(this,maintainTraceList,mFixOrderListMode));
		}
		catch (JSONException e)
		{
			// On a parse error nothing is posted, so no message is shown and no trace update is
			// queued.
			e.printStackTrace();
		}
		// Runs after the catch, so a parse error still ends the request cycle.
		mNetworkStateController.finishRequest();
	}
	@Override
	public void onFilterHandle(String filName)
	{
		// Each menu id maps to one navigation method on the host activity, which must be a
		// MyCampusManagerMainActivity for the casts to hold. An unknown id does nothing.
		if(filName.equals("rl_main_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).showMainPageFragment();
		}
		if(filName.equals("rl_sendOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).showSendOrder();	
		}
		if(filName.equals("rl_sendOrderHistory_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).MySendOrdeHistoryFragment();	
		}
		if(filName.equals("rl_totalOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).mMaintenanceOrderFragment();	
		}
		if(filName.equals("rl_MyProcessingOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).MyFixOrderFragment();
		}
		if(filName.equals("rl_MyProcessingOrderHistory_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).MyFixHistoryFragment();
		}
		if(filName.equals("rl_MyBrowsingHistory"))
		{
			((MyCampusManagerMainActivity)getActivity()).MyBrowsingHistory();
		}
	}
	
	/***
	 * 显示筛选对话框
	 */
	public void onShowDialog()
	{
		// Guards against a click that arrives before initResourceViewOnCreate has built the filter
		// dialog.
		if (mFilterDialogController != null)
		{
			Dialog dialog = new DialogBuilder(this.getActivity()).setLayoutId(R.style.FilterDialogStyle)
					.setController(mFilterDialogController).create();
			dialog.show();
		}
	}
	@Override
	public void onFilterHandle()
	{
		// A changed filter reloads from page 1, so putFilterParams sends the new choices.
		onRefresh();
	}

}
