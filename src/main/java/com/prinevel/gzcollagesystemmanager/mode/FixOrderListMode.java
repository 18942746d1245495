/*
 * Models one row of a repair order list, built by fromJson from a JSON object string. parseJson
 * copies the flat fields as strings, then derives date from the reservationType array, using one
 * of two fixed placeholders when that key is absent or an entry has no date. Acceptance and status
 * are the only values callers can change after parsing, through setters.
 */
package com.prinevel.gzcollagesystemmanager.mode;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FixOrderListMode implements Serializable {
	private String id;
	private String facilityName;
	private String rawState;
	private String communityName;
	private String rawAccept;
	private String name;
	private String telephone;
	private String areaName;
	private String ridgepoleName;
	private String specificNum;
	private String describe;
	private String rawIsAccept;
	private String reservationType;
	private String no;
	private String status;
	private String statusName;
	private String keys;
	/**
	 * Derived rather than copied: parseJson sets it from the reservationType entries or from a
	 * placeholder, and it can also stay null.
	 */
	private String date;
	private String image;
	private String user;
	private String createTime;
	private String finishTime;
	private String community;
	
	
	
	
	public String getDate() {
		return date;
	}

	public String getId() {
		return id;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public String getRawState() {
		return rawState;
	}

	public String getCommunityName() {
		return communityName;
	}

	public String getRawAccept() {
		return rawAccept;
	}

	public String getName() {
		return name;
	}

	public String getTelephone() {
		return telephone;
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

	public String getRawIsAccept() {
		return rawIsAccept;
	}
	
	public void setRawIsAccept(String rawIsAccept) {
		this.rawIsAccept = rawIsAccept;
	}

	public String getNo() {
		return no;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}


	/**
	 * Plain fields are assigned before the reservationType block, so a failure there loses only
	 * date; a failure in the JSONObject constructor leaves every field null.
	 */
	private void parseJson(String json){
		
		try {  
            JSONObject obj = new JSONObject(json);  
            
            id = obj.optString("id");
            facilityName = obj.optString("facilityName");
            rawState = obj.optString("rawState");
            communityName = obj.optString("communityName");
            rawAccept = obj.optString("rawAccept");
            name = obj.optString("name");
            telephone = obj.optString("telephone");
            areaName = obj.optString("areaName");
            ridgepoleName = obj.optString("ridgepoleName");
            specificNum = obj.optString("specificNum");
            describe = obj.optString("describe");
            rawIsAccept = obj.optString("rawIsAccept");
            no = obj.optString("no");
            status = obj.optString("status");
            statusName = obj.optString("statusName");
            image = obj.optString("image");
            user = obj.optString("user");
            finishTime = obj.optString("finishTime");
            createTime = obj.optString("createTime");
            community = obj.optString("community");
            
            // optString gives an empty string for a missing key, which selects the no-reservation
            // placeholder; any present value enters this branch, and an empty array, whose text is
            // [], runs no loop and leaves date null.
            if (!obj.optString("reservationType").equals("")) {
            	// getJSONArray throws JSONException when the value is not an array, e.g. a plain
            	// string, and the catch below then leaves date null.
            	JSONArray jsonArray = obj.getJSONArray("reservationType");
            	if (jsonArray != null) {
            		// Each entry overwrites date, so the last one decides: [{"date":"9:00"},{}]
            		// ends with the placeholder for a missing date, not 9:00.
            		for (int i = 0; i < jsonArray.length(); i++) {
            			JSONObject jsonObject = jsonArray.getJSONObject(i);
            			if (!jsonObject.optString("date").equals("")) {
            				date = jsonObject.optString("date");
            			} else {
            				date = "留钥匙在保卫处";
            			}
            		}
            	}
            	
            } else {
            	date = "暂无";
            }
        } catch (JSONException e) {  
            // Errors are only logged; fromJson still returns the instance with whatever was set
            // before the failure.
            e.printStackTrace();

        }  
		
	}


	public static FixOrderListMode fromJson(String json) {
		FixOrderListMode mode = new FixOrderListMode();
		mode.parseJson(json);
		return mode;
	}


	public String getImage() {
		return image;
	}

	public String getUser() {
		return user;
	}


	public String getCommunity() {
		return community;
	}
	
	@Override
	public String toString() {
		// reservationType and keys are never assigned in this class, so they always print as null.
		return "FixOrderListMode [id=" + id + ", facilityName=" + facilityName
				+ ", rawState=" + rawState + ", communityName=" + communityName
				+ ", rawAccept=" + rawAccept + ", name=" + name
				+ ", telephone=" + telephone + ", areaName=" + areaName
				+ ", ridgepoleName=" + ridgepoleName + ", specificNum="
				+ specificNum + ", describe=" + describe + ", rawIsAccept="
				+ rawIsAccept + ", reservationType=" + reservationType
				+ ", no=" + no + ", status=" + status + ", statusName="
				+ statusName + ", keys=" + keys + ", date=" + date + ", image="
				+ image + ", user=" + user + ", createTime=" + createTime
				+ ", finishTime=" + finishTime + ", community=" + community
				+ "]";
	}
	

}
