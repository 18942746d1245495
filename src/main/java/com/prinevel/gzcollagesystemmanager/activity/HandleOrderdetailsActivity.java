/*
 * Shows the details of one maintenance order and lets an admin recall or close it. The summary
 * arrives as the "mSendOrderHistoryMode" extra. A UserInfoLoader then fetches the full order, on
 * create and again on every restart, and reports back through the MaintainOrderCallback methods.
 * Each of those methods posts a runnable to handler, and that runnable fills the views through
 * bindOrderView. Recall (requestSubmitOrder, via the static submitOrder) and close
 * (submitCloseOrder, via the reason dialog's onConfirm) share submitLock, loadingDialog and one
 * reusable NetworkController. They post to different URLs with a SubmitOrderCallback labelled by
 * action.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinevel.businessframework.activity.AppActivity;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.mode.MaintainOrderViewMode;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;
import com.prinevel.gzcollagesystemmanager.view.MyListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AdminPrefs;
import unnamed.ApiUrls;
import unnamed.BindOrderViewRunnable;
import unnamed.CallPhoneListener;
import unnamed.CancelCallListener;
import unnamed.CancelOrderCancelListener;
import unnamed.CancelOrderConfirmListener;
import unnamed.Controller;
import unnamed.CustomDialog;
import unnamed.DeleteOrderTask;
import unnamed.DialogBuilder;
import unnamed.HandleOrderTitleController;
import unnamed.ImageLoader;
import unnamed.InputConfirmDialog;
import unnamed.InputConfirmListener;
import unnamed.ListStateController;
import unnamed.LoadingController;
import unnamed.MaintainOrderCallback;
import unnamed.NetworkController;
import unnamed.OnSubmitRunnable;
import unnamed.SubmitOrderCallback;
import unnamed.TitleController;
import unnamed.UserInfoLoader;

/**
 * 处理状态的维修订单详情
 * */
public class HandleOrderdetailsActivity extends AppActivity implements View.OnClickListener,MaintainOrderCallback,InputConfirmListener{

	private RelativeLayout stateHistoryLayout; /**显示历史处理状态的布局管理器对象*/
	private RelativeLayout consumablesLayout; /**材料登记的布局管理器对象*/
	private RelativeLayout rootLayout;	/**根布局*/
	
	private Intent intent;	/**Intent对象*/ 
	/**
	 * Starts as an empty object, then is replaced by the extra in initTransactionOnCreate. Its id
	 * and community key the detail load.
	 */
	private SendOrderHistoryMode orderHistory = new SendOrderHistoryMode();/**管理在维修订单界面和历史订单界面之间的小订单信息*/
	/**
	 * Created in initTransactionOnCreate. Both submit methods return at once while it reports
	 * loading, and this class only ever sets it to true.
	 */
	public ListStateController submitLock;		/**提交锁*/ 
	private Handler handler = new Handler();	/**处理消息对象*/
	private TextView statusView; /**状态显示的文本对象*/
	/**
	 * Its listener is this activity, so a confirmed reason arrives in onConfirm.
	 */
	private InputConfirmDialog closeReasonDialog;/**关闭原因的对话框对象*/
	private ImageLoader imageLoader;	/**图片加载对象*/
	/**
	 * Null until the first successful load reaches onItemSelected.
	 */
	private MaintainOrderViewMode orderViewMode; /**维修订单容器对象*/
	private UserInfoLoader presenter;	/**用户信息加载对象*/
	protected LoadingController loadingDialog = new LoadingController(); /**加载对话框对象*/
	protected NetworkController requestTask;	/**网络控制器对象*/
	/**
	 * Set in bindOrderView. Before that, the call dialog and getPhoneNumber see null.
	 */
	private String phoneNumber; /**电话号码*/
	private TextView traceCountText;
	
