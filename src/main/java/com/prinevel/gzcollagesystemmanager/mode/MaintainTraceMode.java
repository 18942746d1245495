/*
 * Holds one step in a maintenance order's history, either parsed from a JSON object string by
 * fromJson or filled field by field through its setters, as MaintainOrderViewMode does.
 */
package com.prinevel.gzcollagesystemmanager.mode;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MaintainTraceMode implements Serializable {
	
	/**
	 * Filled from the key id, not from a key named after this field.
	 */
	private String maintainOrderId;
	private String state;
	private String stateName;
	private String describe;
	private String operateTime;
	private String operator;
	private String operatorTel;
	private String adminType;
	private String accept;
	
	
	
	
	public MaintainTraceMode() {
        
	}
	
	
	public static MaintainTraceMode fromJson(String json){
	    MaintainTraceMode mode = new MaintainTraceMode();
	    mode.parseJson(json);
	    return mode;
    }
	
	/**
	 * Missing keys give empty strings; malformed JSON is logged and leaves all fields null, and
	 * fromJson still returns the instance.
	 */
	private void parseJson(String json){
        
        try {  
            JSONObject obj = new JSONObject(json);  
            maintainOrderId = obj.optString("id");
            state = obj.optString("state");
            stateName = obj.optString("stateName");
            describe = obj.optString("describe");
            operateTime = obj.optString("operateTime");
            operator = obj.optString("operator");
            operatorTel = obj.optString("operatorTel");
            adminType = obj.optString("adminType");
            accept = obj.optString("accept");
           
        } catch (JSONException e) {  
            e.printStackTrace();

        }  
        
    }
	/**
	 * Only stateName, describe, operateTime and operator have accessors; the other parsed fields
	 * are kept but cannot be read from outside.
	 */
	public String getStateName() {
		return stateName;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	public String getDescribe() {
		return describe;
	}
	public void setDescribe(String describe) {
		this.describe = describe;
	}
	public String getOperateTime() {
		return operateTime;
	}
	public void setOperateTime(String operateTime) {
		this.operateTime = operateTime;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	
	
	
	
	}
