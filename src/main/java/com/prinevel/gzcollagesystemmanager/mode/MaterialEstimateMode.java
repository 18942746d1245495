/*
 * Holds one material record with an estimated quantity, built by fromJson from a JSONObject that
 * MaintainOrderViewMode passes only when it has keys; it mirrors MaterialActualMode except for
 * estimateNum.
 */
package com.prinevel.gzcollagesystemmanager.mode;

import java.io.Serializable;

import org.json.JSONObject;

public class MaterialEstimateMode implements Serializable {
	
	private String equipment;
	private String matreialName;
	private String materialTypeName;
	private String estimateNum;
	private String mark;
	private String createTime;
	
	
	
	
	public static MaterialEstimateMode fromJson(JSONObject obj){
		MaterialEstimateMode mode = new MaterialEstimateMode();
		mode.parseJson(obj);
		return mode;
	}
	
	/**
	 * No string parsing happens here, so no JSONException can occur; absent keys, including
	 * estimateNum, are stored as empty strings rather than null.
	 */
	private void parseJson(JSONObject obj){  
        
          
        equipment = obj.optString("equipment");
        matreialName = obj.optString("matreialName");
        materialTypeName = obj.optString("materialTypeName");
        estimateNum = obj.optString("estimateNum");
        createTime = obj.optString("createTime");
        mark = obj.optString("mark");  
          
         
        
    } 

	public String getEquipment() {
		return equipment;
	}

	

	public String getMatreialName() {
		return matreialName;
	}

	



	public String getMaterialTypeName() {
		return materialTypeName;
	}

	
	public String getEstimateNum() {
		return estimateNum;
	}

	

	public String getMark() {
		return mark;
	}

	
	
	
}
