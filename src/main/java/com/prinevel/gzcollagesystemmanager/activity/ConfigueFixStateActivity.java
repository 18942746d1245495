/*
 * Lets an admin submit the handling result for a maintenance order passed in as the
 * "mFixOrderListMode" extra. When the "isRefuse" extra is true, the state chooser is hidden and
 * submitting posts a refusal. Otherwise orderState must first be set through the static
 * setOrderState, and a state update is posted. Both paths check for non-blank content, then share
 * submitLock, loadingDialog and one reusable NetworkController, which cancels any earlier request
 * before each post. Static accessors that take the activity as an argument give outside classes,
 * such as SubmitOrderStateCallback, access to these private fields.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinevel.businessframework.activity.AppActivity;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.mode.FixOrderListMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AdminPrefs;
import unnamed.ApiUrls;
import unnamed.ClickThrottle;
import unnamed.Controller;
import unnamed.ConfigueFixTitleController;
import unnamed.DialogBuilder;
import unnamed.ListStateController;
import unnamed.LoadingController;
import unnamed.NetworkController;
import unnamed.StatePopup;
import unnamed.SubmitOrderStateCallback;
import unnamed.TitleController;
import unnamed.ToastUtil;

/**
 * 用于处理维修订单
 * */
public class ConfigueFixStateActivity extends AppActivity implements View.OnClickListener{


	private LinearLayout stateLayout;/**布局管理器对象*/ 
	private RelativeLayout rootLayout;/**总的布局管理器对象*/
	private EditText contentInput;/**输入订单内容的对象*/
	private Map<String,String> adminInfo; /**保存管理员信息*/
	private NetworkController requestTask;/**网络请求对象*/ 
	private LoadingController loadingDialog = new LoadingController();/**订单加载等待框*/
	private StatePopup statePopup;/**状态弹出框*/
	/**
	 * Read from the "isRefuse" extra, defaulting to false. It picks which submit path the title's
	 * right button takes.
	 */
	private boolean refuseMode;/**执行模式*/
	private Intent intent;/**Intent对象*/
	private FixOrderListMode fixOrder;/**维修列表对象*/
	private TextView stateText;/**状态文本对象*/
	/**
	 * Guards against double submission: both submit methods return at once while it reports
	 * loading. Nothing in this class sets it back to false; getSubmitLock exposes it to other
	 * code.
	 */
	private ListStateController submitLock = new ListStateController(null);		
	/**
	 * Built with no arguments during construction, so it posts to the looper of the thread that
	 * creates the activity. Other classes get it through getHandler.
	 */
	private Handler handler = new Handler();
	/**
	 * -1 means no state chosen yet. 0 is sent as trace state "3" and 1 as "4". It is changed only
	 * through setOrderState.
	 */
	private int orderState = -1;/**订单状态*/

