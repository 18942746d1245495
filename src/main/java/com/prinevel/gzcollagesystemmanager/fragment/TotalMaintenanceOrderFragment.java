/*
 * Lists the community's maintenance orders page by page, narrowed by the parameters of a filter
 * dialog, and can fetch the state trace of one order. getStateType gives the order type for the
 * list, and it is "" here, so no type parameter is sent. The first load comes from onFirstLoad,
 * which sets a flag that initHooksOnCreate uses once to call onSelected. Later loads come from
 * each resume after the first, from a finished filter, and from pull-down refresh. Both requests
 * share one NetworkController and the requesting flag of a ListStateController. The parse methods
 * post their results to mHandler and then call onLoadFinished.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prinevel.businessframework.fragment.AppFragment;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.mode.MaintainTraceMode;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;
import com.valredex.view.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Controller;
import unnamed.DataLoadingCallback;
import unnamed.DialogBuilder;
import unnamed.FilterListener;
import unnamed.ListStateController;
import unnamed.LoadingController;
import unnamed.MaintainOrderFilterDialog;
import unnamed.MaintenanceOrderAdapter;
import unnamed.NetworkController;
import unnamed.OpenOrderStateRunnable;
import unnamed.OrderItemClickListener;
import unnamed.OrderListTitleController;
import unnamed.OrderPageCallback;
import unnamed.TotalOrderStateCallback;
import unnamed.PageLoadedRunnable;
import unnamed.AlertMessageRunnable;
import unnamed.TitleController;
import unnamed.AdminPrefs;
import unnamed.ToastUtil;
import unnamed.ApiUrls;
import unnamed.XListViewListener;
import unnamed.ImageLoader;

/**
 * 描述:工单共同类  订单记录
 */
public class TotalMaintenanceOrderFragment extends AppFragment implements View.OnClickListener, FilterListener,DataLoadingCallback ,XListViewListener{
    public LoadingController mLoadingController = new LoadingController();
    public Handler mHandler = new Handler();
    /**
     * Set by onFirstLoad and used once by initHooksOnCreate, which clears it before calling
     * onSelected.
     */
    private boolean isFirstLoading = false;
    /**
     * Keeps the first onResume from refreshing. Each later resume reloads page 1.
     */
    protected boolean isfirst = true;



    public ImageLoader imageLoader;
    protected NetworkController mAppNetworkController;//网络控制器
    public MaintenanceOrderAdapter adapter;

    public ListStateController mNetworkStateController;//列表控制器
    /**
     * onLoadMore compares the size of this list with totalSize to decide whether another page
     * exists.
     */
    public ArrayList<SendOrderHistoryMode> mSendOrderHistoryMode = new ArrayList<SendOrderHistoryMode>();//工单集合
    public ArrayList<MaintainTraceMode> mMaintainTraceModeList = new ArrayList<MaintainTraceMode>();//工单状态集合

    /**
     * Built in initResourceViewOnCreate and used for every list request, so requestServer needs
     * that method to have run first.
     */
    private MaintainOrderFilterDialog mFilterDialogController;//筛选

    public boolean isFirstLoading() {
        return isFirstLoading;
    }

    public void setFirstLoading(boolean firstLoading) {
        isFirstLoading = firstLoading;
    }

    /**控件初始化 begin*/
    private RelativeLayout rl_root_layer;
    public XListView lv_order;
    /**控件初始化 end*/

    @Override
    public void injectControllerOnCreate(ArrayList<Controller> arrayList) {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_my_send_order_history;
    }

    public final ViewGroup getRootLayout() {
        return rl_root_layer;
    }

    @Override
    public TitleController initTitleOnCreate() {
        return new OrderListTitleController(this);
    }

    @Override
    public void initWindowFeatureOnCreate() {
    }

    public void onNewIntent(Intent intent) {
    }
    @Override
    public void onResume() {
        super.onResume();
        if (isfirst){
            Log.v("TotalMaintenanceOrderFragment-----------","TotalMaintenanceOrderFragment isfirst");
        }else{
            Log.v("TotalMaintenanceOrderFragment-----------","TotalMaintenanceOrderFragment nofirst");
        }

        // The null check skips a refresh when the view has not been bound yet.
        if(!isfirst){
            if (lv_order!=null){
                this.onRefresh();
            }
        }else {
            isfirst = false;
        }
    }

