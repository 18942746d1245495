/*
 * Lists repair material types or material names fetched from the server and returns the tapped
 * entry to the calling screen. The launching Intent's boolean "isType" extra picks the mode. Type
 * mode queries with no parameters; name mode sends the "materialTypeId" extra as the "materialId"
 * parameter. loadMaterials is gated by a busy flag. MaterialRequestCallback hides the loading
 * view, frees the flag, refills the shared materialList and notifies the adapter.
 * MaterialItemClickListener indexes that same list by position and finishes with RESULT_OK, using
 * extra names that depend on the mode.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinevel.businessframework.activity.AppActivity;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.application.MyCampusManagerApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiUrls;
import unnamed.Controller;
import unnamed.IdNameObjectMode;
import unnamed.ListItemAdapter;
import unnamed.ListStateController;
import unnamed.MaterialNameTitleController;
import unnamed.NetworkController;
import unnamed.RequestCallback;
import unnamed.TitleController;
import unnamed.ToastUtil;

/**
 * 查看所有维修材料名称
 * 
 */
public class MaterialNameActivity extends AppActivity implements
        View.OnClickListener {

    // 显示标题
    private TextView titleText;

    // 加载列表的listview
    private ListView materialListView;

    // 维修材料类型列表
    private List<IdNameObjectMode> materialList;

    // 页面表示值
    private boolean isTypeMode;

    // 维修材料类型的适配器
    private ListItemAdapter materialAdapter;

    /**
     * Busy flag set by loadMaterials and cleared by both onSuccess and onFailure, so a new load
     * can start only after the previous reply arrives.
     */
    private ListStateController submitState = new ListStateController(null);

    // 材料类型Id
    private String materialTypeId = "";

    private SharedPreferences preferences;

    // 添加一个Handler
    private Handler handler = new Handler();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_material;
    }

    @Override
    public void injectControllerOnCreate(ArrayList<Controller> controllerGroup) {
    }

    @Override
    public TitleController initTitleOnCreate() {
        return new MaterialNameTitleController(this);
    }

    @Override
    public void initWindowFeatureOnCreate() {
        // 提交添加Activity
        MyCampusManagerApplication.getInstance().addActivity(this);

        // Opens the private "repair" preferences file when the window is set up.
        preferences = this.getSharedPreferences("repair",
                Activity.MODE_PRIVATE);
    }

    @Override
    public void initResourceViewOnCreate(View parent) { // 材料名字
        materialListView = (ListView) findViewById(R.id.lv_area_type);

        // 标题
        titleText = (TextView) findViewById(R.id.tv_msg_show);
    }

    @Override
    public void initTransactionOnCreate() {

        // 判断是否界面是否被调用
        isTypeMode = this.getIntent().getBooleanExtra("isType", false);

        // 判断是否为类型模式
        if (isTypeMode) {
            // 显示标题
            getTitleController().getTitleTextView().setText("材料类型");
        }
        // 材料名称模式
        else {
            // 显示标题
            getTitleController().getTitleTextView().setText("材料名称");

            // If the extra is absent, getStringExtra returns null, which replaces the "" default
            // and is what gets sent as "materialId".
            materialTypeId = this.getIntent().getStringExtra("materialTypeId");
        }

        // The adapter holds this list instance. The callback refills it in place and calls
        // notifyDataSetChanged, so the field must not be reassigned to a new list.
        materialList = new ArrayList<IdNameObjectMode>();
        // 初始化适配器
        materialAdapter = new ListItemAdapter(this,
                materialList);
        materialListView.setAdapter(materialAdapter);

        // Starts the first query right away; the mode and type id must already be set above,
        // because loadMaterials reads them.
        loadMaterials();
    }

    @Override
    public void initListenerOnCreate() {
        bindItemClick();
    }

    @Override
    public void initHooksOnCreate() {
    }

    @Override
    public void onClick(View v) {
        // 返回按钮
        if (v.getId() == R.id.ll_title_left) {
            // Handles only the title bar's left area id; any other clicked view is ignored.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // 关闭数据请求器
        networkController.cancel();
        // 关闭对话框
        if (loadingController != null)
            loadingController.hide();
        super.onDestroy();
    }

    /**
     * 监听物品选择事件
     */
    private void bindItemClick() {

        materialListView
                .setOnItemClickListener(new MaterialItemClickListener(this));
    }

    /**
     * 加载物品信息数据
     */
    public void loadMaterials() {
        // A call made while a load is still pending is dropped without notice.
        if (!submitState.isBusy()) {
            submitState.setBusy(true);

            // 加载加载框
            loadingController.show(this,
                    (ViewGroup) findViewById(R.id.rl_loading_container));

            // The controller is created once; later calls cancel whatever request it still has
            // running before issuing the next one.
            if (networkController == null)
                networkController = new NetworkController(this);
            else
                networkController.cancel();

            // 实例化一个请求回调
            MaterialRequestCallback callback = new MaterialRequestCallback(this);
            HashMap<String, String> map = new HashMap<String, String>();
            // 查询材料类型表
            if (isTypeMode) {
                // Type mode sends an empty parameter map.
                networkController.request(ApiUrls.getQueryMaterialTypeUrl(),
                        map, callback);
            }
            // 查询材料名称表
            else {
                // 添加材料类型参数
                map.put("materialId", materialTypeId);
                // Name mode filters the names by the chosen type.
                networkController.request(ApiUrls.getQueryMaterialNameUrl(),
                        map, callback);
            }
        }
    }

    /**
     * Reply of the type or name query: {"state":"true","descriptions":"","content":[{"id","name"}...]}.
     * Fills the list, hides the loading view and frees the busy flag.
     */
    static class MaterialRequestCallback implements RequestCallback {
        final MaterialNameActivity activity;

        MaterialRequestCallback(MaterialNameActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onProgress(int byte_sent, int byte_count, int byte_total) {
        }

        @Override
        public void onSuccess(String content) {
            // The busy flag is freed before parsing, so a rejected or malformed reply still lets
            // another load start.
            activity.loadingController.hide();
            activity.submitState.setBusy(false);
            try {
                JSONObject obj = new JSONObject(content);
                // Any state other than the exact text "true", including a missing one, shows the
                // server's descriptions as a toast and leaves the current rows untouched.
                if (!obj.optString("state").equals("true")) {
                    ToastUtil.showToast(activity, obj.optString("descriptions"));
                    return;
                }
                JSONArray items = obj.optJSONArray("content");
                // The list is cleared only after the state check passes, so a failed reply keeps
                // the previous rows on screen.
                activity.materialList.clear();
                // A missing "content" array leaves the list empty rather than throwing.
                for (int i = 0; items != null && i < items.length(); i++) {
                    activity.materialList.add(IdNameObjectMode.parse(items.getJSONObject(i)));
                }
                activity.materialAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Exception e, String content) {
            activity.loadingController.hide();
            activity.submitState.setBusy(false);
            // Network failures show one fixed message; the content argument is not read.
            ToastUtil.showToast(activity, "网络异常，请稍后再试");
        }
    }

    /** Returns the tapped type (materialTypeId/-Name) or name (materialId/-Name) to the caller. */
    static class MaterialItemClickListener implements AdapterView.OnItemClickListener {
        final MaterialNameActivity activity;

        MaterialItemClickListener(MaterialNameActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes straight into materialList, the same list the adapter displays.
            IdNameObjectMode item = activity.materialList.get(position);
            Intent data = new Intent();
            // The extra names follow the mode. A tap in type mode returns materialTypeId and
            // materialTypeName; a tap in name mode returns materialId and materialName.
            if (activity.isTypeMode) {
                data.putExtra("materialTypeId", item.getId());
                data.putExtra("materialTypeName", item.getName());
            } else {
                data.putExtra("materialId", item.getId());
                data.putExtra("materialName", item.getName());
            }
            // The result is set before finish so the caller receives it in onActivityResult.
            activity.setResult(RESULT_OK, data);
            activity.finish();
        }
    }
}
