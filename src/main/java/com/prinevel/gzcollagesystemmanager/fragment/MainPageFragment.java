/*
 * Builds the home page. On creation it reads the stored user name and asks the server for that
 * administrator's profile, then fills in job title, name, pending counts, avatar and a
 * work-evaluation icon with a pie chart. getAdminMsg sends the request through a single
 * NetworkController guarded by a loading flag, with an AdminMsgResponseCallback built from this
 * fragment. getAllMsgFromJson parses a response string and updates the views, or shows a retry
 * dialog when the server reports failure or the JSON cannot be read. The sidebar and the two
 * shortcut counts switch pages through MyCampusManagerMainActivity, and the refresh button repeats
 * the request.
 */
package com.prinevel.gzcollagesystemmanager.fragment;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinevel.businessframework.fragment.AppFragment;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.MyCampusManagerMainActivity;
import com.prinevel.gzcollagesystemmanager.view.PinChart;
import com.prinevel.gzcollagesystemmanager.view.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdminMode;
import unnamed.AdminMsgResponseCallback;
import unnamed.AdminPrefs;
import unnamed.ApiUrls;
import unnamed.Controller;
import unnamed.ClickThrottle;
import unnamed.CustomDialog;
import unnamed.DialogBuilder;
import unnamed.FilterHandler;
import unnamed.ImageLoader;
import unnamed.ListStateController;
import unnamed.LoadingController;
import unnamed.MainLeftDialogController;
import unnamed.MainPageHandler;
import unnamed.MainTitleController;
import unnamed.NetworkController;
import unnamed.RetryDialogClickListener;
import unnamed.TitleController;

/**
 * 主界面的主页fragment
 *
 */