    @Override
    public void initResourceViewOnCreate(View view) {
        Log.v("-------TotalMaintenanceOrderFragment----onActivityCreated---------", "-----TotalMaintenanceOrderFragment---onActivityCreated-------------------");
        rl_root_layer = (RelativeLayout) view.findViewById(R.id.rl_root_layer);
        lv_order = (XListView) view.findViewById(R.id.lv_order);
        // The filter dialog gets the same order type that requestServer sends.
        mFilterDialogController = new MaintainOrderFilterDialog(getActivity(), getStateType());
        mFilterDialogController.setFilterListener(this);
    }

    @Override
    public void initTransactionOnCreate() {
        Log.v("-------TotalMaintenanceOrderFragment----initTransactionOnCreate---------", "-----TotalMaintenanceOrderFragment---initTransactionOnCreate-------------------");
        imageLoader = new ImageLoader(getActivity());
        mNetworkStateController = new ListStateController(lv_order);
        mNetworkStateController.setPageSize(12);
        adapter = new MaintenanceOrderAdapter(this);
        lv_order.setAdapter(adapter);
    }

    @Override
    public void initListenerOnCreate() {
        lv_order.setPullLoadEnable(false);
        lv_order.setPullRefreshEnable(true);
        lv_order.setXListViewListener(this);
        lv_order.setOnItemClickListener(new OrderItemClickListener(this));
    }

