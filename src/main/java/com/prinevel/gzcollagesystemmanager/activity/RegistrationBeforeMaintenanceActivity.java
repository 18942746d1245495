/*
 * Records the materials used on a repair order, either as an estimate before the repair or as the
 * actual amount after it, depending on the isBefore intent extra. The user picks a material type
 * and then a material of that type through MaterialNameActivity, and the picks come back through
 * onActivityResult into the id and name fields. The title's right action checks that a remark was
 * entered and calls submit, which posts the selection, quantity, remark, order and signed-in user
 * to the estimate or the actual endpoint. handleSubmitResult reads a JSON reply with a state flag,
 * and after a successful after-repair submission opens ConfigueFixStateActivity before closing.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prinevel.businessframework.activity.AppActivity;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.mode.FixOrderListMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NetworkController;
import unnamed.ListStateController;
import unnamed.LoadingController;
import unnamed.TitleController;
import unnamed.Controller;
import unnamed.RegistrationTitleController;
import unnamed.MaterialSubmitCallback;
import unnamed.AdminPrefs;
import unnamed.ApiUrls;

public class RegistrationBeforeMaintenanceActivity extends AppActivity implements View.OnClickListener
{

    private LinearLayout             materialNameLayout, materialTypeLayout;
    private TextView                 facilityText, materialTypeText, materialNameText;
    private EditText                 quantityInput, remarkInput;
    /**
     * Set from the isBefore extra in initTransactionOnCreate. True selects the estimate endpoint
     * and field prefix; false selects the actual ones and the follow-up screen after success.
     */
    private boolean                  isBefore          = true;
    /**
     * These start empty. An empty materialTypeId blocks opening the material-name picker, and
     * picking a new type clears materialId and materialName.
     */
    private String                   materialTypeId = "", materialTypeName = "",
                    materialId = "", materialName = "";

    /**
     * Reused by showToast, so a new message replaces the text of the existing toast instead of
     * queuing another one.
     */
    Toast                            toast;

    /**
     * Busy flag for submit: while isLoading is true, further submit calls return at once.
     */
    private ListStateController      listStateController = new ListStateController(null);
    private Handler                  handler           = new Handler();
    private FixOrderListMode         fixOrder;

    // Accessors used by the submit callback
    public static LoadingController getLoadingController(RegistrationBeforeMaintenanceActivity activity)
    {
        return activity.loadingController;
    }

    public static ListStateController getListStateController(RegistrationBeforeMaintenanceActivity activity)
    {
        return activity.listStateController;
    }

    public static Handler getHandler(RegistrationBeforeMaintenanceActivity activity)
    {
        return activity.handler;
    }

    @Override
    public int getLayoutResID()
    {
        return R.layout.activity_registration_before_maintenance;
    }

    @Override
    public void injectControllerOnCreate(ArrayList<Controller> controllers) {
    }

    @Override
    public TitleController initTitleOnCreate()
    {
        return new RegistrationTitleController(this);
    }

    @Override
    public void initWindowFeatureOnCreate()
    {

    }

    @Override
    public void initResourceViewOnCreate(View target)
    {
        facilityText = (TextView) target.findViewById(R.id.tv_fault_equipment);
        materialTypeText = (TextView) target.findViewById(R.id.tv_material_type);
        materialTypeLayout = (LinearLayout) target.findViewById(R.id.ll_material_type);
        materialNameLayout = (LinearLayout) target.findViewById(R.id.ll_material_name);
        materialNameText = (TextView) target.findViewById(R.id.tv_material_name);
        quantityInput = (EditText) target.findViewById(R.id.et_num);
        remarkInput = (EditText) target.findViewById(R.id.et_mark);

    }

    @Override
    public void initTransactionOnCreate()
    {

        // The order extra is required, because getFacilityName is called on it right away. Its id
        // and facility name are sent with each submission.
        fixOrder = (FixOrderListMode) getIntent().getSerializableExtra("mFixOrderListMode");
        facilityText.setText("" + fixOrder.getFacilityName());
        // Defaults to true, so a missing extra opens the before-repair estimate form.
        isBefore = getIntent().getBooleanExtra("isBefore", true);

        // The title shows pre-repair or post-repair registration to match the mode.
        if (isBefore)
        {
            getTitleController().getTitleView().setText("维修前登记");
        } else
        {
            getTitleController().getTitleView().setText("维修后登记");
        }

    }

    @Override
    public void initListenerOnCreate()
    {

        materialNameLayout.setOnClickListener(this);
        materialTypeLayout.setOnClickListener(this);

    }

    @Override
    public void initHooksOnCreate()
    {

    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v)
    {
        int id = v.getId();

        switch (id)
        {

        case R.id.tv_title_right:
        {

            // Only the remark must be non-blank after trim. Type, material and quantity are sent
            // as they are, empty strings included.
            if (remarkInput.getText().toString().trim().isEmpty())
            {
                Toast.makeText(this, "请输入备注", Toast.LENGTH_SHORT).show();
            } else
            {
                submit();
            }
        }
            break;

        case R.id.ll_material_type:
        {

            // Request code 1001 marks a type pick; onActivityResult uses it to store the type and
            // clear the chosen material.
            Intent intent = new Intent(this, MaterialNameActivity.class);
            intent.putExtra("isType", true);
            startActivityForResult(intent, 1001);

        }
            break;

        case R.id.ll_material_name:
        {
            // Materials are listed per type, so a type must be picked first; its id is passed to
            // the picker under materialTypeId.
            if (!materialTypeId.isEmpty())
            {

                Intent intent = new Intent(this, MaterialNameActivity.class);
                intent.putExtra("isType", false);
                intent.putExtra("materialTypeId", materialTypeId);
                startActivityForResult(intent, 1002);
            } else
            {
                Toast.makeText(this, "请选择材料类型", Toast.LENGTH_SHORT).show();
            }

        }
            break;

        }
    }

    /**
     * Both synchronized and the isLoading check guard this method, so a second call while a
     * request is pending does nothing. setLoading(true) comes before the request so that a quick
     * second tap sees it.
     */
    private synchronized void submit()
    {
        if (listStateController.isLoading()) return;
        listStateController.setLoading(true);
        loadingController.show(this, (ViewGroup) findViewById(R.id.rl_root));
        // Created on first submit and reset on later ones, so one controller instance serves every
        // submission from this screen.
        if (networkController == null)
        {
            networkController = new NetworkController(this);
        } else
        {
            networkController.reset();
        }
        // Both branches share this callback. They differ only in key prefix (materialEstimate or
        // materialActual), quantity key (estimateNum or actualNum) and URL.
        final MaterialSubmitCallback loadedListener = new MaterialSubmitCallback(this);
        final Map<String, String> params = new HashMap<String, String>();
        if (isBefore)
        {

            params.put("materialEstimate.matreialNameId", materialId);
            params.put("materialEstimate.matreialName", materialName);
            params.put("materialEstimate.materialTypeId", materialTypeId);
            params.put("materialEstimate.materialTypeName", materialTypeName);
            params.put("materialEstimate.estimateNum", quantityInput.getText().toString());
            // Creator id and name are read from the stored admin preferences.
            params.put("materialEstimate.creater", AdminPrefs.getValue(this, "id"));
            params.put("materialEstimate.createName", AdminPrefs.getValue(this, "userName"));
            params.put("materialEstimate.maintainOrderId", fixOrder.getId());
            params.put("materialEstimate.equipment", fixOrder.getFacilityName());

            params.put("materialEstimate.mark", remarkInput.getText().toString());

            Log.e("URLUtils.saveMaterialEstimate()",
                            ApiUrls.getSaveMaterialEstimateUrl() + "?" + params.toString());
            networkController.request(ApiUrls.getSaveMaterialEstimateUrl(), params, loadedListener);

        } else
        {
            params.put("materialActual.matreialNameId", materialId);
            params.put("materialActual.matreialName", materialName);
            params.put("materialActual.materialTypeId", materialTypeId);
            params.put("materialActual.materialTypeName", materialTypeName);
            params.put("materialActual.actualNum", quantityInput.getText().toString());
            params.put("materialActual.creater", AdminPrefs.getValue(this, "id"));
            params.put("materialActual.createName", AdminPrefs.getValue(this, "userName"));
            params.put("materialActual.maintainOrderId", fixOrder.getId());
            params.put("materialActual.equipment", fixOrder.getFacilityName());

            params.put("materialActual.mark", remarkInput.getText().toString());

            Log.e("URLUtils.saveMaterialActual()",
                            ApiUrls.getSaveMaterialActualUrl() + "?" + params.toString());
            networkController.request(ApiUrls.getSaveMaterialActualUrl(), params, loadedListener);

        }
    }

    public static void handleSubmitResult(RegistrationBeforeMaintenanceActivity activity,
                    String json)
    {
        activity.handleSubmitResult(json);
    }

    /**
     * Success means optString("state") equals true. A missing state counts as failure and shows
     * the descriptions text, which is empty if that field is absent. Malformed JSON shows the
     * network-error toast and keeps the screen open.
     */
    private void handleSubmitResult(String json)
    {
        try
        {
            JSONObject obj = new JSONObject(json);
            if (obj.optString("state").equals("true"))
            {
                showToast("提交成功");
                // After-repair registration continues with confirming the repair state
                if (!isBefore)
                {
                    // The order is passed on under the same extra key this activity read it from.
                    Intent i = new Intent(this, ConfigueFixStateActivity.class);
                    i.putExtra("mFixOrderListMode", fixOrder);
                    startActivity(i);
                }
                // finish runs after startActivity, so going back from the next screen skips this
                // form.
                finish();
            } else
            {
                showToast(obj.optString("descriptions"));
            }
        } catch (JSONException e)
        {
            e.printStackTrace();
            showToast("网络异常，请稍后再试");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled picker leaves the current selection unchanged.
        if (resultCode == RESULT_OK)
        {

            switch (requestCode)
            {
            case 1001:
            {
                if (data != null)
                {
                    // Example: with type A and material M chosen, picking type B sets the type id
                    // and name to B and resets materialId and materialName to empty. This stops a
                    // material of type A from being sent with type B.
                    materialTypeId = data.getStringExtra("materialTypeId");
                    materialTypeName = data.getStringExtra("materialTypeName");
                    materialTypeText.setText(materialTypeName);
                    materialNameText.setText("");
                    materialId = "";
                    materialName = "";
                }

            }
                break;

            case 1002:
            {

                if (data != null)
                {
                    // Only the material fields change here; the type chosen earlier stays as it
                    // was.
                    materialId = data.getStringExtra("materialId");
                    materialName = data.getStringExtra("materialName");
                    materialNameText.setText(materialName);
                }

            }
                break;
            default:
                break;
            }

        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static forwarder that lets code outside the class reach the private toast method for a given
     * activity.
     */
    public static void showToast(RegistrationBeforeMaintenanceActivity activity, String text)
    {
        activity.showToast(text);
    }

    private void showToast(String text)
    {
        if (toast == null)
        {
            toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
            toast.show();

        } else
        {
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(text);

            toast.show();
        }
    }

}
