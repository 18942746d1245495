/*
 * Shows one dispatch order passed in the morderDispatchMode extra and lets a manager accept it,
 * dispatch it to a chosen target, or submit a new state with a reason. On start it fills the
 * detail views, requests the order's trace list and builds the dispatch-type choices from the
 * adminType preference. Dispatching takes two steps: the type button's tag decides which candidate
 * list dispatchOrder fetches, and the dispatch button's tag and text then go into
 * submitOrderState. All four request methods share requestController and the listStateController
 * busy flag, so only one runs at a time. The parse and handle methods take reply text and post the
 * UI work to handler.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinevel.businessframework.activity.AppActivity;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.mode.Common;
import com.prinevel.gzcollagesystemmanager.mode.MaintainTraceMode;
import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.NetworkController;
import unnamed.ListStateController;
import unnamed.LoadingController;
import unnamed.TitleController;
import unnamed.Controller;
import unnamed.DialogBuilder;
import unnamed.SendOrderTitleController;
import unnamed.DispatchCodeOneRunnable;
import unnamed.DispatchCodeTwoRunnable;
import unnamed.CommonListRefresher;
import unnamed.OrderSubmitCallback;
import unnamed.DispatchResultRunnable;
import unnamed.DispatchRetryCallback;
import unnamed.ReceiveResultRunnable;
import unnamed.NoOpClickListener;
import unnamed.IdleClickListener;
import unnamed.EmptyClickListener;
import unnamed.CallCustomerClickListener;
import unnamed.SilentClickListener;
import unnamed.TraceListCallback;
import unnamed.CountTextRefresher;
import unnamed.SubmitCallback;
import unnamed.CommonPickerDialog;
import unnamed.InputConfirmDialog;
import unnamed.InputConfirmListener;
import unnamed.ClickThrottle;
import unnamed.AdminPrefs;
import unnamed.ApiUrls;
import unnamed.CustomDialog;
import unnamed.ImageLoader;

public class SendOrderdetailsActivity extends AppActivity implements View.OnClickListener, InputConfirmListener
{

    private TextView                    orderNoText, addressText, dateText, facilityNameText,
                    nameText, telephoneText, areaText, createTimeText, statusText,
                    stateDetailText;

    private RelativeLayout              traceLayout,
                    rootLayout;

    /**
     * Shared by every request method; it is created on first use and reset before each later
     * request.
     */
    protected NetworkController         requestController;
    /**
     * Busy flag shared by loadTraceList, dispatchOrder, submitOrderState and acceptOrder; any of
     * them called while it is set does nothing. parseTraceList and handleRepairmanResult clear it
     * through loadComplete.
     */
    public ListStateController          listStateController;
    private Intent                      intent;
    private ImageLoader                 imageLoader;
    private ImageView                   facilityImage;
    private orderDispatchMode           orderDispatch       = new orderDispatchMode();

    /**
     * loadingMain covers the trace, state and accept requests, and loadingDispatch covers the
     * candidate-list request. Both are shown over rootLayout.
     */
    public LoadingController            loadingMain       = new LoadingController();
    public LoadingController            loadingDispatch   = new LoadingController();

    /**
     * Created in a field initializer, so it posts to the looper of the thread that builds the
     * activity.
     */
    private Handler                     handler             = new Handler();

    /**
     * Sent to OrderStateListActivity when the trace area is tapped; while it is empty a notice
     * dialog appears instead.
     */
    private ArrayList<MaintainTraceMode> traceList           = new ArrayList<MaintainTraceMode>();
    /**
     * Filled once by initDispatchTypes with the codes 1 to 4 that onClick compares against the
     * type button's tag.
     */
    private ArrayList<Common>           dispatchTypeList    = new ArrayList<Common>();
    private ArrayList<Common>           repairmanList       = new ArrayList<Common>();
    private CommonPickerDialog          pickerDialog;
    private Button                      typeButton, dispatchButton, assignButton;
    private InputConfirmDialog          inputDialog;

    /**
     * Kept from the order so the call dialog and getTelephone can show it.
     */
    private String                      telephone;

    // State to submit once a reason has been entered in the input dialog
    private String                      pendingState        = "";

    @Override
    public int getLayoutResID()
    {
        return R.layout.activity_send_order_details;
    }

    /**
     * Static accessors that let code outside the class reach private fields of a given activity.
     */
    public static TextView getStateDetailText(SendOrderdetailsActivity activity)
    {
        return activity.stateDetailText;
    }

    public static Handler getHandler(SendOrderdetailsActivity activity)
    {
        return activity.handler;
    }

    public static ArrayList getTraceList(SendOrderdetailsActivity activity)
    {
        return activity.traceList;
    }

    public static ArrayList getRepairmanList(SendOrderdetailsActivity activity)
    {
        return activity.repairmanList;
    }

    public static CommonPickerDialog getPickerDialog(SendOrderdetailsActivity activity)
    {
        return activity.pickerDialog;
    }

    public static InputConfirmDialog getInputDialog(SendOrderdetailsActivity activity)
    {
        return activity.inputDialog;
    }

    public static String getTelephone(SendOrderdetailsActivity activity) {
        return activity.telephone;
    }

    public static void setPendingState(SendOrderdetailsActivity activity, String pendingState) {
        activity.pendingState = pendingState;
    }

    public static ViewGroup getRootLayout(SendOrderdetailsActivity activity)
    {
        return activity.getRootLayout();
    }

    private ViewGroup getRootLayout() {
        return rootLayout;
    }

    @Override
    public void injectControllerOnCreate(ArrayList<Controller> controllers)
    {

    }

    @Override
    public TitleController initTitleOnCreate()
    {
        return new SendOrderTitleController(this);
    }

    @Override
    public void initWindowFeatureOnCreate()
    {
        // initTransactionOnCreate reads the order from this intent only when the intent is not
        // null.
        intent = getIntent();
    }

    @Override
    @SuppressLint("CutPasteId")
    public void initResourceViewOnCreate(View target)
    {
        orderNoText = (TextView) target.findViewById(R.id.tv_orderNo_sendOrderDerdetails);
        addressText = (TextView) target.findViewById(R.id.tv_address_sendOrderDerdetails);
        dateText = (TextView) target.findViewById(R.id.tv_reservationType_sendOrderDerdetails);
        facilityNameText = (TextView) target.findViewById(R.id.tv_facilityName_sendOrderDetails);

        nameText = (TextView) target.findViewById(R.id.tv_name_sendOrderDetails);
        telephoneText = (TextView) target.findViewById(R.id.tv_telephone_sendOrderDetails);
        areaText = (TextView) target.findViewById(R.id.tv_faultDescription_sendOrderDetails);
        createTimeText = (TextView) target.findViewById(R.id.tv_createTime_sendOrderDetails);
        statusText = (TextView) target.findViewById(R.id.tv_order_state);
        stateDetailText = (TextView) target.findViewById(R.id.tv_statNum_sendOrderDerdetails);
        traceLayout = (RelativeLayout) target.findViewById(R.id.rl_stat_sendOrderDerdetails);
        facilityImage = (ImageView) target.findViewById(R.id.iv_photo_sendOrderDerdetails);
        rootLayout = (RelativeLayout) target.findViewById(R.id.rl_root_layer);
        typeButton = (Button) target.findViewById(R.id.btn_sendOrderType_sendOrder);
        dispatchButton = (Button) target.findViewById(R.id.btn_selectMaintenanceMan_sendOrder);
        assignButton = (Button) target.findViewById(R.id.btn_sendOrder_sendOrder);

    }

    @Override
    public void initTransactionOnCreate()
    {
        // The dialog reports a confirmed entry to onConfirm through the listener set here.
        inputDialog = new InputConfirmDialog(this, "填写原因");
        inputDialog.setListener(this);
        listStateController = new ListStateController(null);
        listStateController.setPageSize(12);
        imageLoader = new ImageLoader(this);
        // A null intent leaves the default empty order in place, and that order passes the null
        // check below. A missing extra sets orderDispatch to null, which skips all the setup
        // below.
        if (intent != null) orderDispatch = (orderDispatchMode) intent
                        .getSerializableExtra("morderDispatchMode");
        if (orderDispatch != null)
        {
            orderNoText.setText("No：" + orderDispatch.getNo());

            Log.v("morderDispatchMode.getNo()", orderDispatch.getNo());

            addressText.setText(orderDispatch.getAreaName() + " " + orderDispatch.getRidgepoleName() + " "
                            + orderDispatch.getSpecificNum());
            dateText.setText(orderDispatch.getDate());
            Log.v("morderDispatchMode.getDate()", String.valueOf(orderDispatch.getDate()));
            facilityNameText.setText(orderDispatch.getFacilityName());
            nameText.setText(orderDispatch.getName());
            telephone = orderDispatch.getTelephone();
            telephoneText.setText(telephone);

            areaText.setText(orderDispatch.getDescribe());
            createTimeText.setText(orderDispatch.getCreateTime());

            // If isAccept is 1, the status reads not accepted. Otherwise state 5 reads complete,
            // state 6 reads closed and any other state reads unfinished, so the isAccept 2 branch
            // and the final branches give the same result. Example: isAccept 2 with state 6 shows
            // closed.
            if (orderDispatch.getRawIsAccept().equals("1")) {

                statusText.setText("订单状态：未受理");
            } else if (orderDispatch.getRawIsAccept().equals("2")) {

                if (orderDispatch.getRawState().equals("5")) {
                    statusText.setText("订单状态：完成");
                } else if (orderDispatch.getRawState().equals("6")) {
                    statusText.setText("订单状态：关闭");
                } else {
                    statusText.setText("订单状态：未完成");
                }

            } else if (orderDispatch.getRawState().equals("5")) {
                statusText.setText("订单状态：完成");
            } else if (orderDispatch.getRawState().equals("6")) {
                statusText.setText("订单状态：关闭");
            } else {
                statusText.setText("订单状态：未完成");
            }

            // The thumbnail is loaded at 300×200 from the order's own photo folder, as the
            // full-size viewer below.
            imageLoader.displayResized(ApiUrls.getFacilityPhotoUrl(orderDispatch.getImage(), orderDispatch.getUser(),
                    orderDispatch.getCommunity()),
                            this, facilityImage, 300, 200);
            loadTraceList();
            // adminType must be stored as an integer string; otherwise Integer.parseInt throws
            // NumberFormatException.
            initDispatchTypes(Integer.parseInt(AdminPrefs.getValue(this, "adminType")));
        }

    }

    @Override
    public void initListenerOnCreate()
    {
        traceLayout.setOnClickListener(this);
        typeButton.setOnClickListener(this);
        dispatchButton.setOnClickListener(this);
        assignButton.setOnClickListener(this);
        telephoneText.setOnClickListener(this);
        facilityImage.setOnClickListener(this);
    }

    @Override
    public void initHooksOnCreate()
    {

    }

    @Override
    public void onClick(View v)
    {
        // A tap that ClickThrottle judges too fast is dropped entirely, whichever view it came
        // from.
        if (!ClickThrottle.isFastClick())
        {
            int i = v.getId();
            if (i == R.id.rl_stat_sendOrderDerdetails) {

                // Opens the full trace list with the order number and an address built the same
                // way as the address line.
                if (this.traceList.size() > 0) {
                    Intent intent = new Intent(this, OrderStateListActivity.class);
                    intent.putExtra("mMaintainTraceModeList", this.traceList);
                    intent.putExtra("orderID", this.orderDispatch.getNo());
                    intent.putExtra("OrderAddress", String.valueOf(this.orderDispatch.getAreaName()) + " "
                            + this.orderDispatch.getRidgepoleName() + " " + this.orderDispatch.getSpecificNum());
                    startActivity(intent);
                } else {

                    new CustomDialog(this).create().setMessage("没有订单追踪信息")
                            .setNegativeButton("确定", new NoOpClickListener(this)).show();

                }

            } else if (i == R.id.btn_sendOrderType_sendOrder) {

                showPicker(this.typeButton, this.dispatchTypeList);

            } else if (i == R.id.btn_selectMaintenanceMan_sendOrder) {
                // Maps the chosen type tag to the common code sent by dispatchOrder: 1 to 1, 2 to
                // 3, 3 to 4 and 4 to 5. For example, type tag 3 fetches with common 4. Any other
                // tag sends nothing, and the tag must be a String for the cast.
                if (this.typeButton.getTag() != null) {
                    String str = (String) this.typeButton.getTag();
                    if (str.equals("2")) {

                        dispatchOrder("3", this.orderDispatch, this.dispatchButton);

                    }

                    if (str.equals("3"))
                        dispatchOrder("4", this.orderDispatch, this.dispatchButton);
                    if (str.equals("4"))
                        dispatchOrder("5", this.orderDispatch, this.dispatchButton);
                    if (str.equals("1")) {
                        dispatchOrder("1", this.orderDispatch, this.dispatchButton);
                    }

                } else {

                    new CustomDialog(this).create().setMessage("请选择派发类型")
                            .setNegativeButton("确定", new IdleClickListener(this))
                            .show();

                }

            } else if (i == R.id.btn_sendOrder_sendOrder) {

                // The dispatch button's tag goes in as admin, its text as name, and the type tag
                // as state. With an empty cause, submitOrderState joins them into common; for
                // example, tag 12 and text X give 12,X.
                if (this.dispatchButton.getTag() != null) {
                    String str = (String) this.dispatchButton.getTag();
                    submitOrderState(str, this.orderDispatch,
                            (String) this.typeButton.getTag(),
                            this.dispatchButton.getText().toString(), "");

                } else {

                    new CustomDialog(this).create().setMessage("请选择维修人")
                            .setNegativeButton("确定", new EmptyClickListener(this))
                            .show();

                }

            } else if (i == R.id.ll_title_left) {
                finish();

            } else if (i == R.id.tv_title_right) {
                // The title's right action accepts the order shown.
                acceptOrder(this.orderDispatch);

            } else if (i == this.telephoneText.getId()) {

                new CustomDialog(this).create().setMessage(this.telephone)
                        .setPositiveButton("呼叫", new CallCustomerClickListener(this))
                        .setNegativeButton("取消", new SilentClickListener(this))
                        .show();

            } else if (i == this.facilityImage.getId()) {
                // Builds the same photo URL as the thumbnail and hands it to ImageViewActivity for
                // the full-size view.
                String imageUrl = ApiUrls.getFacilityPhotoUrl(orderDispatch.getImage(), orderDispatch.getUser(),
                        orderDispatch.getCommunity());
                Intent intent = new Intent(this, ImageViewActivity.class);
                intent.putExtra("url", imageUrl);
                startActivity(intent);
            }
        }
    }

    /**
     * Requests the trace records for this order, the signed-in admin and the stored community;
     * parseTraceList accepts a JSON array reply.
     */
    public synchronized void loadTraceList()
    {
        if (!listStateController.isLoading())
        {
            listStateController.setLoading(true);
            loadingMain.show(this, getRootLayout());
            if (requestController == null)
            {
                requestController = new NetworkController(this);
            } else
            {
                requestController.reset();
            }
            TraceListCallback repairOrderTraceCallback = new TraceListCallback(this);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("admin.id", AdminPrefs.getValue(this, "id"));
            params.put("maintainOrder.id", orderDispatch.getId());
            params.put("community.id", AdminPrefs.getValue(this, "communityId"));
            requestController.request(ApiUrls.getMaintainTraceListUrl(),
                            params, repairOrderTraceCallback);
        }

    }

    /**
     * Each array element becomes a MaintainTraceMode, and the list goes to CountTextRefresher on
     * the handler. loadComplete runs after the try block, so the busy flag clears even when the
     * JSON is malformed, though nothing is posted in that case.
     */
    public void parseTraceList(String resultJson) {
        try {
            JSONArray jsonArray = new JSONArray(resultJson);
            ArrayList list = new ArrayList();
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(MaintainTraceMode.fromJson(jsonArray.optJSONObject(i).toString()));
            }
            handler.post(new CountTextRefresher(this, list));
        }

        catch (JSONException e) {
            e.printStackTrace();

        }
        listStateController.loadComplete();
    }


    /**
     * Builds a new picker bound to the given button on each call; getPickerDialog returns the most
     * recent one.
     */
    public void showPicker(Button button, ArrayList<Common> items)
    {
        pickerDialog = new CommonPickerDialog(this, items, button);
        new DialogBuilder(this).setContent(pickerDialog).create().show();
    }

    /**
     * Only adminType 1 and 3 add choices; any other value leaves dispatchTypeList empty. Type 3
     * gets two entries, the code 1 entry carrying an extra true field.
     */
    public void initDispatchTypes(int adminType)

    {

        if (adminType == 1)
        {
            dispatchTypeList.add(new Common(2, "维修主管"));
            dispatchTypeList.add(new Common(3, "维修员"));
            dispatchTypeList.add(new Common(4, "服务商"));

        } else if (adminType == 3)
        {
            dispatchTypeList.add(new Common(3, "维修员"));
            dispatchTypeList.add(new Common(1, "管理员（未完成）", "true"));

        }

    }

    /**
     * submitCount is sent as common, along with the order's ridgepole, facility config and
     * community and the admin's id and type. SubmitCallback receives the button to fill along with
     * the code and the order.
     */
    public synchronized void dispatchOrder(final String submitCount, orderDispatchMode order, final Button dispatchBtn)
    {
        if (!listStateController.isLoading())
        {
            listStateController.setLoading(true);
            loadingDispatch.show(this, getRootLayout());

            if (requestController == null)
            {
                requestController = new NetworkController(this);
            } else
            {
                requestController.reset();
            }
            SubmitCallback submitCallback = new SubmitCallback(this, dispatchBtn, submitCount, order);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("common", submitCount + "");
            params.put("maintainOrder.ridgepole", order.getRidgepole());
            params.put("maintainOrder.facilityConfig", order.getFacilityConfig());
            params.put("admin.adminType", AdminPrefs.getValue(this, "adminType"));
            params.put("admin.community", order.getCommunity());
            params.put("admin.id", AdminPrefs.getValue(this, "id"));

            Log.e("333333333333333333333333333333333", ApiUrls.getAcceptListUrl() + "?" + params.toString());

            requestController.request(ApiUrls.getAcceptListUrl(), params,
                            submitCallback);
        }

    }

    /**
     * A reply of exactly 1 or 2 is a status code with its own runnable. Any other reply is parsed
     * as a JSON array of Common entries for the button, and a parse failure is handled like code
     * 1. loadComplete runs on every path.
     */
    public void handleRepairmanResult(String resultJson, Button button)
    {
        if (resultJson.equals("1"))
        {
            handler.post(new DispatchCodeOneRunnable(this));
        } else if (resultJson.equals("2"))
        {
            handler.post(new DispatchCodeTwoRunnable(this));
        } else
        {
            try
            {
                JSONArray jsonArray = new JSONArray(resultJson);
                ArrayList<Common> list = new ArrayList();
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    list.add(Common.fromJson(jsonArray.optJSONObject(i)
                                    .toString()));
                }
                handler.post(new CommonListRefresher(this, list, button));
            } catch (JSONException e)
            {
                e.printStackTrace();
                handler.post(new DispatchCodeOneRunnable(this));
            }
        }
        listStateController.loadComplete();
    }

    /**
     * Posts the order id and new state, the signed-in admin's id, name, type and community, and
     * the order's raw state, isAccept and accept values.
     */
    public synchronized void submitOrderState(String admin, orderDispatchMode order, String state, String name, String cause)
    {
        if (!listStateController.isLoading())
        {
            listStateController.setLoading(true);
            loadingMain.show(this, getRootLayout());

            if (requestController == null)
            {
                requestController = new NetworkController(this);
            } else
            {
                requestController.reset();
            }
            OrderSubmitCallback submitCallback = new OrderSubmitCallback(this);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("maintainOrder.id", order.getId());
            params.put("maintainOrder.state", state);

            // A null or empty cause sends common instead: the admin tag and the name joined by a
            // comma.
            if (cause == null || cause.equals(""))
            {
                params.put("common", admin + "," + name);
            } else
            {
                // A non-empty cause is sent as the trace description, without "common".
                params.put("maintainTrace.describe", cause);
            }
            params.put("admin.id", AdminPrefs.getValue(this, "id"));
            params.put("admin.name", AdminPrefs.getValue(this, "name"));
            params.put("admin.adminType", AdminPrefs.getValue(this, "adminType"));
            params.put("admin.community", AdminPrefs.getValue(this, "communityId"));
            params.put("admin.communityName", AdminPrefs.getValue(this, "communityName"));
            params.put("rawState", order.getRawState());
            params.put("rawIsAccept", order.getRawIsAccept());
            params.put("rawAccept", order.getRawAccept());

            Log.e("333333333333333333333333333333333", ApiUrls.getOrderDispatchSaveUrl() + "?" + params.toString());

            requestController.request(ApiUrls.getOrderDispatchSaveUrl(), params,
                            submitCallback);
        }

    }

    /**
     * Passes the reply text to DispatchResultRunnable on the handler without reading it here.
     */
    public void handleDispatchResult(String resultJson)
    {
        handler.post(new DispatchResultRunnable(this, resultJson));
    }

    /**
     * Sends the same admin and raw-order fields as submitOrderState but no state; the preferences
     * are read through the application context.
     */
    public synchronized void acceptOrder(orderDispatchMode order)
    {
        if (!listStateController.isLoading())
        {
            listStateController.setLoading(true);
            loadingMain.show(this, getRootLayout());

            if (requestController == null)
            {
                requestController = new NetworkController(this);
            } else
            {
                requestController.reset();
            }
            DispatchRetryCallback acceptCallback = new DispatchRetryCallback(this, order);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("maintainOrder.id", order.getId());
            params.put("admin.id", AdminPrefs.getValue(
                            getApplicationContext(), "id"));
            params.put("admin.name", AdminPrefs.getValue(
                            getApplicationContext(), "name"));
            params.put("admin.adminType", AdminPrefs.getValue(
                            getApplicationContext(), "adminType"));
            params.put("admin.community", AdminPrefs.getValue(
                            getApplicationContext(), "communityId"));
            params.put("admin.communityName", AdminPrefs.getValue(
                            getApplicationContext(), "communityName"));
            params.put("rawState", order.getRawState());
            params.put("rawAccept", order.getRawAccept());
            params.put("rawIsAccept", order.getRawIsAccept());
            Log.e("333333333333333333333333333333333", ApiUrls.getOrderAcceptUrl() + "?" + params.toString());

            requestController.request(ApiUrls.getOrderAcceptUrl(), params, acceptCallback);
        }

    }

    /**
     * Passes the accept reply to ReceiveResultRunnable on the handler.
     */
    public void handleAcceptResult(String resultJson)
    {
        handler.post(new ReceiveResultRunnable(this, resultJson));
    }

    @Override
    @SuppressLint("NewApi")
    public void onConfirm(String cause)
    {
        // Submits only if a state was set beforehand through setPendingState. The entered text
        // goes in as the cause.
        if (!pendingState.isEmpty()) {
            // Empty admin and name with a non-empty cause send the reason as
            // maintainTrace.describe. If the cause is empty, common is sent as a lone comma.
            submitOrderState("", orderDispatch, pendingState, "", cause);
        }
    }

}
