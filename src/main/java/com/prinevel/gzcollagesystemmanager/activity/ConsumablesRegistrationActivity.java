/*
 * Shows, read-only, a maintenance order's estimated and actual material records, received as the
 * Serializable extras "mMaterialEstimateMode" and "mMaterialActualMode". Each group of text views
 * is filled only when its extra is present, so a missing extra leaves that group as the layout
 * defines it. The equipment field is shared by both groups.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import android.view.View;
import android.widget.TextView;

import com.prinevel.businessframework.activity.AppActivity;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.mode.MaterialActualMode;
import com.prinevel.gzcollagesystemmanager.mode.MaterialEstimateMode;

import java.util.ArrayList;

import unnamed.Controller;
import unnamed.ConsumablesTitleController;
import unnamed.TitleController;

/**
 * 材料登记页面
 * */
public class ConsumablesRegistrationActivity extends AppActivity implements View.OnClickListener{
    /**
     * Written by both groups, so the value set last wins.
     */
    private TextView equipmentText;
    private MaterialEstimateMode estimateMode;
    private MaterialActualMode actualMode;
    private TextView estimateMarkText;
    private TextView materialNameText;
    private TextView materialTypeText;
    private TextView estimateNumText;
    private TextView actualNumText;
    private TextView actualMaterialNameText;
    private TextView actualMaterialTypeText;
    private TextView actualMarkText;
	
	@Override
	public int getLayoutResID() {
		return R.layout.activity_consumables_registration;
	}

	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllers) {

	}

	@Override
	public TitleController initTitleOnCreate() {
		return new ConsumablesTitleController(this);
	}

	@Override
	public void initWindowFeatureOnCreate() {

	}

	@Override
	public void initResourceViewOnCreate(View rootView) {
		//初始化各个TextView
		equipmentText =(TextView)rootView.findViewById(R.id.tv_fault_equipment);
		materialTypeText =(TextView)rootView.findViewById(R.id.tv_material_tye_before);
		materialNameText =(TextView)rootView.findViewById(R.id.tv_material_name_before);
		estimateNumText =(TextView)rootView.findViewById(R.id.tv_material_num_before);
		estimateMarkText =(TextView)rootView.findViewById(R.id.tv_mark_before);
		actualMaterialTypeText =(TextView)rootView.findViewById(R.id.tv_material_tye_after);
		actualMaterialNameText =(TextView)rootView.findViewById(R.id.tv_material_name_after);	
		actualNumText =(TextView)rootView.findViewById(R.id.tv_material_num_after);
		actualMarkText =(TextView)rootView.findViewById(R.id.tv_mark_after);
	
	}

	@Override
	public void initTransactionOnCreate() {
		// HandleOrderdetailsActivity passes both extras, and either may be null; for example, when
		// no actual record exists yet, only the estimate group is filled.
		estimateMode = (MaterialEstimateMode)getIntent().getSerializableExtra("mMaterialEstimateMode");
		actualMode =(MaterialActualMode)getIntent().getSerializableExtra("mMaterialActualMode");
		
		if(estimateMode != null){
			equipmentText.setText(estimateMode.getEquipment());
			estimateMarkText.setText(estimateMode.getMark());
			materialNameText.setText(estimateMode.getMatreialName());
			materialTypeText.setText(estimateMode.getMaterialTypeName());
			estimateNumText.setText(estimateMode.getEstimateNum());
			
		}
		
		if(actualMode != null){
			// This overwrites the equipment name written from the estimate. For example, estimate
			// "pump A" and actual "pump B" show "pump B".
			equipmentText.setText(actualMode.getEquipment());
			actualMarkText.setText(actualMode.getMark());
			actualMaterialNameText.setText(actualMode.getMatreialName());
			actualMaterialTypeText.setText(actualMode.getMaterialTypeName());
			actualNumText.setText(actualMode.getActualNum());
			
		}

	}

	@Override
	public void initListenerOnCreate() {

	}

	@Override
	public void initHooksOnCreate() {

	}

	@Override
	public void onClick(View v) {
		// Only the title back button is handled; ConsumablesTitleController registers it.
		if(v.getId()==R.id.ll_title_left){
		finish();
		}
	}

}