	@Override
	public int getLayoutResID() {
		return R.layout.activity_configue_fix_state;
	}

	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllers) {

	}

	@Override
	public TitleController initTitleOnCreate() {
		return new ConfigueFixTitleController(this);
	}

	@Override
	public void initWindowFeatureOnCreate() {
		// The intent is kept here so that initTransactionOnCreate can read its extras later.
		intent = getIntent();
	}

	@Override
	public void initResourceViewOnCreate(View rootView) {
		stateLayout = (LinearLayout)rootView.findViewById(
				R.id.ll_choose);
		contentInput = (EditText)rootView.findViewById(
				R.id.et_content);
		stateText = (TextView)rootView.findViewById(R.id.tv_choose_type);
		rootLayout = (RelativeLayout)rootView.findViewById(
				R.id.rl_body);

	}

	@Override
	public void initTransactionOnCreate() {
		if(intent != null){
			refuseMode = intent.getBooleanExtra("isRefuse", false);
			if(refuseMode){
				stateLayout.setVisibility(View.INVISIBLE);
			}
			// Both submit methods read fixOrder without a null check, so this extra is required.
			fixOrder = (FixOrderListMode)intent.getSerializableExtra("mFixOrderListMode");
		}
	}

	@Override
	public void initListenerOnCreate() {
		// Only the state chooser is registered here. The title ids that onClick handles are not
		// registered in this class.
		stateLayout.setOnClickListener(this);
	}

	@Override
	public void initHooksOnCreate() {

	}
	
	private RelativeLayout getRootLayout(){
		return rootLayout;
	}
	
	/**布局视图对象的监听器*/
	@SuppressLint("NewApi")
	@Override
	public void onClick(View view) {
		// Submit checks run in order. Content that is empty after trimming is rejected first; for
		// example, "  " shows the fill-in toast. Refusal mode skips the state check. Otherwise
		// orderState must not be -1.
		int id = view.getId();
		if(id == R.id.ll_title_left){
			//返回
			finish();

		}else if(id == R.id.tv_title_right){
			//提交
			adminInfo = AdminPrefs.getValues(this,
					new String[]{"id", "name",
							"adminType", "parent"});
			//先检查内容是否填写
			if(contentInput.getText().toString().trim().isEmpty()){
				ToastUtil.showToast(this, "请先填写内容");
				//再检查处理类型是否填写
			}else if(refuseMode){
				submitRefusal();
			}else if(orderState != -1){
				submitOrderState();
			}else{
				ToastUtil.showToast(this, "请先选择订单的状态");
			}
		}else if(id == R.id.ll_choose){
			//处理类型
			showStateDialog();
		}
	}


	public void showStateDialog() {
		// Repeated taps are dropped by ClickThrottle. Each accepted tap builds a new StatePopup
		// and replaces statePopup, so getStatePopup returns the latest one. The popup is given
		// stateText.
		if (!ClickThrottle.isFastClick()) {	
				statePopup = new StatePopup(this, stateText);
				new DialogBuilder(this).setContent(statePopup).create().show();
		}
	}
	
	/**提交不处理的维修订单信息到服务器*/
	private synchronized void submitRefusal(){
		//进行加锁
		if(submitLock.isLoading()){
			return;
		}
		submitLock.setLoading(true);
		loadingDialog.show(this, getRootLayout());
		if(requestTask == null){
			requestTask = new NetworkController(this);
		}else{
			// The controller is reused across submissions, and any earlier request is cancelled
			// before the new post.
			requestTask.cancel();
		}

		SubmitOrderStateCallback callback = new SubmitOrderStateCallback(this);

		// Here the typed content goes under "common", and rawIsAccept is the order's own value.
		// submitOrderState differs on both.
		Map<String, String> pairs = new HashMap<String, String>();

		//拉取所需的数据
		pairs.put("maintainOrder.id", fixOrder.getId());
		pairs.put("common", contentInput.getText().toString());
		pairs.put("admin.id", adminInfo.get("id"));
		pairs.put("admin.name", adminInfo.get("name"));
		pairs.put("admin.adminType", adminInfo.get("adminType"));
		pairs.put("admin.community", fixOrder.getCommunity());
		pairs.put("admin.communityName", fixOrder.getCommunityName());
		pairs.put("rawState", fixOrder.getRawState());
		pairs.put("rawAccept", fixOrder.getRawAccept());
		pairs.put("rawIsAccept", fixOrder.getRawIsAccept());

		requestTask.post(ApiUrls.getPersonDisHandleSaveUrl(), pairs, callback);
	}

	/**提交需要处理的维修订单信息到服务器*/
	private synchronized void submitOrderState(){
		if(submitLock.isLoading()){
			return;
		}
		submitLock.setLoading(true);
		loadingDialog.show(this,getRootLayout());
		if(requestTask == null){
			requestTask = new NetworkController(this);
		}else{
			requestTask.cancel();
		}

		SubmitOrderStateCallback callback = new SubmitOrderStateCallback(this);
		Map<String, String> pairs = new HashMap<String, String>();

		//拉取所需的数据
		pairs.put("maintainOrder.id",fixOrder.getId());
		// Example: orderState 0 with adminType "4" sends state "3" plus admin.parent; orderState 1
		// sends "4". Any other value sends no state key.
		if(orderState == 0){
			//需带上父管理员字段
			pairs.put("maintainTrace.state", "3");
			Log.d("msg", "maintainOrder.state:3");
			if(adminInfo.get("adminType").equals("4")){
				pairs.put("admin.parent", adminInfo.get("parent"));
				Log.d("msg", "admin.parentr:"+adminInfo.get("parent"));
			}
		}else if(orderState == 1){
			pairs.put("maintainTrace.state", "4");
			Log.d("msg", "maintainTrace.state:4");
		}
		// Here the typed content goes under "maintainTrace.describe", not "common".
		pairs.put("maintainTrace.describe", contentInput.getText().toString());
		pairs.put("admin.id", adminInfo.get("id"));
		pairs.put("admin.name", adminInfo.get("name"));
		pairs.put("admin.adminType", adminInfo.get("adminType"));
		pairs.put("admin.community",fixOrder.getCommunity());
		pairs.put("admin.communityName",fixOrder.getCommunityName());
		pairs.put("rawState", fixOrder.getRawState());
		pairs.put("rawAccept", fixOrder.getRawAccept());
		// rawIsAccept is always sent as "2" on this path. The log below records the order's
		// original value next to it.
		pairs.put("rawIsAccept", "2");
		Log.d("msg", "maintainOrder.id:"+fixOrder.getId());
		Log.d("msg", "maintainTrace.describe:"+contentInput.getText().toString());
		Log.d("msg", "admin.id:"+adminInfo.get("id"));
		Log.d("msg", "admin.name:"+adminInfo.get("name"));
		Log.d("msg", "admin.adminType:"+adminInfo.get("adminType"));
		Log.d("msg", "admin.community:"+fixOrder.getCommunity());
		Log.d("msg", "admin.communityName:"+fixOrder.getCommunityName());
		Log.d("msg", "rawState:" + fixOrder.getRawState());
		Log.d("msg", "rawAccept:" + fixOrder.getRawAccept());
		Log.d("msg", "rawIsAccept实际传的为2，但rawIsAccept原本为:" + fixOrder.getRawIsAccept());

		requestTask.post(ApiUrls.getResultHandleSaveUrl(), pairs, callback);
	}

	@Override
	protected void onDestroy() {
		// Cancels any request still running and removes the loading view before the activity is
		// torn down.
		if(requestTask != null){
			requestTask.cancel();
		}
		if(loadingDialog != null){
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}
	
	/**
	 * The static accessors below take the activity as an argument and read or write its private
	 * fields directly.
	 */
	public static LoadingController getLoadingController(
			ConfigueFixStateActivity mConfigueFixStateActivity) {
		return mConfigueFixStateActivity.loadingDialog;
	}

	public static ListStateController getSubmitLock(
			ConfigueFixStateActivity mConfigueFixStateActivity) {
		return mConfigueFixStateActivity.submitLock;
	}

	public static Handler getHandler(
			ConfigueFixStateActivity mConfigueFixStateActivity) {
		return mConfigueFixStateActivity.handler;
	}

	public static StatePopup getStatePopup(
			ConfigueFixStateActivity mConfigueFixStateActivity) {
		return mConfigueFixStateActivity.statePopup;
	}

	public static void setOrderState(
			ConfigueFixStateActivity mConfigueFixStateActivity,
			int orderState) {
		mConfigueFixStateActivity.orderState = orderState;
	}

	public static int getOrderState(
			ConfigueFixStateActivity mConfigueFixStateActivity) {
		return mConfigueFixStateActivity.orderState;
	}

}
