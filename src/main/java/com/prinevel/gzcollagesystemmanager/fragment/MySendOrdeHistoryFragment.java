/*
 * Lists the work orders this admin has dispatched, page by page, and fetches an order's
 * maintenance trace on demand. Loading is allowed only for admin types 1 and 3: setup reads the
 * type once, requests page 1 for those types and otherwise shows a no-permission dialog, and
 * onRefresh applies the same check. The page request and the trace request share one
 * NetworkController and one requesting flag, so a call made while either is in flight is dropped.
 * The page response goes unparsed to SendOrderPageUpdater through mHandler. The trace response is
 * parsed here into MaintainTraceMode objects first.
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
import unnamed.SendOrderTitleController;
import unnamed.SendOrderPermissionClickListener;
import unnamed.SendOrderHistoryItemClickListener;
import unnamed.SendOrderHistoryPageCallback;
import unnamed.SendOrderPageUpdater;
import unnamed.SendOrderStateCallback;
import unnamed.SendOrderStateUpdater;
import unnamed.SendOrderHistoryAdapter;
import unnamed.AdminPrefs;
import unnamed.ToastUtil;
import unnamed.ApiUrls;
import unnamed.CustomDialog;
import unnamed.XListViewListener;
import unnamed.ImageLoader;

/**
 * Listens to the side menu (FilterHandler) and the list. Unlike the repair list, it has no filter
 * dialog.
 */
public class MySendOrdeHistoryFragment extends AppFragment implements View.OnClickListener,FilterHandler,XListViewListener
{
	/**
	 * 根布局
	 */
	private RelativeLayout rl_root_layer;

	/**
	 * 页面加载状态
	 */
	public LoadingController mLoadingController = new LoadingController();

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
	public SendOrderHistoryAdapter adapter;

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
	public ArrayList<SendOrderHistoryMode> mSendOrderHistoryMode = new ArrayList<SendOrderHistoryMode>();
	
	/**
	 * 订单维修者集合模型
	 */
	public ArrayList<MaintainTraceMode> mMaintainTraceModeList = new ArrayList<MaintainTraceMode>();

	
	/**
	 * 获取根布局
	 */
	public final ViewGroup getRootLayout()
	{
		// Returns null until initResourceViewOnCreate has run; requestServer hands it to the
		// loading overlay.
		return rl_root_layer;
	}

	@Override
	public int getLayoutResID()
	{
		// Same layout as MyFixShowFragment; the root and list ids below must exist in it.
		return R.layout.fragment_my_send_order_history;
	}

	@Override
	public TitleController initTitleOnCreate()
	{
		return new SendOrderTitleController(this);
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
	}
	/**
	 * Set in initTransactionOnCreate and read again on every refresh. It stays 0 until then, which
	 * fails the 1-or-3 check.
	 */
	private int mAdminType;

