/*
 * Filter form for maintenance orders whose pick lists come from the server in a cascade: area
 * type, then area, then room. Facility needs an area type; status needs nothing. Each row click
 * calls a load method that checks requestLock, shows a spinner and sends a request; the matching
 * callback clears the lock and calls a parse method, which fills a list and posts a task on
 * handler that opens the selector. Chosen ids sit in the row TextViews' tags, and later requests
 * read the area-type and area tags as parameters. Confirm saves orderForm and notifies
 * filterListener, and putFilterParams copies the saved values into a request map.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.mode.FacilityMode;
import com.prinevel.gzcollagesystemmanager.mode.StatusMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CutPasteId")
public class MaintainOrderFilterDialog extends BaseDialog {

    private RelativeLayout areaTypeRow;
    private RelativeLayout areaRow;
    private RelativeLayout roomRow;
    private RelativeLayout facilityRow;
    private RelativeLayout statusRow;
    EditText keywordEdit;
    EditText specificEdit;
    Button beginTimeButton;
    Button endTimeButton;
    private Button resetButton;
    private Button confirmButton;
    TextView areaTypeText;
    TextView areaText;
    TextView roomText;
    TextView facilityText;
    TextView statusText;
    private LinearLayout closeLayout;

    /**
     * The first load creates this requester and later loads reuse it; each later load calls cancel
     * on it before sending the new request.
     */
    protected NetworkController requester;
    /**
     * Guards against overlapping requests. It is created in initTransactionOnCreate, so no load
     * may run before the dialog's views are set up.
     */
    protected ListStateController requestLock;
    private FilterListener filterListener;
    /**
     * Holds the saved filter values that putFilterParams reads; the reset and confirm buttons act
     * on it.
     */
    protected OrderForm orderForm = new OrderForm(this);

    /**
     * areaTypes also works as a cache: once it is filled, the area-type row opens without a
     * request. The other lists are cleared and refilled on every load.
     */
    ArrayList<IdNameMode> areaTypes = new ArrayList<IdNameMode>();
    ArrayList<IdNameMode> areas = new ArrayList<IdNameMode>();
    ArrayList<IdNameMode> rooms = new ArrayList<IdNameMode>();
    ArrayList<FacilityMode> facilities = new ArrayList<FacilityMode>();
    ArrayList<StatusMode> statuses = new ArrayList<StatusMode>();
    protected LoadingController loadingHelper = new LoadingController();
    /**
     * The handler is bound to the constructing thread's Looper, so parse results are shown on that
     * thread; the dialog must be built on a thread with a Looper.
     */
    Handler handler = new Handler();
    ListDialog<IdNameMode> areaTypeSelector;
    ListDialog<IdNameMode> areaSelector;
    ListDialog<IdNameMode> roomSelector;
    ListDialog<FacilityMode> facilitySelector;
    ListDialog<StatusMode> statusSelector;
    Context hostContext;
    /**
     * This starts at 0, so the first click always passes the one-second check.
     */
    private long lastClickTime = 0;
    /**
     * Must be non-null; it is compared directly when building area-type and facility requests.
     */
    private String orderType;

    public MaintainOrderFilterDialog(Context context, String type) {
        super();
        this.hostContext = context;
        this.orderType = type;

        // The selectors are created once here and reused for every list; their item listeners are
        // attached in initListenerOnCreate.
        areaTypeSelector = new AreaTypeSelector(this);
        areaSelector = new AreaSelector(this);
        roomSelector = new RoomSelector(this);
        facilitySelector = new FacilitySelector(this);
        statusSelector = new StatusSelector(this);
    }

    @SuppressLint("NewApi")
    public void putFilterParams(HashMap<String, String> params) {
        // Only non-null, non-empty values are added, so an empty field leaves its key out and
        // never overwrites a value the caller already put in the map.
        if (orderForm.area != null && !orderForm.area.isEmpty()) {
            params.put("maintainOrder.area", orderForm.area);
        }
        if (orderForm.ridgepole != null && !orderForm.ridgepole.isEmpty()) {
            params.put("maintainOrder.ridgepole", orderForm.ridgepole);
        }
        if (orderForm.specificNum != null && !orderForm.specificNum.isEmpty()) {
            params.put("maintainOrder.specificNum", orderForm.specificNum);
        }
        if (orderForm.no != null && !orderForm.no.isEmpty()) {
            params.put("maintainOrder.no", orderForm.no);
        }
        if (!orderForm.facilityName.isEmpty()) {
            params.put("maintainOrder.facilityName", orderForm.facilityName);
        }
        if (orderForm.areaType != null && !orderForm.areaType.isEmpty()) {
            params.put("maintainOrder.areaType", orderForm.areaType);
        }
        // Dates and status go in under bare keys, unlike the maintainOrder-prefixed fields above.
        if (orderForm.beginTime != null && !orderForm.beginTime.isEmpty()) {
            params.put("beginTime", orderForm.beginTime);
        }
        if (orderForm.endTime != null && !orderForm.endTime.isEmpty()) {
            params.put("endTime", orderForm.endTime);
        }
        if (orderForm.status != null && !orderForm.status.isEmpty()) {
            params.put("status", orderForm.status);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.dialog_filter_mycampusmanager;
    }

    @Override
    public TitleController initTitleOnCreate() {
        return new FilterDialogHiddenTitle(this);
    }

    @Override
    public void initResourceViewOnCreate(View view) {
        // Kept so that getRequestContainer can find the spinner's host layout.
        rootView = view;
        areaTypeRow = (RelativeLayout) view.findViewById(R.id.rl_regionType_filterDialog);
        areaRow = (RelativeLayout) view.findViewById(R.id.rl_subordinateRegion_filterDialog);
        roomRow = (RelativeLayout) view.findViewById(R.id.rl_subordinateBuilding_filterDialog);
        facilityRow = (RelativeLayout) view.findViewById(R.id.rl_equipmentName_filterDialog);
        statusRow = (RelativeLayout) view.findViewById(R.id.rl_status_filterDialog);

        keywordEdit = (EditText) view.findViewById(R.id.et_order_num);
        specificEdit = (EditText) view.findViewById(R.id.et_roomNumber_filterDialog);
        beginTimeButton = (Button) view.findViewById(R.id.btn_startTime_filterDialog);
        endTimeButton = (Button) view.findViewById(R.id.btn_endTime_filterDialog);

        resetButton = (Button) view.findViewById(R.id.btn_reset_filterDialog);
        confirmButton = (Button) view.findViewById(R.id.btn_confirm_filterDialog);

        areaTypeText = (TextView) view.findViewById(R.id.tv_regionType_filterDialog);
        areaText = (TextView) view.findViewById(R.id.tv_subordinateRegion_filterDialog);
        roomText = (TextView) view.findViewById(R.id.tv_subordinateBuilding_filterDialog);
        facilityText = (TextView) view.findViewById(R.id.tv_equipmentName_filterDialog);
        statusText = (TextView) view.findViewById(R.id.tv_status_filterDialog);
        closeLayout = (LinearLayout) view.findViewById(R.id.ll_dis);
    }

    @Override
    public void initTransactionOnCreate() {
        requestLock = new ListStateController(null);
    }

    @Override
    public void initListenerOnCreate() {
        areaTypeRow.setOnClickListener(this);
        areaRow.setOnClickListener(this);
        roomRow.setOnClickListener(this);
        facilityRow.setOnClickListener(this);
        statusRow.setOnClickListener(this);

        closeLayout.setOnClickListener(this);
        // keywordEdit has no branch in onClick, so its clicks fall through to BaseDialog.
        keywordEdit.setOnClickListener(this);
        beginTimeButton.setOnClickListener(this);
        endTimeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        areaTypeSelector.setOnItemSelectListener(new AreaTypeSelectListener(this));
        areaSelector.setOnItemSelectListener(new AreaSelectListener(this));
        roomSelector.setOnItemSelectListener(new RoomSelectListener(this));
        facilitySelector.setOnItemSelectListener(new FacilitySelectListener(this));
        statusSelector.setOnItemSelectListener(new StatusSelectListener(this));
    }

    @Override
    protected String getTitle() {
        return "筛选";
    }

    @Override
    protected String getMessage() {
        return null;
    }

    @Override
    protected void onPositiveClick(Dialog dialog, View clickView) {

    }

    @Override
    protected void onNegativeClick(Dialog dialog, View clickView) {

    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // ignore clicks that come less than one second after the previous one
        long curClickTime = System.currentTimeMillis();
        // Every click, ignored or not, moves lastClickTime, so quick taps keep being dropped.
        // After a click accepted at 5000 ms, taps at 5600 and 6300 are ignored (gaps 600 and 700),
        // and a tap at 7400 is accepted (gap 1100).
        long timeD = curClickTime - lastClickTime;
        lastClickTime = curClickTime;
        if (timeD < 1000) {
            Log.d("msg", "timeD <1000");
        } else if (v.getId() == R.id.btn_reset_filterDialog) {//重置
            orderForm.reset();
        } else if (v.getId() == R.id.rl_regionType_filterDialog) {//区域类型
            // An empty cache triggers a request whose parser opens the dialog; otherwise the
            // cached list is shown at once.
            if (areaTypes.size() <= 0) {
                loadAreaTypes();
            } else {
                areaTypeSelector.setItems(areaTypes);
                new DialogBuilder(hostContext).setTitle(R.string.app_name).setMessage(R.string.app_name).setView(areaTypeSelector).create().show();
            }
        } else if (v.getId() == R.id.rl_subordinateRegion_filterDialog) {//所属区域
            // Areas depend on the chosen area type, whose id is read from this view's tag.
            if (areaTypeText.getTag() == null) {
                ToastUtil.showToast(hostContext, "请选择区域类型");
            } else {
                loadAreas();
            }
        } else if (v.getId() == R.id.rl_subordinateBuilding_filterDialog) {//所属房栋
            // Rooms need an area id from the area row's tag.
            if (areaText.getTag() == null) {
                ToastUtil.showToast(hostContext, "请选择所属区域");
            } else {
                loadRooms();
            }
        } else if (v.getId() == R.id.btn_startTime_filterDialog) {//开始时间
            showDatePicker((Button) v);
        } else if (v.getId() == R.id.btn_endTime_filterDialog) {//结束时间
            // An end time is offered only after a start time has been picked, which
            // DatePickedListener records in the start button's tag.
            if (beginTimeButton.getTag() != null) {
                showDatePicker((Button) v);
            } else {
                ToastUtil.showToast(hostContext, "请选择开始时间");
            }
        } else if (v.getId() == R.id.rl_equipmentName_filterDialog) {//设备名称
            // Facilities need only the area type; the area tag may still be null when the request
            // is built.
            if (areaTypeText.getTag() == null) {
                ToastUtil.showToast(hostContext, "请选择区域类型");
            } else {
                loadFacilities();
            }
        } else if (v.getId() == R.id.ll_dis) {
            // Closes without calling orderForm.save or the filter listener.
            dialog.dismiss();
        } else if (v.getId() == R.id.btn_confirm_filterDialog) {
            // The form is saved first so the listener sees the new values; setFilterListener must
            // have been called before this point.
            orderForm.save();
            dialog.dismiss();
            filterListener.onFilterHandle();
        } else if (v.getId() == R.id.rl_status_filterDialog) {//状态
            loadStatuses();
        } else {
            super.onClick(v);
        }
    }

    public void setFilterListener(FilterListener listener) {
        this.filterListener = listener;
    }

    @SuppressLint("NewApi")
    public void loadAreaTypes() {
        // A call made while a request is in flight does nothing; the callbacks clear the flag on
        // both success and failure.
        if (!requestLock.isLoading()) {
            requestLock.setLoading(true);
            loadingHelper.show(hostContext, getRequestContainer());
            if (requester == null) {
                requester = new NetworkController(hostContext);
            } else {
                requester.cancel();
            }
            AreaTypeCallback callback = new AreaTypeCallback(this);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("user.community", AdminPrefs.getValue(hostContext, "communityId"));
            // An empty order type is sent as "1"; any other value, such as "2", is sent unchanged.
            if (orderType.isEmpty()) {
                params.put("maintainOrderType", "1");
            } else {
                params.put("maintainOrderType", orderType);
            }

            Log.v("URLUtil.getAreaTypeByCommunity()--------", ApiUrls.getAreaTypeByCommunityUrl() + "?" + params.toString());
            requester.request(ApiUrls.getAreaTypeByCommunityUrl(), params, callback);
        }
    }

    public void loadAreas() {
        if (!requestLock.isLoading()) {
            requestLock.setLoading(true);
            loadingHelper.show(hostContext, getRequestContainer());
            if (requester == null) {
                requester = new NetworkController(hostContext);
            } else {
                requester.cancel();
            }
            AreaCallback callback = new AreaCallback(this);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("community.id", AdminPrefs.getValue(hostContext, "communityId"));
            // The tag is cast to String; onClick only reaches here once it is non-null.
            params.put("areaType", (String) areaTypeText.getTag());
            Log.v("", "");
            requester.request(ApiUrls.getAreaUrl(), params, callback);
        }
    }

    private ViewGroup getRequestContainer() {
        // The loading spinner is placed in this layout inside the dialog's root view.
        return (ViewGroup) rootView.findViewById(R.id.ll_main_layer);
    }

    protected void parseAreas(String content) {
        requestLock.reset();
        areas.clear();
        // A body of exactly "1" means no areas: the list stays cleared and no dialog opens.
        boolean isEmpty = "1".equals(content);
        try {
            if (!isEmpty) {
                // Otherwise the body must be a top-level JSON array; each element is re-serialised
                // and handed to IdNameMode.parse.
                JSONArray array = new JSONArray(content);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    IdNameMode area = IdNameMode.parse(object.toString());
                    areas.add(area);
                }
                // The dialog is posted rather than shown inline, so it opens on the handler's
                // thread after this callback returns.
                handler.post(new ShowAreaDialogTask(this));
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; the list may keep items read before the error, and no
            // dialog opens.
            e.printStackTrace();
        }
    }

    public void loadRooms() {
        if (!requestLock.isLoading()) {
            requestLock.setLoading(true);
            loadingHelper.show(hostContext, getRequestContainer());
            if (requester == null) {
                requester = new NetworkController(hostContext);
            } else {
                requester.cancel();
            }
            RoomCallback callback = new RoomCallback(this);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("maintainOrder.area", (String) areaText.getTag());
            requester.request(ApiUrls.getRidgepoleUrl(), params, callback);
        }
    }

    /**
     * Follows the same protocol as parseAreas: "1" means empty, otherwise the body is a JSON array
     * of id/name objects shown through ShowRoomDialogTask.
     */
    protected void parseRooms(String content) {
        requestLock.reset();
        rooms.clear();
        boolean isEmpty = "1".equals(content);
        try {
            if (!isEmpty) {
                JSONArray array = new JSONArray(content);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    IdNameMode room = IdNameMode.parse(object.toString());
                    rooms.add(room);
                }
                handler.post(new ShowRoomDialogTask(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadFacilities() {
        if (!requestLock.isLoading()) {
            requestLock.setLoading(true);
            loadingHelper.show(hostContext, getRequestContainer());
            if (requester == null) {
                requester = new NetworkController(hostContext);
            } else {
                requester.cancel();
            }
            FacilityCallback callback = new FacilityCallback(this);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("maintainOrder.area", (String) areaText.getTag());
            params.put("community.id", AdminPrefs.getValue(hostContext, "communityId"));
            // Empty, "1" and "0" all become config type "1"; any other order type, such as "3", is
            // passed through.
            if (!orderType.equals("") && !orderType.equals("1") && !orderType.equals("0")) {
                params.put("facilityConfig.facilityConfigType", orderType);
            } else {
                params.put("facilityConfig.facilityConfigType", "1");
            }

            params.put("areaType", (String) areaTypeText.getTag());
            requester.request(ApiUrls.getFacilityConfigListUrl(), params, callback);
        }
    }

    /**
     * Uses the same "1"-means-empty rule and array shape as parseAreas, but each element becomes a
     * FacilityMode.
     */
    protected void parseFacilities(String content) {
        requestLock.reset();
        facilities.clear();
        boolean isEmpty = "1".equals(content);
        try {
            if (!isEmpty) {
                Log.d("getFacilityName_parsePageData", "content==========" + content);
                JSONArray array = new JSONArray(content);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    FacilityMode facility = FacilityMode.fromJson(object.toString());
                    facilities.add(facility);
                }
                handler.post(new ShowFacilityDialogTask(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadStatuses() {
        if (!requestLock.isLoading()) {
            requestLock.setLoading(true);
            loadingHelper.show(hostContext, getRequestContainer());
            if (requester == null) {
                requester = new NetworkController(hostContext);
            } else {
                requester.cancel();
            }
            StatusCallback callback = new StatusCallback(this);
            HashMap<String, String> params = new HashMap<String, String>();
            // Statuses are requested with the area tag, which may be null because the status row
            // has no precondition.
            params.put("maintainOrder.area", (String) areaText.getTag());
            requester.request(ApiUrls.getMaintainOrderStatusUrl(), params, callback);
        }
    }

    protected void parseStatuses(String content) {
        requestLock.reset();
        statuses.clear();
        boolean isEmpty = "1".equals(content);
        try {
            if (!isEmpty) {
                Log.d("getMaintainOrderStatus_parsePageData", "content==========" + content);
                // Unlike the other lists, the status body is an object whose content.data holds
                // the array, as in {"content":{"data":[...]}}; a missing key throws JSONException,
                // which is only logged.
                JSONArray array = new JSONObject(content)
                        .getJSONObject("content")
                        .getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    StatusMode status = StatusMode.fromJson(object.toString());
                    statuses.add(status);
                }
                handler.post(new ShowStatusDialogTask(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showDatePicker(Button button) {
        // The picker opens on today's date each time, not on the date already shown on the button.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(hostContext, new DatePickedListener(this, button), year, month, day);
        dialog.show();
    }
}
