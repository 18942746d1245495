/*
 * Holds one material record with an actual quantity, built by fromJson from a JSONObject already
 * taken out of the response; MaintainOrderViewMode creates it only when that object has keys.
 */
package com.prinevel.gzcollagesystemmanager.mode;

import java.io.Serializable;

import org.json.JSONObject;

public class MaterialActualMode implements Serializable {
	
	private String equipment;
	private String matreialName;
	private String materialTypeName;
	private String actualNum;
	private String mark;
	private String createTime;
	
	
	
	
	public static MaterialActualMode fromJson(JSONObject obj){
		MaterialActualMode mode = new MaterialActualMode();
		mode.parseJson(obj);
		return mode;
	}
	
	/**
	 * Works on a parsed object, so no JSON parsing happens here; each missing key becomes an empty
	 * string, and matreialName is read under that exact key spelling.
	 */
	private void parseJson(JSONObject obj){  
        
          
        equipment = obj.optString("equipment");
        matreialName = obj.optString("matreialName");
        materialTypeName = obj.optString("materialTypeName");
        actualNum = obj.optString("actualNum");
        createTime = obj.optString("createTime");
        mark = obj.optString("mark");  
          
         
        
    } 

	public String getActualNum() {
		return actualNum;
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

	

	public String getMark() {
		return mark;
	}

	
	
	
}