    @Override
    public void initHooksOnCreate() {
        // Clearing the flag before onSelected keeps the hook from starting a second first load.
        if (isFirstLoading()) {
            setFirstLoading(false);
            onSelected();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                break;
        }
    }
    /**
     * 请求工单列表<br>
     *         pager.currentPage，pager.pageSize 分页参数
     * */
    @SuppressLint("NewApi")
    public synchronized void requestServer(int pager){
        if(!mNetworkStateController.isRequesting()){
            mNetworkStateController.setRequesting(true);
            mLoadingController.show(getActivity(), getRootLayout());
            if(mAppNetworkController == null){
                mAppNetworkController = new NetworkController(getActivity());
            } else {
                mAppNetworkController.cancel();
            }
            OrderPageCallback callback = new OrderPageCallback(this, pager);
            HashMap<String,String> params = new HashMap<String, String>();
            params.put("community.id", AdminPrefs.getValue(getActivity(), "communityId"));                         //小区编号
            String type = getStateType();
            // An empty type leaves maintainOrderType out of the request, as on the "all" page.
            if(!type.isEmpty()){
                params.put("maintainOrderType", type);                                   //工单类型
            }
            params.put("pager.currentPage", String.valueOf(pager));
            params.put("pager.pageSize", String.valueOf(mNetworkStateController.getPageSize()));
            // The filter's parameters are added after the community, type and paging keys.
            mFilterDialogController.putFilterParams(params);
            Log.v("========================URLUtils.getAdminOrderList()==========",ApiUrls.getAdminOrderListUrl()+"?"+params.toString());
            mAppNetworkController.request(ApiUrls.getAdminOrderListUrl(),params,callback);
        }
    }
    //解析数据
    public void parsePageData(String data){
        try{
            // The response is an object with state, descriptions and content. content.data is an
            // array whose element 0 holds totalSize and whose later elements are orders.
            JSONObject ss = new JSONObject(data);
            String type = ss.optString("type");
            String state = ss.optString("state");
            String descriptions = ss.optString("descriptions");
            // The state is compared as the string "true". Any other value posts descriptions as a
            // message, and the list is left unchanged.
            if(state.equals("true")){
                JSONObject obj_s = ss.optJSONObject("content");
                JSONArray array = obj_s.optJSONArray("data");
                JSONObject pageInfo= array.optJSONObject(0);
                // For example, data of length 13 sets totalSize from element 0 and builds 12
                // orders from elements 1 to 12.
                mNetworkStateController.setTotalSize(Integer.parseInt(pageInfo.optString("totalSize")));
                //工单集合
                ArrayList<SendOrderHistoryMode> objs = new ArrayList<SendOrderHistoryMode>();
                for(int i=1;i<array.length();i++){
                    SendOrderHistoryMode obj = SendOrderHistoryMode.fromJson(array.optJSONObject(i).toString());
                    objs.add(obj);
                }
                mHandler.post(new PageLoadedRunnable(this, objs));
            }else{
                mHandler.post(new AlertMessageRunnable(this,descriptions));
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
        // Runs whether or not parsing failed or the server refused, so the list state always
        // finishes this load.
        mNetworkStateController.onLoadFinished();
    }
    /**--------------------------------------------------------------------------------------------------------获取订单状态**/
    public synchronized void requestServer_getOrderState(SendOrderHistoryMode mode){
        // The same guard as requestServer: while a list load is running, a state lookup is
        // dropped, and the reverse is also true.
        if(!mNetworkStateController.isRequesting()){
            mNetworkStateController.setRequesting(true);
            mLoadingController.show(getActivity(), getRootLayout());
            if(mAppNetworkController == null){
                mAppNetworkController = new NetworkController(getActivity());
            } else {
                mAppNetworkController.cancel();
            }
            TotalOrderStateCallback callback = new TotalOrderStateCallback(this,mode);
            HashMap<String,String> params = new HashMap<String, String>();
            params.put("maintainOrder.id",mode.getId());
            String[] names = {"id","communityId"};
            // Both preference values are read in one call by their names.
            Map<String,String> valmp = AdminPrefs.getValues(getActivity(), names);
            params.put("admin.id",valmp.get("id"));
            params.put("community.id", valmp.get("communityId"));
            mAppNetworkController.request(ApiUrls.getMaintainTraceListUrl(), params, callback);
        }
    }
    public void parsePageData_getOrderState(String data,SendOrderHistoryMode mode){
        try{
            JSONArray array = new JSONArray(data);
            ArrayList<MaintainTraceMode> objs = new ArrayList<MaintainTraceMode>();
            // The trace response is a plain array with no header element, so every element is one
            // trace entry.
            for(int i = 0;i<array.length();i++){
                MaintainTraceMode obj = MaintainTraceMode.fromJson(array.optJSONObject(i).toString());
                objs.add(obj);
            }
            mHandler.post(new OpenOrderStateRunnable(this,objs,mode));
        }catch(JSONException e) {
            e.printStackTrace();
        }
        mNetworkStateController.onLoadFinished();
    }
    /**--------------------------------------------------------------------------------------------------------**/
    //在筛选操作完成后调用
    @Override
    public void onFilterHandle() {
        // Any filter change restarts the list from page 1.
        onRefresh();
    }
    // 获取单据类型
    public String getStateType(){
        // This fixes the order type for this list ("" = all types), and it is also passed to the
        // filter dialog.
        return "";
    }

    @Override
    public void onFirstLoad() {
        //第一次加载
        setFirstLoading(true);
    }

    @Override
    public void onSelected() {
        // The first page is requested only once. The loaded mark is set before requesting, so a
        // repeated selection adds nothing. The null check covers selection before
        // initTransactionOnCreate. It replaces any rows a resume has already loaded.
        if(mNetworkStateController!=null&&!mNetworkStateController.isLoaded()){
            mNetworkStateController.setLoaded(true);
            onRefresh();
        }
    }

    @Override
    public void onShowDialog() {
        //弹出筛选框
        if(mFilterDialogController!=null){
            new DialogBuilder(getActivity()).setTitleRes(R.string.txt_detail_filter)
            .setController(mFilterDialogController).build().show();
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup here happens in onDestroy instead of onDestroyView, so a running call can still
        // finish while the view is gone.
        if (mAppNetworkController != null) {
            mAppNetworkController.cancel();
        }
        if (mLoadingController != null) {
            mLoadingController.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Not gated by admin type. The indicator stops at once, and page 1 replaces the list when
        // the data arrives.
        lv_order.stopRefresh();
        mNetworkStateController.setRefreshing(true);
        this.requestServer(1);
    }

    @Override
    public void onLoadMore() {
        if(mNetworkStateController.isRefreshing() || mNetworkStateController.isLoadingMore()){
            lv_order.stopLoadMore();
            return;
        }
        // With 24 orders loaded and a totalSize of 24, only the toast is shown. With 12 of 24
        // loaded, the next page is requested.
        if(mSendOrderHistoryMode.size() < mNetworkStateController.getTotalSize()){
            mNetworkStateController.setLoadingMore(true);
            requestServer(mNetworkStateController.getCurrentPage() + 1);
        }else {
            lv_order.stopLoadMore();
            ToastUtil.showToast(getActivity(), "全部记录已展示完");
        }
    }


}
