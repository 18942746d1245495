/*
 * Shows the work orders waiting to be dispatched and lets an admin of type 1 or 3 pick a dispatch
 * type, fetch the people who can take an order, and send the order to one of them. Page loads
 * start in initTransactionOnCreate and in onRefresh, which onResume also calls; onLoadMore asks
 * for the next page. The three request methods share one NetworkController and the requesting flag
 * of one ListStateController, so only one call runs at a time and a new one cancels the previous
 * call. The parse methods hand their UI work to mHandler as runnables and then call
 * onLoadFinished.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.prinevel.businessframework.fragment.AppFragment;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;
import com.prinevel.gzcollagesystemmanager.mode.Common;
import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;
import com.valredex.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Controller;
import unnamed.DialogBuilder;
import unnamed.EmptyResultRunnable;
import unnamed.FilterHandler;
import unnamed.InputConfirmDialog;
import unnamed.ListStateController;
import unnamed.LoadingController;
import unnamed.MainLeftDialogController;
import unnamed.ManListCallback;
import unnamed.ManListDialogRunnable;
import unnamed.NetworkController;
import unnamed.PageDataUpdateRunnable;
import unnamed.PageLoadCallback;
import unnamed.SelectItemDialog;
import unnamed.SendOrderDispatchAdapter;
import unnamed.SendOrderHeaderInitializer;
import unnamed.SendOrderItemClickListener;
import unnamed.SendOrderNoOpClickListener;
import unnamed.SendOrderRequestCallback;
import unnamed.SendOrderResultRunnable;
import unnamed.SystemErrorRunnable;
import unnamed.TitleController;
import unnamed.AdminPrefs;
import unnamed.ToastUtil;
import unnamed.ApiUrls;
import unnamed.CustomDialog;
import unnamed.XListViewListener;
import unnamed.ImageLoader;

/**
 * 描述: 待派单
 */
public class SendOrdeFragment extends AppFragment implements View.OnClickListener, FilterHandler, XListViewListener{
    /**
     * Read once from preferences in initTransactionOnCreate. Only the values 1 and 3 load any
     * data, and onRefresh checks the same values again.
     */
    private int mAdminType;
    /**
     * Created by the first request and reused after that. Every later request cancels whatever
     * call is still running on it, and onDestroyView cancels it too.
     */
    protected NetworkController mAppNetworkController;//网络控制器
    public LoadingController mLoadingController = new LoadingController();
    public Handler mHandler = new Handler();
    public ImageLoader imageLoader;
    public ListStateController mNetworkStateController;//下拉状态控制器
    /**
     * onLoadMore compares the size of this list with the server's totalSize to decide whether
     * another page exists.
     */
    public ArrayList<orderDispatchMode> morderDispatchModeList = new ArrayList<orderDispatchMode>();//派单列表
    /**
     * Filled by getCommonData with the dispatch targets this admin type may choose, each entry
     * built from an id and a label.
     */
    public ArrayList<Common> strs_type = new ArrayList<Common>();//派发类型
    public ArrayList<Common> strs_man = new ArrayList<Common>();//维修人
    //dialog画面
    private MainLeftDialogController mMainLeftDialogController;
    public InputConfirmDialog mFillInDialogController;
    public SelectItemDialog mSuggestTypeDialogController;

    //=========控件
    private RelativeLayout rl_root_layer;
    public XListView lv_order;
    public SendOrderDispatchAdapter adapter;
    /** dialog列表参数 */
    private final static String TITLENAME_TYPE = "派发类型";
    private final static String TITLENAME_REPAIRMAN = "维修人";

    /**
     * These three indexes start at -1, and every onRefresh sets them back to -1, so a reloaded
     * list keeps no earlier position.
     */
    public int signitem = -1; // 记录

    public int typeItem = -1;