public class MainPageFragment extends AppFragment implements View.OnClickListener,
        FilterHandler {
    /**
     * Built with no list view. In the methods shown, only its loading flag is used, to keep
     * getAdminMsg from sending a second request while one is pending.
     */
    public ListStateController mAppNetworkStateController = new ListStateController(null);
    /*显示网络访问对话框*/
    public LoadingController mLoadingController = new LoadingController();
    // 左部注入
    private MainLeftDialogController mMainLeftDialogController;

    /*获取图片功能*/
    private ImageLoader mImageLoader;

    public Handler mHanlder = new MainPageHandler(this);
    /*表示加载网络的类*/
    private NetworkController mAppNetworkController;

    /*控件容器*/
    private RelativeLayout ll_root;

    /**
     * The chart currently shown, kept so the refresh button can remove it before a new one is
     * added.
     */
    private PinChart pinChart;

    /**
     * Shares parsed from the admin record. Each is compared with 50 to pick the icon, and all
     * three are passed to the PinChart.
     */
    private float mSatisfaction,mCommon,mComplaint;

    /*工作评价*/
    private ImageView iv_work_evaluate;
    /*评价结果*/
    private TextView tv_no_evaluate;
    /*图表容器*/
    private LinearLayout ll_second_root;
    private RoundImageView iv_avatar;
    private TextView tv_job;
    private TextView tv_name;
    private TextView tv_no_fix_order_num;
    private TextView tv_no_send_order_num;
    /*存放用户名*/
    private String mUserName;

    private TextView tv_no_send_order;
    private TextView tv_no_fix_order;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_main_page;
    }

    @Override
    public void injectControllerOnCreate(
            ArrayList<Controller> controllers) {

    }

    @Override
    public TitleController initTitleOnCreate() {
        return new MainTitleController(this);
    }

    @Override
    public void initWindowFeatureOnCreate() {
    }

    @Override
    public void initResourceViewOnCreate(View view) {
        iv_avatar = (RoundImageView) view.findViewById(R.id.iv_avatar);
        iv_work_evaluate = (ImageView) view.findViewById(R.id.iv_work_evaluate);
        tv_job = (TextView) view.findViewById(R.id.tv_job);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_no_fix_order_num = (TextView) view.findViewById(R.id.tv_no_fix_order_num);
        tv_no_send_order_num = (TextView) view.findViewById(R.id.tv_no_send_order_num);
        ll_root = (RelativeLayout)view.findViewById(R.id.ll_root);
        ll_second_root = (LinearLayout) view.findViewById(R.id.ll_second_root);
        tv_no_evaluate = (TextView) view.findViewById(R.id.tv_no_evaluate);
        tv_no_send_order = (TextView) view.findViewById(R.id.tv_no_send_order);
        tv_no_fix_order = (TextView) view.findViewById(R.id.tv_no_fix_order);
    }

    @Override
    public void initTransactionOnCreate() {
        // 左部注入
        mMainLeftDialogController = new MainLeftDialogController(getActivity(), "page1");
        mImageLoader = new ImageLoader(getActivity());
        // The name is kept in mUserName so the refresh button can repeat exactly the same request.
        mUserName = AdminPrefs.getValue(getActivity(), "userName");
        getAdminMsg(mUserName);
    }

    /**
     * Returns at once if a request is already loading. Otherwise it shows the overlay over
     * ll_root, cancels any earlier request on the reused controller, and sends admin.username to
     * the refresh-admin URL. The log line prints the URL followed by the map's toString, for
     * example "...?{admin.username=abc}".
     */
    public synchronized void getAdminMsg(String userName){
        // if isLoading
        if (mAppNetworkStateController.isLoading()) {
            return;
        }
        mAppNetworkStateController.setLoading(true);
        mLoadingController.show(getActivity(), getRootLayout());

        if (mAppNetworkController == null) {
            mAppNetworkController = new NetworkController(getActivity());
        } else {
            mAppNetworkController.cancel();
        }
        AdminMsgResponseCallback myCallback = new AdminMsgResponseCallback(this);

        Map<String, String> map = new HashMap();
        //添加请求参数
        map.put("admin.username", userName);
        //显示url
        Log.v("URLUtils.getAdminMsg()--------------", ApiUrls.getRefreshAdminUrl()+"?"+map);
        mAppNetworkController.request(ApiUrls.getRefreshAdminUrl(), map,
                myCallback);
    }

    /**
     * The layer that the loading overlay is shown over.
     */
    private ViewGroup getRootLayout() {
        return ll_root;
    }

    @Override
    public void initListenerOnCreate() {
        // 添加监听
        tv_no_fix_order_num.setOnClickListener(this);
        // Each label and its number lead to the same page, so both go to onClick.
        tv_no_fix_order.setOnClickListener(this);
        tv_no_send_order.setOnClickListener(this);
        tv_no_send_order_num.setOnClickListener(this);
        // Sidebar selections come back through onFilterHandle.
        mMainLeftDialogController.setFilterHandler(this);
    }

    @Override
    public void initHooksOnCreate() {
    }

    @Override
    public void onDestroy() {
        // Hides the overlay and cancels any pending request when the fragment is destroyed.
        if (mLoadingController != null) {
            mLoadingController.dismiss();
        }
        if (mAppNetworkController != null) {
            mAppNetworkController.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onFilterHandle(String beanId) {
        // Same mapping as the other fragments' sidebar handlers. Each id is compared on its own
        // and forwarded to a MyCampusManagerMainActivity method, unknown ids are ignored, and the
        // host must be that activity.
        if (beanId.equals("rl_main_myCampusMainActivity")) {
            ((MyCampusManagerMainActivity) getActivity())
                    .showMainPageFragment();
        }
        if (beanId.equals("rl_sendOrder_myCampusMainActivity")) {
            ((MyCampusManagerMainActivity) getActivity()).showSendOrder();
        }
        if (beanId.equals("rl_sendOrderHistory_myCampusMainActivity")) {
            ((MyCampusManagerMainActivity) getActivity())
                    .MySendOrdeHistoryFragment();
        }
        if (beanId.equals("rl_totalOrder_myCampusMainActivity")) {
            ((MyCampusManagerMainActivity) getActivity())
                    .mMaintenanceOrderFragment();
        }
        if (beanId.equals("rl_MyProcessingOrder_myCampusMainActivity")) {
            ((MyCampusManagerMainActivity) getActivity()).MyFixOrderFragment();
        }
        if (beanId.equals("rl_MyProcessingOrderHistory_myCampusMainActivity")) {
            ((MyCampusManagerMainActivity) getActivity()).MyFixHistoryFragment();
        }
        if (beanId.equals("rl_MyBrowsingHistory")) {
            ((MyCampusManagerMainActivity) getActivity()).MyBrowsingHistory();
        }
    }

    // 处理瞬间多次点击
    @Override
    public void onClick(View v) {
        // When ClickThrottle reports a fast click, the tap is ignored entirely, so a quick burst
        // of taps opens one dialog or page.
        if(!ClickThrottle.isFastClick()){
            switch (v.getId()) {
                case R.id.ll_title_left:
                    new DialogBuilder(getActivity()).setMessage(R.string.app_name)
                            .setListener(mMainLeftDialogController).create().show();
                    break;
                case R.id.tv_no_fix_order:/*我的处理中*/
                case R.id.tv_no_fix_order_num:
                    ((MyCampusManagerMainActivity) getActivity()).MyFixOrderFragment();
                    break;
                case R.id.tv_no_send_order:/*派单成员*/
                case R.id.tv_no_send_order_num:
                    ((MyCampusManagerMainActivity) getActivity()).showSendOrder();
                    break;
                case R.id.iv_title_right://重新请求数据
                    // The old chart is removed first. A successful reload adds a new PinChart, so
                    // without this ll_second_root would end up holding two charts.
                    ll_second_root.removeView(pinChart);
                    //获取管理员信息
                    getAdminMsg(mUserName);
                    break;
            }
        }
    }

    /**
     * Expects {state, content:{data:{...}}} with state equal to the string "true". data is handed
     * to AdminMode.parse, and the resulting fields fill the text views.
     */
    public final void getAllMsgFromJson(String result){
        try {
            JSONObject obj = new JSONObject(result);
            String state = obj.optString("state");
            if(state.equals("true")){
                /*获取管理员信息*/
                JSONObject content = obj.optJSONObject("content");
                JSONObject data = content.optJSONObject("data");
                AdminMode admin = AdminMode.parse(data.toString());
                Log.d("msg", "admin-->" + admin.toString());
                tv_job.setVisibility(View.VISIBLE);
                tv_job.setText(admin.getAdminTypeName());
                tv_name.setVisibility(View.VISIBLE);
                tv_name.setText(admin.getName());
                tv_no_fix_order_num.setVisibility(View.VISIBLE);
                tv_no_fix_order_num.setText(admin.getNoUntreated());
                tv_no_send_order_num.setVisibility(View.VISIBLE);
                tv_no_send_order_num.setText(admin.getNoDispatch());
                /*如果检测到服务器工作能力评测不空*/
                if(admin.getSatisfaction().length() > 0 && admin.getCommon().length() > 0 && admin.getComplaint().length() > 0){
                    //获取当前的数据
                    mSatisfaction = Float.parseFloat(admin.getSatisfaction());
                    mCommon = Float.parseFloat(admin.getCommon());
                    mComplaint = Float.parseFloat(admin.getComplaint());
                    // This branch is reached only when all three evaluation strings are non-empty;
                    // otherwise the no-evaluation text is shown. All three at zero also counts as
                    // no evaluation, so no icon is made visible and no chart is added.
                    if(mSatisfaction == 0 && mCommon == 0 && mComplaint == 0){
                    	tv_no_evaluate.setVisibility(View.VISIBLE);
                    }else{
                        //设置成隐藏
                    	tv_no_evaluate.setVisibility(View.GONE);
                        //按占比不低于50的评价显示表情
                        if(mSatisfaction >=50f){
                            // Categories are tested in order, and the first at 50 or above wins.
                            // Example: 40, 55, 5 gives the normal icon. With 45, 30, 25 none
                            // matches, so the image is left as it was, although the view is still
                            // made visible.
                            iv_work_evaluate.setImageResource(R.drawable.good_evaluate);
                        }else if(mCommon>=50f){
                            iv_work_evaluate.setImageResource(R.drawable.normal_evaluate);
                        }else if(mComplaint>=50f){
                            iv_work_evaluate.setImageResource(R.drawable.bad_evaluate);
                        }


                        iv_work_evaluate.setVisibility(View.VISIBLE);
                        //获取屏幕宽度
                        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth(); // 屏幕宽（像素，如：480px）
                        // Screen width in pixels is passed to PinChart, and the chart is added at
                        // full width with a fixed height of 600 pixels.
                        pinChart = new PinChart(getActivity(),mSatisfaction,mCommon,mComplaint,screenWidth);
                        ll_second_root.addView(pinChart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
                    }
                }else{
                	tv_no_evaluate.setVisibility(View.VISIBLE);
                }
                /*获取管理员头像*/
                if(admin.getImage().length() > 0){
                    // The avatar is requested only when the image path is non-empty. Its URL is
                    // the header base URL with that path appended.
                    mImageLoader.display(ApiUrls.getHeaderUrl()+admin.getImage(),getActivity(),iv_avatar);
                }
            }else{
                /*显示系统异常*/
                CustomDialog builder = new CustomDialog(getActivity());
                // A state other than "true" shows an error dialog whose button uses a
                // RetryDialogClickListener built with this fragment.
                builder.create().setMessage("系统异常,请重新尝试...")
                        .setNegativeButton("确定",
                                new RetryDialogClickListener(this)).show();
            }
        } catch (JSONException e) {
        	// JSON that cannot be read gets the same dialog and listener as a server-reported
        	// failure.
        	e.printStackTrace();
        	new CustomDialog(getActivity()).create().setMessage("系统异常,请重新尝试...")
        	        .setNegativeButton("确定", new RetryDialogClickListener(this)).show();
        }
    }
}
