/*
 * Shows the administrator's visit-record maintenance orders as a paged pull-to-refresh list, and
 * lets a chosen order fetch its trace history. requestServer posts admin id, page and page size
 * through one reused NetworkController, with a PageResponseCallback built from this fragment and
 * the page number. parsePageData turns a response string into rows and posts them to the Handler.
 * requestServer and requestServer_getOrderState share one loading flag in ListStateController, so
 * only one of them can have a request outstanding, and each parse method clears that flag with
 * finishLoading. Sidebar choices are forwarded to the hosting MyCampusManagerMainActivity.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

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
import org.json.JSONObject;

import unnamed.AdminPrefs;
import unnamed.ApiUrls;
import unnamed.ToastUtil;
import unnamed.Controller;
import unnamed.DialogBuilder;
import unnamed.FilterHandler;
import unnamed.HistoryTitleController;
import unnamed.ImageLoader;
import unnamed.ItemClickListener;
import unnamed.ListStateController;
import unnamed.LoadingController;
import unnamed.MainLeftDialogController;
import unnamed.NetworkController;
import unnamed.OrderHistoryAdapter;
import unnamed.OrderStateCallback;
import unnamed.SendOrderStateUpdater;
import unnamed.PageDataPostTask;
import unnamed.PageErrorPostTask;
import unnamed.PageResponseCallback;
import unnamed.TitleController;
import unnamed.XListViewListener;

public class FragmentBrowsingHistory extends AppFragment implements View.OnClickListener, FilterHandler, XListViewListener{
	/*维修订单历史的父布局*/
	private RelativeLayout rl_root_layer;
	/*注入dialog*/
	private MainLeftDialogController mMainLeftDialogController;
	/*显示网络访问对话框*/
	public LoadingController mLoadingController = new LoadingController();
	/*保存管理员信息*/
	private Map<String, String> mAdminMsg;
	/*XListView*/
	public XListView lv_order;
	/*获取图片*/
    public ImageLoader imageLoader;
    /**
     * Bound to lv_order, it holds the loading, refreshing and load-more flags along with the page
     * size, current page and total row count.
     */
    public ListStateController mNetworkStateController;

    public OrderHistoryAdapter adapter;

    protected NetworkController mAppNetworkController;

    /**
     * Created along with the fragment, so it uses the looper of the thread that constructs it; the
     * parse methods post their UI changes through it rather than touching views themselves.
     */
    public Handler mHandler = new Handler();
    /**
     * Rows already shown. onLoadMore compares its size with the server's total, and
     * ItemClickListener is given this same list object.
     */
    public ArrayList<SendOrderHistoryMode> mSendOrderHistoryMode = new ArrayList<SendOrderHistoryMode>();
    /**
     * Trace entries passed to SendOrderStateUpdater together with each newly parsed batch.
     */
    public ArrayList<MaintainTraceMode> mMaintainTraceModeList = new ArrayList<MaintainTraceMode>();
	
	@Override
	public int getLayoutResID() {
		return R.layout.fragment_my_send_order_history;
	}

    public final ViewGroup getRootLayout() {
        return rl_root_layer;
    }
	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllers) {
		
	}

	@Override
	public TitleController initTitleOnCreate() {
		return new HistoryTitleController(this);
	}

	@Override
	public void initWindowFeatureOnCreate() {
		
	}

	@Override
	public void initResourceViewOnCreate(View view) {
		rl_root_layer = (RelativeLayout) view.findViewById(R.id.rl_root_layer);
		lv_order = (XListView) view.findViewById(R.id.lv_order);
	}

	@Override
	public void initTransactionOnCreate() {
		//左部注入
		mMainLeftDialogController = new MainLeftDialogController(getActivity(),"page7");
		mMainLeftDialogController.setFilterHandler(FragmentBrowsingHistory.this);
        //添加图片加载
        imageLoader = new ImageLoader(getActivity());
        mNetworkStateController = new ListStateController(lv_order);
        // This 12 is sent as pager.pageSize on every page request.
        mNetworkStateController.setPageSize(12);

        adapter = new OrderHistoryAdapter(FragmentBrowsingHistory.this);

        lv_order.setAdapter(adapter);
        // The first screen always starts from page 1.
        requestServer(1);
	}

    /**
     * Requests one page. If a request is already loading, the call returns at once and nothing is
     * queued, so a refresh or load-more that arrives then is dropped. Example: page 3 sends
     * admin.id, pager.currentPage=3 and pager.pageSize=12.
     */
    public synchronized void requestServer(int currentPage){

        //if isLoading
        if(mNetworkStateController.isLoading()){
            return ;
        }

        mNetworkStateController.setLoading(true);
        mLoadingController.show(getActivity(), getRootLayout());

        if(mAppNetworkController == null){
            mAppNetworkController = new NetworkController(getActivity());
        }else{
            // Any earlier request on the shared controller is cancelled before the new one is
            // sent, so at most one stays in flight.
            mAppNetworkController.cancel();
        }

        PageResponseCallback pageCallback = new PageResponseCallback(this, currentPage);

        HashMap<String,String> map = new HashMap<String,String>();

        // Admin id and community id are read from preferences once, then reused for every later
        // page.
        if(mAdminMsg==null){
            String[] strings = {"id", "communityId"};
            mAdminMsg = AdminPrefs.getValues(getActivity(), strings);
        }
        Log.d("msg","mAdminMsg.get(id)-->"+mAdminMsg.get("id"));
        map.put("admin.id",mAdminMsg.get("id"));
        map.put("pager.currentPage", String.valueOf(currentPage));
        map.put("pager.pageSize", String.valueOf(mNetworkStateController.getPageSize()));
        mAppNetworkController.request(ApiUrls.getMaintainOrderOfVisitRecordUrl(),map,pageCallback);

    }

    /**
     * Expects {state, descriptions, content:{data:[...], pagerInfo:{totalSize}}}. state must be
     * the string "true", and totalSize arrives as a string that is parsed to an int. Rows go into
     * a fresh list; mSendOrderHistoryMode is not changed here.
     */
    public final void parsePageData(String res) {
        try {
            JSONObject json = new JSONObject(res);
            String type = json.optString("type");
            String state = json.optString("state");
            String descriptions = json.optString("descriptions");
            if(state.equals("true")) {
                JSONObject jo_content = json.optJSONObject("content");
                JSONArray data = jo_content.optJSONArray("data");
                JSONObject jo_pagerInfo = jo_content.optJSONObject("pagerInfo");
                int page_tatalSize = Integer.parseInt(jo_pagerInfo.optString("totalSize"));
                mNetworkStateController.setTotalSize(page_tatalSize);
                ArrayList<SendOrderHistoryMode> mSendOrderHistoryList = new ArrayList<SendOrderHistoryMode>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject contentJO = data.optJSONObject(i);
                    Log.d("msg", "contentJO-->" + contentJO.toString());
                    SendOrderHistoryMode mode = SendOrderHistoryMode.fromJson(contentJO.toString());
                    mSendOrderHistoryList.add(mode);
                    Log.d("msg", "modeName-->" + mode.getId());
                }
                // Putting the rows on screen happens later on the Handler, not in this method.
                mHandler.post(new PageDataPostTask(this, mSendOrderHistoryList));
            }else {
                // A false state shows the server's descriptions text. A body that fails to parse
                // shows a fixed network-error message instead.
                mHandler.post(new PageErrorPostTask(this, descriptions));
            }
        } catch (JSONException e) {
        	e.printStackTrace();
        	mHandler.post(new PageErrorPostTask(this, "网络异常，请稍后再试"));
        }
        // Runs after success, after a server-side failure and after a JSONException alike,
        // releasing the loading flag that requestServer set.
        mNetworkStateController.finishLoading();
    }

	@Override
	public void initListenerOnCreate() {
        //是否可以加载更多
        lv_order.setPullLoadEnable(false);
        //是否可以刷新
        lv_order.setPullRefreshEnable(true);
        //设置监听
        lv_order.setXListViewListener(this);
        // Pull-to-load-more starts disabled and pull-to-refresh enabled. The click listener
        // receives the same list object that the rows are counted from.
        lv_order.setOnItemClickListener(new ItemClickListener(FragmentBrowsingHistory.this, mSendOrderHistoryMode));

	}

	@Override
	public void initHooksOnCreate() {
		
	}

	@Override
	public void onClick(View v) {
		// The title's left button opens the sidebar dialog, and the choices made there come back
		// through onFilterHandle.
		if (v.getId() == R.id.ll_title_left) {
			new DialogBuilder(getActivity()).setMessage(R.string.app_name)
					.setListener(mMainLeftDialogController).create().show();
		}
	}
	@Override
	public void onDestroyView() {
        // Stops any pending request and hides the loading overlay before the view hierarchy goes
        // away.
        if (mAppNetworkController != null) {
            mAppNetworkController.cancel();
        }
        if (mLoadingController != null) {
            mLoadingController.dismiss();
        }
		super.onDestroyView();
	}

    @Override
    public void onRefresh() {
        // The pull header is closed at once. Reloading from page 1 then still goes through the
        // loading guard in requestServer.
        lv_order.stopRefresh();
        mNetworkStateController.setRefreshing(true);
        requestServer(1);
    }

    @Override
    public void onLoadMore() {
        // A load-more is refused while another load-more or a refresh is still marked active.
        if((mNetworkStateController.isLoadingMore() || mNetworkStateController.isRefreshing())){
            lv_order.stopLoadMore();
            return;
        }
        // Example: with 12 rows shown and a total of 30, the next page (current page plus one) is
        // requested. With 30 of 30 shown, the footer is closed and a toast says every record has
        // been shown.
        if(mSendOrderHistoryMode.size() < mNetworkStateController.getTotalSize()){
            mNetworkStateController.setLoadingMore(true);
            requestServer(mNetworkStateController.getCurrentPage()+1);
        }else{
            lv_order.stopLoadMore();
            ToastUtil.showToast(getActivity(), "全部记录已展示完");
        }
    }
    
	/**
	 * Each sidebar id is compared in turn with fixed strings and forwarded to the matching
	 * MyCampusManagerMainActivity method. An id that matches none does nothing, and the cast
	 * requires this fragment to be hosted by that activity.
	 */
	@Override
	public void onFilterHandle(String beanId) {
		//侧边栏
		if(beanId.equals("rl_main_myCampusMainActivity")){
			((MyCampusManagerMainActivity)getActivity()).showMainPageFragment();
		}
		if(beanId.equals("rl_sendOrder_myCampusMainActivity")){
			((MyCampusManagerMainActivity)getActivity()).showSendOrder();
		}
		if(beanId.equals("rl_sendOrderHistory_myCampusMainActivity")){
			((MyCampusManagerMainActivity)getActivity()).MySendOrdeHistoryFragment();
		}
		if(beanId.equals("rl_totalOrder_myCampusMainActivity")){
			((MyCampusManagerMainActivity)getActivity()).mMaintenanceOrderFragment();
		}
		if(beanId.equals("rl_MyProcessingOrder_myCampusMainActivity")){
			((MyCampusManagerMainActivity)getActivity()).MyFixOrderFragment();
		}
		if(beanId.equals("rl_MyProcessingOrderHistory_myCampusMainActivity")){
			((MyCampusManagerMainActivity)getActivity()).MyFixHistoryFragment();
		}
		if(beanId.equals("rl_MyBrowsingHistory")){
			((MyCampusManagerMainActivity)getActivity()).MyBrowsingHistory();
		}
	}

    /**
     * Fetches the trace list for one order. It shares the loading flag with requestServer, so it
     * returns without effect while a page load is running. It reads admin id and community id from
     * preferences on every call rather than from the cached mAdminMsg.
     */
    public synchronized void requestServer_getOrderState(final SendOrderHistoryMode mode){

        //if isLoading
        if(mNetworkStateController.isLoading()){
            return ;
        }
        mNetworkStateController.setLoading(true);
        mLoadingController.show(getActivity(), getRootLayout());

        if(mAppNetworkController == null){
            mAppNetworkController = new NetworkController(getActivity());
        }else{
            mAppNetworkController.cancel();
        }

        OrderStateCallback orderStateCallback = new OrderStateCallback(this,mode);

        HashMap <String,String>map = new HashMap <String,String>();
        map.put("admin.id",AdminPrefs.getValue(getActivity(),"id"));
        String communityId = AdminPrefs.getValue(getActivity(),"communityId");
        map.put("maintainOrder.id",mode.getId());
        map.put("community.id",communityId);
        mAppNetworkController.request(ApiUrls.getMaintainTraceListUrl(),map,orderStateCallback);

    }

    /**
     * Unlike a page response, this body is a bare JSON array of trace objects. The new list, the
     * shared mMaintainTraceModeList and the order go to SendOrderStateUpdater on the Handler. On a
     * JSONException nothing is posted, but the loading flag is still cleared.
     */
    public void parsePageData_getOrderState(String res, SendOrderHistoryMode mode) {
        try {
            JSONArray datas = new JSONArray(res);
            ArrayList<MaintainTraceMode> list = new ArrayList<>();
            for(int i=0;i<datas.length();i++){
                JSONObject data = datas.optJSONObject(i);
                list.add(MaintainTraceMode.fromJson(data.toString()));
            }
            mHandler.post(new SendOrderStateUpdater(this,mMaintainTraceModeList,list,mode));
        } catch (JSONException e) {
        	e.printStackTrace();
        }
        mNetworkStateController.finishLoading();
    }
}