    public int manItem = -1;
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_send_order;
    }

    public final ViewGroup getRootLayout() {
        return rl_root_layer;
    }

    @Override
    public void injectControllerOnCreate(ArrayList<Controller> arrayList) {

    }

    @Override
    public TitleController initTitleOnCreate() {
        return new SendOrderHeaderInitializer(this);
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
        // Integer.parseInt throws a NumberFormatException if the stored value is not a number, and
        // nothing here catches it.
        mAdminType = Integer.parseInt(AdminPrefs.getValue(getActivity(), "adminType"));//管理员类型
        mMainLeftDialogController = new MainLeftDialogController(getActivity(), "page2");
        mMainLeftDialogController.setFilterHandler(this);
        imageLoader = new ImageLoader(getActivity());
        mNetworkStateController = new ListStateController(lv_order);
        // This size is sent as pager.pageSize with every page request.
        mNetworkStateController.setPageSize(12);
        adapter = new SendOrderDispatchAdapter(this);
        lv_order.setAdapter(adapter);
        // Admin types 1 and 3 load the first page and build their dispatch type choices. Any other
        // type gets only a message dialog, and no list request is made.
        if (mAdminType == 1 || mAdminType == 3) {
            requestServer(1);
            getCommonData(mAdminType);
        }else{
            new CustomDialog(getActivity()).create().setMessage("抱歉,您没有派单权限")
                    .setNegativeButton("确定", new SendOrderNoOpClickListener(this)
                    ).show();
        }

    }

    /**
     * 根据不同的用户返回 不同的数据
     * @param type
     *          管理员类型
     * */
    public void getCommonData(int type){
        // Appends to strs_type without clearing it first, so each call adds its entries again.
        // Admin type 1 gets three targets (ids 2, 3 and 4). Type 3 gets two targets (ids 3 and 1),
        // and the second is built with an extra "true" argument. Any other type adds nothing.
        switch (type){
            case 1:
                strs_type.add(new Common(2, "维修主管"));//id,名称
                strs_type.add(new Common(3, "维修员"));
                strs_type.add(new Common(4, "服务商"));
                break;
            case 3:
                strs_type.add(new Common(3, "维修员"));
                strs_type.add(new Common(1, "管理员（未能完成）","true"));
                break;
        }
    }

    @Override
    public void initListenerOnCreate() {
        // Pull-up loading starts disabled and pull-down refresh is enabled, with this fragment
        // receiving both events.
        lv_order.setPullLoadEnable(false);
        lv_order.setPullRefreshEnable(true);
        lv_order.setXListViewListener(this);
        lv_order.setOnItemClickListener(new SendOrderItemClickListener(this));
    }

    @Override
    public void initHooksOnCreate() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first resume, right after the request in initTransactionOnCreate. If
        // that first request is still running, the isRequesting check in requestServer makes this
        // second call do nothing.
        this.onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_right://点击弹出导航dialog
                new DialogBuilder(getActivity()).setTitleRes(R.string.dl_Classify)
                        .setController(mMainLeftDialogController).build().show();
                break;
        }
    }

    /**
     * 获得派单
     * @param pager
     *          页码
     */
    public synchronized void requestServer(int pager){
        // If any request is already running, whether a page load, a people lookup or a dispatch,
        // the call is dropped silently and nothing is queued.
        if(!mNetworkStateController.isRequesting()){
            mNetworkStateController.setRequesting(true);
            mLoadingController.show(getActivity(), getRootLayout());
            if(mAppNetworkController == null){
                mAppNetworkController = new NetworkController(getActivity());
            } else {
                // Cancels the call that is still running, so only the newest request uses the
                // shared controller.
                mAppNetworkController.cancel();
            }
            PageLoadCallback callback = new PageLoadCallback(this,pager);
            HashMap<String,String> params = new HashMap<String, String>();
            params.put("admin.id",AdminPrefs.getValue(getActivity(),"id"));
            params.put("admin.adminType", AdminPrefs.getValue(getActivity(), "adminType"));
            params.put("admin.community",AdminPrefs.getValue(getActivity(), "communityId"));
            // The order type is fixed at "0" for this list. The admin id, admin type and community
            // come from stored preferences.
            params.put("maintainOrderType","0");
            // Pages count from 1. A refresh asks for page 1, and onLoadMore asks for
            // getCurrentPage() + 1.
            params.put("pager.currentPage", String.valueOf(pager));
            params.put("pager.pageSize", String.valueOf(mNetworkStateController.getPageSize()));
            mAppNetworkController.request(ApiUrls.getOrderDispatchListUrl(),params,callback);
        }
    }

    public void parsePageData(String data){
        try{
            // The response is a JSON array. Element 0 holds the page info with totalSize, and each
            // later element is one order. For example, an array of length 4 sets totalSize and
            // yields 3 orders.
            JSONArray array = new JSONArray(data);
            JSONObject pageInfo= array.getJSONObject(0);
            mNetworkStateController.setTotalSize(Integer.parseInt(pageInfo.optString("totalSize")));
            ArrayList<orderDispatchMode> objs = new ArrayList<orderDispatchMode>();
            for(int i=1;i<array.length();i++){
                orderDispatchMode obj = orderDispatchMode.fromJson(array.optJSONObject(i).toString());
                objs.add(obj);
            }
            // The parsed orders reach the list only through this runnable, which runs on the
            // looper of the thread that created mHandler.
            mHandler.post(new PageDataUpdateRunnable(this,objs));
        }catch(JSONException e){
            e.printStackTrace();
        }
        // Runs whether or not parsing threw a JSONException, so the list state always finishes
        // this load.
        mNetworkStateController.onLoadFinished();
    }

    /**
     * dialog 展示
     *
     * @param btn
     * @param strs
     */
    public void showDialog(Button btn, ArrayList<Common> strs,orderDispatchMode Mode, int position, String type) {
        // Each call builds a new selection dialog controller and replaces the one kept in
        // mSuggestTypeDialogController.
        mSuggestTypeDialogController = new SelectItemDialog(this, strs, btn,Mode,position,type);
        new DialogBuilder(getActivity()).setController(
                mSuggestTypeDialogController).build().show();
    }

    /**获取人员列表信息**/
    public synchronized void requestServer_getMan(String type, orderDispatchMode Mode, Button btn, int position){
        if(!mNetworkStateController.isRequesting()){
            mNetworkStateController.setRequesting(true);
            mLoadingController.show(getActivity(), getRootLayout());
            if(mAppNetworkController == null){
                mAppNetworkController = new NetworkController(getActivity());
            } else {
                mAppNetworkController.cancel();
            }
            ManListCallback callback = new ManListCallback(this,btn,Mode,position,type);
            HashMap<String,String> params = new HashMap<String, String>();
            // "common" carries the chosen dispatch type. The building, facility and community
            // values come from the order itself, while the admin id and type come from
            // preferences.
            params.put("common", String.valueOf(type));
            params.put("maintainOrder.ridgepole", Mode.getRidgepole());
            params.put("maintainOrder.facilityConfig", Mode.getFacilityConfig());
            params.put("admin.adminType", AdminPrefs.getValue(getActivity(), "adminType"));
            params.put("admin.community", Mode.getCommunity());
            params.put("admin.id", AdminPrefs.getValue(getActivity(), "id"));
            Log.e("333333333333333333333333333333333", ApiUrls.getAcceptListUrl() + "?" + params.toString());
            mAppNetworkController.request(ApiUrls.getAcceptListUrl(),params,callback);
        }
    }

    /**解析人员列表信息**/
    public void parsePageData_getMan(String data,Button btn, orderDispatchMode Mode, int position){
        // The literal responses "1" and "2" pick an error runnable and an empty-result runnable.
        // Any other response is parsed as a JSON array of people.
        if (data.equals("1")){
            mHandler.post(new SystemErrorRunnable(this));
        }else if(data.equals("2")){
            mHandler.post(new EmptyResultRunnable(this));
        }else{
            try {
                JSONArray array = new JSONArray(data);
                ArrayList<Common> objs = new ArrayList<Common>();
                // Unlike the page response, this array has no header element, so parsing starts at
                // index 0.
                for(int i = 0;i<array.length();i++){
                    Common obj = Common.fromJson(array.optJSONObject(i).toString());
                    objs.add(obj);
                }

                mHandler.post(new ManListDialogRunnable(this,objs,btn,Mode,position));
            }catch(JSONException e) {
                e.printStackTrace();
            }
        }
        mNetworkStateController.onLoadFinished();
    }

    /**
     * 派单
     * */
    public synchronized void requestServer_sendOrder(final String type,final orderDispatchMode Mode,final String requeststing,final String requestId,String chat){
        if(!mNetworkStateController.isRequesting()){
            mNetworkStateController.setRequesting(true);
            mLoadingController.show(getActivity(), getRootLayout());
            if(mAppNetworkController == null){
                mAppNetworkController = new NetworkController(getActivity());
            } else {
                mAppNetworkController.cancel();
            }
            SendOrderRequestCallback callback = new SendOrderRequestCallback(this,type,Mode,requeststing,requestId,chat);
            HashMap<String,String> params = new HashMap<String, String>();
            params.put("maintainOrder.id", Mode.getId()); //工单id
            params.put("maintainOrder.state", requeststing);//状态
            // With no chat text, "common" is sent as type and requestId joined by a comma; for
            // example, type "3" and requestId "15" give "3,15". With chat text, only
            // maintainTrace.describe is sent, and "common" is left out.
            if (chat==null||chat.equals("")){
                params.put("common", type+","+requestId);
            }else{
                params.put("maintainTrace.describe", chat);
            }
            params.put("admin.id", AdminPrefs.getValue(getActivity(), "id"));
            params.put("admin.name",AdminPrefs.getValue(getActivity(), "name"));
            params.put("admin.adminType", AdminPrefs.getValue(getActivity(), "adminType"));
            params.put("admin.community",AdminPrefs.getValue(getActivity(), "communityId"));
            params.put("admin.communityName", AdminPrefs.getValue(getActivity(), "communityName"));
            // The order's raw state and raw accept values are sent back with the new state.
            params.put("rawState", Mode.getRawState());
            params.put("rawIsAccept", Mode.getRawIsAccept());
            params.put("rawAccept", Mode.getRawAccept());

            Log.e("333333333333333333333333333333333", ApiUrls.getOrderDispatchSaveUrl() + "?" + params.toString());
            mAppNetworkController.request(ApiUrls.getOrderDispatchSaveUrl(),params,callback);
        }
    }

    /**处理派单结果**/
    public void parsePageData_sendOrder(String data){
        // No parsing happens here. The whole response string goes to the runnable on the Handler's
        // thread.
        mHandler.post(new SendOrderResultRunnable(this,data));
    }

    @Override
    public void onDestroyView() {
        // Cancels any running call and removes the loading view before the view hierarchy goes
        // away.
        if (mAppNetworkController != null)
            mAppNetworkController.cancel();
        if (mLoadingController != null)
            mLoadingController.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onFilterHandle(String tag) {
        // Each known tag switches the host activity to another page, and an unknown tag does
        // nothing. The cast requires the host to be MyCampusManagerMainActivity.
        if(tag.equals("rl_main_myCampusMainActivity")){//主界面
            ((MyCampusManagerMainActivity) getActivity()).showMainPageFragment();
        }
        if (tag.equals("rl_sendOrder_myCampusMainActivity")){//待派单
            ((MyCampusManagerMainActivity)getActivity()).showSendOrder();
        }
        if (tag.equals("rl_sendOrderHistory_myCampusMainActivity")){//派单记录
            ((MyCampusManagerMainActivity)getActivity()).MySendOrdeHistoryFragment();
        }
        if (tag.equals("rl_totalOrder_myCampusMainActivity")){//全部工单
            ((MyCampusManagerMainActivity)getActivity()).mMaintenanceOrderFragment();
        }
        if (tag.equals("rl_MyProcessingOrder_myCampusMainActivity")){//我的处理工单
            ((MyCampusManagerMainActivity)getActivity()).MyFixOrderFragment();
        }
        if (tag.equals("rl_MyProcessingOrderHistory_myCampusMainActivity")){//我的处理记录
            ((MyCampusManagerMainActivity)getActivity()).MyFixHistoryFragment();
        }
        if (tag.equals("rl_MyBrowsingHistory")){//我的浏览历史
            ((MyCampusManagerMainActivity)getActivity()).MyBrowsingHistory();
        }
    }

    @Override
    public void onRefresh() {
        this.signitem = -1;
        this.typeItem = -1;
        this.manItem = -1;
        // The pull-down indicator is stopped at once instead of when the data arrives. From then
        // on the loading view shows progress.
        lv_order.stopRefresh();
        mNetworkStateController.setRefreshing(true);
        if (mAdminType == 1 || mAdminType == 3) {
            requestServer(1);
        }
    }

    @Override
    public void onLoadMore() {
        // Ignores a load-more while a refresh or another load-more is running.
        if(mNetworkStateController.isRefreshing()|| mNetworkStateController.isLoadingMore()){
            lv_order.stopLoadMore();
            return;
        }
        // With 12 orders loaded and a totalSize of 30, the next page is requested. With 30 of 30
        // loaded, only the toast is shown.
        if(morderDispatchModeList.size() < mNetworkStateController.getTotalSize()){
            mNetworkStateController.setLoadingMore(true);
            requestServer(mNetworkStateController.getCurrentPage() + 1);
        }else {
            lv_order.stopLoadMore();
            ToastUtil.showToast(getActivity(), "全部记录已展示完");
        }
    }
}
