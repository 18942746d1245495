/*
 * Builds the detail view of one maintenance order from an already parsed JSON response. The
 * order's own fields come from its maintainOrder object, while the trace entries in maintainList
 * and the estimated and actual material objects sit beside it at the top level. Traces become
 * MaintainTraceMode items in a list, and each material object becomes its own model only when it
 * has keys.
 */
package com.prinevel.gzcollagesystemmanager.mode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaintainOrderViewMode implements Serializable {
	
	private String name;
	private String telephone;
	private String describe;
	private String createTime;
	private String areaName;
	private String ridgepoleName;
	private String specificNum;
	private String facilityName;
	private String no;
	private String image;
	private String user;
    private String date;
	//此节点用来读取MaintainTraceMode
	private List<MaintainTraceMode> list = new ArrayList<MaintainTraceMode>();
	
	private String handleResult;
	private String stateName;
	private String communityName;
	private String state;
	
	private String finishTime;
	private String quality;
	
	/**
	 * Stay null when the matching response object has no keys, so callers check these getters for
	 * null before use.
	 */
	private MaterialEstimateMode mMaterialEstimateMode;
	private MaterialActualMode mMaterialActualMode;
	
	
	
	/**
	 * Takes a JSONObject instead of a string, so there is no parse step here and no JSONException
	 * to catch at this level.
	 */
	public static MaintainOrderViewMode fromJson(JSONObject obj){
		MaintainOrderViewMode mode = new MaintainOrderViewMode();
		mode.parseJson(obj);
		return mode;
	}
	
	private void parseJson(JSONObject obj){  
		
		int i;
       
		JSONObject maintainOrder = obj.optJSONObject("maintainOrder"); 
		
		name = maintainOrder.optString("name");
		telephone = maintainOrder.optString("telephone");
		state = maintainOrder.optString("state");
		stateName = maintainOrder.optString("stateName");
		communityName = maintainOrder.optString("communityName");
		createTime = maintainOrder.optString("createTime");
		handleResult = maintainOrder.optString("handleResult");
		areaName = maintainOrder.optString("areaName");
		ridgepoleName = maintainOrder.optString("ridgepoleName");
		specificNum = maintainOrder.optString("specificNum");
		image = maintainOrder.optString("image");
		finishTime = maintainOrder.optString("finishTime");
		quality = maintainOrder.optString("quality");
		user = maintainOrder.optString("user");
		no = maintainOrder.optString("no");
		describe = maintainOrder.optString("describe");
		facilityName = maintainOrder.optString("facilityName");

		// optJSONArray gives null when the key is missing or not an array, which selects the
		// placeholder. An empty array leaves date null; with several entries the last one decides.
		try {
			JSONArray reservationType = maintainOrder.optJSONArray("reservationType");
			if (reservationType != null) {
				for (int j = 0; j < reservationType.length(); j++) {
					JSONObject jsonObject = reservationType.getJSONObject(j);

				   if (!jsonObject.optString("date").equals("")) {
					   date = jsonObject.optString("date");
				   } else {
					   date = "留钥匙在保卫处";
				   }
			    }

			} else {
				date = "暂无";
			}
		} catch (JSONException e) {
			// Reached when a reservationType element is not an object; the placeholder then
			// replaces any date set by earlier elements.
			date = "暂无";
			e.printStackTrace();
		}

		// A missing maintainList leaves the list empty; an element that is not an object is logged
		// and skipped, so later traces still load in their order.
		JSONArray maintainList = obj.optJSONArray("maintainList");
		if (maintainList != null) {
			 for (i = 0; i < maintainList.length(); i++) {
				 try {
					 JSONObject jsonObject = maintainList.getJSONObject(i);
					 // Only four trace fields are copied, through setters, so the other
					 // MaintainTraceMode fields stay null for these items.
					 MaintainTraceMode mode = new MaintainTraceMode();
					 mode.setOperateTime(jsonObject.optString("operateTime"));
					 mode.setStateName(jsonObject.optString("stateName"));
					 mode.setOperator(jsonObject.optString("operator"));
					 mode.setDescribe(jsonObject.optString("describe"));
					 list.add(mode);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			 }
		}
		JSONObject estimate = obj.optJSONObject("materialEstimate");
		// Comparing the serialized text with {} treats an object with no keys as absent, e.g.
		// "materialEstimate":{} keeps getMaterialEstimateMode returning null.
		if (!estimate.toString().equals("{}")) {
			mMaterialEstimateMode = MaterialEstimateMode.fromJson(estimate);
		}
		
		JSONObject actual = obj.optJSONObject("materialActual");
		if (!actual.toString().equals("{}")) {
			mMaterialActualMode = MaterialActualMode.fromJson(actual);
		}
		
    }

	
	
	
	
	


	public String getDate() {
		return date;
	}

	public MaterialEstimateMode getMaterialEstimateMode() {
		return mMaterialEstimateMode;
	}

	public MaterialActualMode getMaterialActualMode() {
		return mMaterialActualMode;
	}

	/**
	 * Returns the field itself, so changes a caller makes to the list are seen by later calls.
	 */
	public List<MaintainTraceMode> getMaintainTraces() { 
		return list;
	}

	public String getDescribe() {
		return describe;
	}



	public String getName() {
		return name;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getRidgepoleName() {
		return ridgepoleName;
	}

	public String getSpecificNum() {
		return specificNum;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public String getImage() {
		return image;
	}

	public String getUser() {
		return user;
	}

	public String getNo() {
		return no;
	}






	
	
	
	
	
}