	/**
	 * 登录账号类型身份
	 */
	@Override
	public void initTransactionOnCreate()
	{
		// The stored type decides whether anything is loaded at all.
		mAdminType=Integer.parseInt(AdminPrefs.getValue(getActivity(), "adminType"));
		// 实例化其他列表控制器
		mMainLeftDialogController = new MainLeftDialogController(getActivity(),"page3");
		mMainLeftDialogController.setFilterHandler(this);

		imageLoader = new ImageLoader(getActivity());
		// Must exist before requestServer(1) below, which reads its requesting flag and page size.
		mNetworkStateController = new ListStateController(lv_order);
		mNetworkStateController.setPageSize(12);
		adapter = new SendOrderHistoryAdapter(this);
		lv_order.setAdapter(adapter);
		// 仅账号类型为1或3时有派单权限
		if(mAdminType==1||mAdminType==3)
		{
			requestServer(1);
		}
		else
		{
		    // Other types get a dialog whose button goes to SendOrderPermissionClickListener with
		    // this fragment, and no request is sent.
		    new CustomDialog(getActivity()).create().setMessage("抱歉,您没有派单权限").setNegativeButton("确定", new SendOrderPermissionClickListener(this)).show();
		}
	}

	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllers)
	{

	}

	@Override
	public void initListenerOnCreate()
	{
		// Only pull-to-refresh is switched on; onLoadMore keeps its own guards.
		lv_order.setPullLoadEnable(false);
		lv_order.setPullRefreshEnable(true);
		lv_order.setXListViewListener(this);
		
		// 列表项点击事件
		lv_order.setOnItemClickListener(new SendOrderHistoryItemClickListener(this));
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
		// The flag is set first, and the method is synchronized, so a concurrent page or trace
		// call waits and then returns at the check above.
		mNetworkStateController.setRequesting(true);
		mLoadingController.show(getActivity(), getRootLayout());
		if (mAppNetworkController == null)
		{
			mAppNetworkController = new NetworkController(getActivity());
		}
		else
		{
			// Reusing the controller cancels anything still pending before the new request.
			mAppNetworkController.cancel();
		}

		String url = ApiUrls.getDispatchedListUrl();
		SendOrderHistoryPageCallback callback = new SendOrderHistoryPageCallback(this,currentPager);
		// 请求参数
		HashMap<String, String> params = new HashMap<String, String>();
		// Only admin id, order type "0" and paging are sent, with no admin type, community or
		// filter fields.
		params.put("admin.id", AdminPrefs.getValue(getActivity(), "id"));// 管理员id
		params.put("maintainOrderType", "0");
		// 分页
		params.put("pager.currentPage", String.valueOf(currentPager));
		// Page 1 with the page size of 12 asks for the first 12 dispatched orders.
		params.put("pager.pageSize", String.valueOf(mNetworkStateController.getPageSize()));
		Log.v("URLUtils.dispatchedList()----------",url+"?"+params.toString());
		mAppNetworkController.request(url, params, callback);
	}
	
	/**
	 * 列表中分页的数据信息
	 */
	public void parsePageData(final String result)
	{
		// Unlike the trace parse, nothing is parsed here. The raw response goes whole to
		// SendOrderPageUpdater on mHandler's thread, which also releases the request guard.
		mHandler.post(new SendOrderPageUpdater(this,result));
	}
	
	@Override
	public void onDestroyView()
	{
		if (mAppNetworkController != null)
		{
			// Stops pending network work and removes the overlay before the views go away.
			mAppNetworkController.cancel();
		}
		if (mLoadingController != null)
		{
			mLoadingController.dismiss();
		}
		super.onDestroyView();
	}
	//下拉刷新
	@Override
	public void onRefresh()
	{
		// The indicator stops for every type, but only types 1 and 3 send a request.
		lv_order.stopRefresh();
		mNetworkStateController.setRefreshing(true);
		// 仅账号类型为1或3时请求数据
		if(mAdminType==1||mAdminType==3)
		{
			requestServer(1);
		}
	}
	//上拉加载更多
	@Override
	public void onLoadMore()
	{
		// Refuses while a refresh or an earlier load-more is pending.
		if (mNetworkStateController.isLoadingMore() || mNetworkStateController.isRefreshing())
		{
			lv_order.stopLoadMore();
			return;
		}
		// With 12 rows shown and totalSize 30, the next page is requested. With 30 of 30 shown,
		// the end-of-list toast appears.
		if (mSendOrderHistoryMode.size() < mNetworkStateController.getTotalSize())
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
	
	@Override
	public void onResume()
	{
		// Here super.onResume runs first, then the refresh. The setup request and this one do not
		// both go out while the first is still flagged as requesting.
		super.onResume();
		onRefresh();
	}
	/**
	 * 获取订单的维修跟踪记录
	 */
	public synchronized void requestServer_getOrderState(final SendOrderHistoryMode mSendOrderHistoryMode)
	{
		// 如果网络请求正在进行，则返回
		if (mNetworkStateController.isRequesting())
		{
			return;
		}
		// Shares the requesting flag with requestServer, so the two requests never overlap.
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
		SendOrderStateCallback callback = new SendOrderStateCallback(this,mSendOrderHistoryMode);

		// 请求参数
		HashMap<String, String> params = new HashMap<String, String>();
		// mSendOrderHistoryMode here is the parameter, the single tapped order, which hides the
		// field list of the same name.
		params.put("maintainOrder.id", mSendOrderHistoryMode.getId());// id
		String[] keys=new String[]{"id","communityId"};
		Map<String, String>values=AdminPrefs.getValues(getActivity(), keys);
		params.put("admin.id", values.get("id"));//管理员
		params.put("community.id", values.get("communityId"));//所属小区
		mAppNetworkController.request(url, params, callback);
	}
	/**
	 * 解析订单的维修跟踪记录
	 */
	public void parsePageData_getOrderState(String result,SendOrderHistoryMode mSendOrderHistoryMode)
	{
		try
		{
			// Expects a bare JSON array of trace entries, each turned into a MaintainTraceMode.
			JSONArray jResult=new JSONArray(result);
			ArrayList<MaintainTraceMode> maintainTraceList=new ArrayList<MaintainTraceMode>();
			for(int i=0;i<jResult.length();i++)
			{
				MaintainTraceMode mMaintainTraceMode=MaintainTraceMode.fromJson(jResult.optJSONObject(i).toString());
				maintainTraceList.add(mMaintainTraceMode);
			}
			// 通知主线程更新数据和UI
			mHandler.post(new SendOrderStateUpdater(this,mMaintainTraceModeList,maintainTraceList,mSendOrderHistoryMode));
		}
		catch (JSONException e)
		{
			// On a parse error nothing is posted, so no message appears and no trace update is
			// queued.
			e.printStackTrace();
		}
		// Runs after the catch, so a parse error still ends the request cycle. In this class
		// parsePageData does not call finishRequest itself.
		mNetworkStateController.finishRequest();
	}
	@Override
	public void onFilterHandle(String data)
	{
		// Each menu id maps to one navigation method on the host activity, which must be a
		// MyCampusManagerMainActivity for the casts to hold. An unknown id does nothing.
		if(data.equals("rl_main_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).showMainPageFragment();
		}
		if(data.equals("rl_sendOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).showSendOrder();	
		}
		if(data.equals("rl_sendOrderHistory_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).MySendOrdeHistoryFragment();	
		}
		if(data.equals("rl_totalOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).mMaintenanceOrderFragment();	
		}
		if(data.equals("rl_MyProcessingOrder_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).MyFixOrderFragment();
		}
		if(data.equals("rl_MyProcessingOrderHistory_myCampusMainActivity"))
		{
			((MyCampusManagerMainActivity)getActivity()).MyFixHistoryFragment();
		}
		if(data.equals("rl_MyBrowsingHistory"))
		{
			((MyCampusManagerMainActivity)getActivity()).MyBrowsingHistory();
		}
	}
	
}