	private TextView timeText;	/**时间文本对象*/
	private TextView creatorText;/**申报人文本对象*/
	private TextView addressText;/**地址文本对象*/
	private TextView typeText;  /**维修类型文本对象*/
	private TextView categoryText; /**设施名称对象*/
	private TextView serviceTypeText;	/**服务类型文本对象*/
	private TextView phoneText;	/**电话对象*/
	private TextView orderNoText;
	private TextView descriptionText;  /**描述文本对象*/
	private ImageView photoView;	/**维修详情图片显示对象*/
	private Button primaryButton;	/**主按钮对象*/
	private Button secondaryButton;	/**副按钮对象*/
	private Button closeReasonButton;	/**关闭订单按钮*/
	private TextView materialsText; /**材料登记文本字段*/
	private MyListView traceListView;  

	@Override
	public int getLayoutResID() {
		return R.layout.activity_handle_order_details;
	}

	private RelativeLayout getRootLayout(){
		return rootLayout;
	}
	
	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllers) {

	}

	@Override
	public TitleController initTitleOnCreate() {
		return new HandleOrderTitleController(this);
	}

	@Override
	public void initWindowFeatureOnCreate() {
		intent = getIntent();
	}


	@SuppressLint("CutPasteId")
	@Override
	public void initResourceViewOnCreate(View rootView) {
	    timeText = (TextView)rootView.findViewById(R.id.tv_appointmentTime_sendOrderDetails);
	    addressText = (TextView)rootView.findViewById(R.id.tv_address_sendOrderDerdetails);
	    creatorText = (TextView)rootView.findViewById(R.id.tv_name_sendOrderDetails);
	    typeText = (TextView)rootView.findViewById(R.id.dispatch_details_classs);
	    categoryText = (TextView)rootView.findViewById(R.id.tv_facilityName_sendOrderDetails);
	    serviceTypeText = (TextView)rootView.findViewById(R.id.dispatch_details_services);
	    phoneText = (TextView)rootView.findViewById(R.id.tv_telephone_sendOrderDetails);
	    orderNoText = (TextView)rootView.findViewById(R.id.tv_orderNo_sendOrderDerdetails);
	    descriptionText = (TextView)rootView.findViewById(R.id.tv_faultDescription_sendOrderDetails);
	    traceCountText = (TextView)rootView.findViewById(R.id.tv_statNum_sendOrderDerdetails);
	    traceListView = (MyListView)rootView.findViewById(R.id.lv_stat_sendOrderDerdetails);
	    stateHistoryLayout = (RelativeLayout)rootView.findViewById(R.id.rl_stat_sendOrderDerdetails);
	    photoView = (ImageView)rootView.findViewById(R.id.iv_photo_sendOrderDerdetails);
	    rootLayout = (RelativeLayout)rootView.findViewById(R.id.rl_root);
		primaryButton = (Button) rootView.findViewById(R.id.btn_agree);
		secondaryButton = (Button) rootView.findViewById(R.id.btn_refuse);
		closeReasonButton = (Button) rootView.findViewById(R.id.btn_close_order);
		consumablesLayout = (RelativeLayout) rootView.findViewById(R.id.rl_consumables_registration);
		materialsText = (TextView) rootView.findViewById(R.id.tv_book_state);

	}

	@Override
	public void initTransactionOnCreate() {
		// A TextView created here but not added to any layout in this class. setStatusView can
		// replace it, and bindOrderView makes it visible when canShowStatus allows.
		statusView = new TextView(this);
		closeReasonDialog = new InputConfirmDialog(this,"关闭原因");
		closeReasonDialog.setListener(this);
		submitLock = new ListStateController(null);
		submitLock.setPageSize(12);
		imageLoader = new ImageLoader(this);
		if(intent != null){
			// Replaces the empty default with the summary passed by the caller.
			orderHistory = (SendOrderHistoryMode)intent.getSerializableExtra("mSendOrderHistoryMode");
		}
		
		// The load result comes back through onItemSelected, onSubmit (failure) or onDelete (refusal).
		presenter = new UserInfoLoader(this,this,getRootLayout(),loadingDialog,
				orderHistory.getId(),orderHistory.getCommunity());
		presenter.refreshUserInfo();
		
	}
	
	@Override
	protected void onRestart() {
		// The loader is rebuilt and the data fetched again each time the activity returns from
		// being stopped, for example after the trace list or image viewer closes.
		presenter = new UserInfoLoader(this,this,getRootLayout(),loadingDialog,
				orderHistory.getId(),orderHistory.getCommunity());
		presenter.refreshUserInfo();
		super.onRestart();
	}
	

	
	/**
	 * Touches views, so it is reached through updateOrderView from the runnable that
	 * onItemSelected posts to handler.
	 */
	private void bindOrderView(MaintainOrderViewMode orderViewMode){
		// For example, order number 123 shows as "No：123".
		orderNoText.setText("No："+ orderViewMode.getNo());
		Log.v("morderDispatchMode.getNo()", orderViewMode.getNo());
		timeText.setText(orderViewMode.getDate());
		// The creator, maintenance type and service type come from the summary in orderHistory,
		// not from the loaded order. typeText and serviceTypeText show the same string.
		creatorText.setText(orderHistory.getName());
		// For example, area "A", building "3" and unit "101" become "A 3 101".
		addressText.setText(orderViewMode.getAreaName()+" "+orderViewMode.getRidgepoleName()+" "+orderViewMode.getSpecificNum());
		descriptionText.setText(orderViewMode.getDescribe());
		phoneNumber = orderViewMode.getTelephone();
		phoneText.setText(phoneNumber);
		typeText.setText(orderHistory.getMaintainOrderTypeStr());
		categoryText.setText(orderViewMode.getFacilityName());
		serviceTypeText.setText(orderHistory.getMaintainOrderTypeStr());
		//显示资产图片
		imageLoader.displayResized(ApiUrls.getFacilityPhotoUrl(
				orderViewMode.getImage(), orderViewMode.getUser(), orderHistory.getCommunity()),this, photoView, 300, 200);
		//设置statusview
		if(canShowStatus()){
			// This only ever shows the view. Nothing here hides it again.
			statusView.setVisibility(View.VISIBLE);
		}
		//设置closeReasonButton的显示与否
		String adminType = AdminPrefs.getValue(this, "adminType");
		// Only admin type "1" can see the close button, and only while the state is not "5" or
		// "6". For example, type "1" with state "2" shows it, while type "1" with state "6", or
		// type "3", hides it.
		if(adminType.equals("1")){
			if(orderHistory.getState().equals("6")){
              closeReasonButton.setVisibility(View.GONE);				
			} else if(orderHistory.getState().equals("5")){
              closeReasonButton.setVisibility(View.GONE);				
			}else{
              closeReasonButton.setVisibility(View.VISIBLE);			
			}
		}else{
			closeReasonButton.setVisibility(View.GONE);
		}
		if(orderViewMode.getMaintainTraces() !=null){
			// For example, four traces show as "（4）". A null list leaves the count text as it was.
			traceCountText.setText("（"+orderViewMode.getMaintainTraces().size()+"）");
		}
		
		if(orderViewMode.getMaterialEstimateMode()!=null){
			// The consumables entry needs only an estimate, while materialsText needs both the
			// estimate and the actual record.
			consumablesLayout.setVisibility(View.VISIBLE);
		}else{
			consumablesLayout.setVisibility(View.GONE);
		}
		
		if(orderViewMode.getMaterialEstimateMode() !=null && orderViewMode.getMaterialActualMode() !=null){
			materialsText.setVisibility(View.VISIBLE);
		}else{
			materialsText.setVisibility(View.GONE);
		}
	}
	
	/**
	 * A static entry point so that a runnable posted to handler can reach the private
	 * bindOrderView.
	 */
	public static void updateOrderView(HandleOrderdetailsActivity activity,MaintainOrderViewMode orderViewMode){
		activity.bindOrderView(orderViewMode);
	}

	@Override
	public void initListenerOnCreate() {
		// Only these views are registered here. The title id handled in onClick is not registered
		// in this class.
		stateHistoryLayout.setOnClickListener(this);
		phoneText.setOnClickListener(this);
		closeReasonButton.setOnClickListener(this);
		photoView.setOnClickListener(this);
		consumablesLayout.setOnClickListener(this);
	}

	@Override
	public void initHooksOnCreate() {

	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if(id == R.id.rl_stat_sendOrderDerdetails){
			//历史处理记录
			// Reads orderViewMode, which is assigned only when the load succeeds: until then the tap
			// does nothing. The trace list must be Serializable to go into the extra.
			if(orderViewMode == null){
				return;
			}
			Intent intent = new Intent(this,OrderStateListActivity.class);
			intent.putExtra("mMaintainTraceModeList", (Serializable)orderViewMode.getMaintainTraces());
			intent.putExtra("orderID", orderHistory.getNo());
			intent.putExtra("OrderAddress", orderHistory.getAreaName()+" "+orderHistory.getRidgepoleName()+" "+orderHistory.getSpecificNum());
			startActivity(intent);

		}else if(id == R.id.tv_title_right){
			//撤销订单
			new CustomDialog(this).create()
				.setMessage("您确定要撤销此单吗?")
				.setPositiveButton("确定", new CancelOrderConfirmListener(this))
				.setNegativeButton("取消", new CancelOrderCancelListener(this)).show();
		}else if(id == phoneText.getId()){
			 // Shows phoneNumber, which stays null until the order has loaded.
			 new CustomDialog(this).create().setMessage(phoneNumber)
				.setPositiveButton("呼叫", new CallPhoneListener(this))
				.setNegativeButton("取消", new CancelCallListener(this)).show();

		}else if(id == R.id.btn_close_order){
			// The admin type is checked again at tap time, not only when the button's visibility
			// was set.
			if(AdminPrefs.getValue(this, "adminType").equals("1")){
				new DialogBuilder(this).setContent(closeReasonDialog).create().show();	 
		    }
			
		}else if(id == photoView.getId()){
			// Builds the URL from orderHistory's image and user, whereas bindOrderView uses the
			// loaded order's image and user. The community is the same in both.
			String imageUrl = ApiUrls.getFacilityPhotoUrl(orderHistory.getImage(),
					orderHistory.getUser(), orderHistory.getCommunity());
			Intent intent = new Intent(this, ImageViewActivity.class);
			intent.putExtra("url", imageUrl);
			startActivity(intent);
		} else if (id == R.id.rl_consumables_registration) {
			// Either record may be null. ConsumablesRegistrationActivity then skips that group.
			Intent intent = new Intent(this, ConsumablesRegistrationActivity.class);
			intent.putExtra("mMaterialEstimateMode", orderViewMode.getMaterialEstimateMode());
			intent.putExtra("mMaterialActualMode", orderViewMode.getMaterialActualMode());
			startActivity(intent);
		}
	}
	
	/**
	 * True only for admin type "1" with state other than "1", "5" or "6". For example, type "1"
	 * with state "3" returns true, and with state "5" returns false.
	 */
	private boolean canShowStatus(){
		String adminType = AdminPrefs.getValue(this, "adminType");
		String state = orderHistory.getState();
		Log.d("msg", "state:"+state);
		if(adminType.equals("1") &&
				!state.equals("1")&&
				!state.equals("5")	&&
				!state.equals("6")){
			return true;	
		}
		return false;
	}
	
	/**撤销订单，提交到服务器*/
	public static void submitOrder(HandleOrderdetailsActivity activity){
		activity.requestSubmitOrder();
	}

	/**
	 * Synchronized and lock-checked, so a repeat confirm while a request is in flight does
	 * nothing.
	 */
	private synchronized void requestSubmitOrder(){
		//进行加锁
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
		
		SubmitOrderCallback callback = new SubmitOrderCallback(this, "撤销");
		String[] keys = new String[]{
				"id",
				"name",
				"adminType",
				"communityId",
				"communityName",
		};
		// The admin's community comes from stored prefs here, while ConfigueFixStateActivity takes
		// it from the order.
		Map<String, String> values = AdminPrefs.getValues(this, keys);
		Map<String, String> pairs =new HashMap<String, String>();
		//拉取所需的数据
		pairs.put("maintainOrder.id",orderHistory.getId());
		pairs.put("admin.id", values.get("id"));
		pairs.put("admin.name", values.get("name"));
		pairs.put("admin.adminType", values.get("adminType"));
		pairs.put("admin.community", values.get("communityId"));
		pairs.put("admin.communityName", values.get(
				"communityName"));
		// The raw state and acceptance fields are copied unchanged from the summary.
		pairs.put("rawState", orderHistory.getState());
		pairs.put("rawAccept", orderHistory.getAccept());
		pairs.put("rawIsAccept", orderHistory.getIsAccept());
		requestTask.post(ApiUrls.getRecallOrderUrl(),
				pairs, callback );
		
	}
	
	/**事件处理对话框的确认监听器*/
	@Override
	public void onConfirm(String string) {
		//提交关闭订单的信息到服务器
		submitCloseOrder(string);	
	}
	
	
	/**提交关闭订单的信息到服务器*/
	private synchronized void submitCloseOrder(String string){
		// Follows the same lock, loading and cancel steps as the recall path. It also sends the
		// reason typed in the dialog as maintainOrder.handleResult.
		if(submitLock.isLoading()){
			return;
		}
		submitLock.setLoading(true);
		loadingDialog.show(this,
				getRootLayout());
		if(requestTask == null){
			requestTask = new NetworkController(this);
		}else{
			requestTask.cancel();
		}
		

		SubmitOrderCallback callback = new SubmitOrderCallback(
				this, "关闭");
		String[] keys = new String[]{
				"id",
				"name",
				"adminType",
				"communityId",
				"communityName",
		};
		Map<String, String> values = AdminPrefs.getValues(this, keys);
		Map<String, String> pairs =new HashMap<String, String>();
		//拉取所需的数据
		pairs.put("maintainOrder.id",orderHistory.getId());
		pairs.put("maintainOrder.handleResult",string);
		pairs.put("admin.id", values.get("id"));
		pairs.put("admin.name", values.get("name"));
		pairs.put("admin.adminType", values.get("adminType"));
		pairs.put("admin.community", values.get("communityId"));
		pairs.put("admin.communityName", values.get(
				"communityName"));
		pairs.put("rawState", orderHistory.getState());
		pairs.put("rawAccept", orderHistory.getAccept());
		pairs.put("rawIsAccept", orderHistory.getIsAccept());
		// Logs the target URL followed by the map's toString form of the parameters.
		Log.e("URLUtils.getAdminCloseOrder() ================", 
				ApiUrls.getAdminCloseOrderUrl() + "?"+pairs.toString());
		requestTask.post( 
				ApiUrls.getAdminCloseOrderUrl(),
				pairs, callback );
	}


	@Override
	public void onSubmit(String info) {
		// The info text is not used. Only the posted runnable runs.
		handler.post(new OnSubmitRunnable(this));
	}


	@Override
	public void onItemSelected(MaintainOrderViewMode orderViewMode) {
		// orderViewMode is assigned at once on the calling thread, while binding the views is
		// deferred to handler. So onClick's null guard can pass before the views are filled.
		this.orderViewMode = orderViewMode;
		handler.post(new BindOrderViewRunnable(this,orderViewMode));
	}


	@Override
	public void onDelete(String string) {
		// The string is handed on to DeleteOrderTask, which runs through handler.
		handler.post(new DeleteOrderTask(this, string));
	}
	
	/**
	 * The static accessors below take the activity as an argument and read or write its private
	 * fields directly.
	 */
	public static Handler getHandler(HandleOrderdetailsActivity mHandleOrderdetailsActivity) {
		return mHandleOrderdetailsActivity.handler;
	}
	
	public static void setStatusView(HandleOrderdetailsActivity mHandleOrderdetailsActivity,
			TextView statusView) {
		mHandleOrderdetailsActivity.statusView = statusView;
	}
	
	public static LoadingController getLoadingController(HandleOrderdetailsActivity activity) {
		return activity.loadingDialog;
	}

	public static String getPhoneNumber(
			HandleOrderdetailsActivity mHandleOrderdetailsActivity) {
		return mHandleOrderdetailsActivity.phoneNumber;
	}

}
