/*
 * Models one entry of an order history, built by fromJson from a JSON object string. parseJson
 * copies most keys as strings, but state, accept and isAccept each prefer their own key and fall
 * back to a raw-prefixed key, so records carrying either naming are read. date is derived from the
 * reservationType array as in the sibling order models, with fixed placeholders for an absent key
 * or an entry without a date.
 */
package com.prinevel.gzcollagesystemmanager.mode;

import android.annotation.SuppressLint;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendOrderHistoryMode implements Serializable {
	
	private String id;
	private String facilityConfig;
	private String facilityName;
	private String state;
	private String stateName;
	private String community;
	private String communityName;
	private String accept;
	private String name;
	private String telephone;
	private String area;
	private String areaName;
	private String ridgepole;
	private String ridgepoleName;
	private String specificNum;
	private String describe;
	private String isAccept;
	private String isDel;
	private String finishTime;
	private String createTime;
	private String handleResult;
	/**
	 * Never assigned by parseJson, so it stays null and prints as null in toString.
	 */
	private String keys;
	private String date;
	private String image;
	private String User;
	private String no;
	private String quality;
	private String status;
	private String statusName;
	private String maintainOrderTypeStr;
	
	/**
	 * Returns the instance even when a JSONException occurs during parsing, so bad input shows up
	 * only as null or empty fields.
	 */
	public static SendOrderHistoryMode fromJson(String json){
		SendOrderHistoryMode mode = new SendOrderHistoryMode();
		mode.parseJson(json);
		return mode;
	}
	
	/**
	 * Suppresses Android lint's NewApi check for this method only; it changes nothing at run time.
	 */
	@SuppressLint("NewApi")
	private void parseJson(String json){
		
		try {  
            JSONObject obj = new JSONObject(json);
            id = obj.optString("id");
            facilityConfig = obj.optString("facilityConfig");
            facilityName = obj.optString("facilityName");
            // The fallback applies when state is missing or empty: {"rawState":"2"} gives state 2,
            // while {"state":"1","rawState":"2"} gives 1.
            if (obj.optString("state").isEmpty()) {
				state = obj.optString("rawState");
			} else {
				state = obj.optString("state");				
			}
            stateName = obj.optString("stateName");
            community = obj.optString("community");
            communityName = obj.optString("communityName");

            // accept falls back to rawAccept and isAccept to rawIsAccept.
            accept = obj.optString("accept");
            if (accept.isEmpty()) {
            	accept = obj.optString("rawAccept");
			}
            name = obj.optString("name");
            telephone = obj.optString("telephone");
            area = obj.optString("area");
            areaName = obj.optString("areaName");
            ridgepole = obj.optString("ridgepole");
            ridgepoleName = obj.optString("ridgepoleName");
            specificNum = obj.optString("specificNum");
            describe = obj.optString("describe");
            
            if (obj.optString("isAccept").isEmpty()) {
				isAccept = obj.optString("rawIsAccept");
			}else {
				isAccept = obj.optString("isAccept");				
			}
            
            isDel = obj.optString("isDel");
            finishTime = obj.optString("finishTime");
            createTime = obj.optString("createTime");
            handleResult = obj.optString("handleResult");
            image = obj.optString("image");
            // The photo folder, under the key "user" as in the sibling models.
            User = obj.optString("user");
            no = obj.optString("no");
            quality = obj.optString("quality");
            status = obj.optString("status");
            statusName = obj.optString("statusName");
            maintainOrderTypeStr = obj.optString("maintainOrderTypeStr");

            // A missing reservationType gives an empty string and the no-reservation placeholder;
            // a present value must be an array, or getJSONArray throws and date stays null, and an
            // empty array also leaves it null.
            if (!obj.optString("reservationType").equals("")) {
            	JSONArray jsonArray = obj.getJSONArray("reservationType");
            	if (jsonArray != null) {
            		// The last entry decides date, so two entries dated 9:00 and 14:00 leave
            		// 14:00, and a last entry without a date leaves the missing-date placeholder.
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
            // Fields assigned before the failing step keep their values; the rest stay null.
            e.printStackTrace();
        }  
		
	}

	public String getMaintainOrderTypeStr() {
		return maintainOrderTypeStr;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusName() {
		return statusName;
	}

	public String getId() {
		return id;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public String getState() {
		return state;
	}

	public String getCommunity() {
		return community;
	}

	public String getAccept() {
		return accept;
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

	public String getIsAccept() {
		return isAccept;
	}

	public String getDate() {
		return date;
	}

	public String getImage() {
		return image;
	}

	public String getUser() {
		return User;
	}

	public String getNo() {
		return no;
	}

	@Override
	public String toString() {
		// Prints every field except maintainOrderTypeStr.
		return "SendOrderHistoryMode [id=" + id + ", facilityConfig="
				+ facilityConfig + ", facilityName=" + facilityName
				+ ", state=" + state + ", stateName=" + stateName
				+ ", community=" + community + ", communityName="
				+ communityName + ", accept=" + accept + ", name=" + name
				+ ", telephone=" + telephone + ", area=" + area
				+ ", areaName=" + areaName + ", ridgepole=" + ridgepole
				+ ", ridgepoleName=" + ridgepoleName + ", specificNum="
				+ specificNum + ", describe=" + describe + ", isAccept="
				+ isAccept + ", isDel=" + isDel + ", finishTime=" + finishTime
				+ ", createTime=" + createTime + ", handleResult="
				+ handleResult + ", keys=" + keys + ", date=" + date
				+ ", image=" + image + ", User=" + User + ", no=" + no
				+ ", quality=" + quality + ", status=" + status
				+ ", statusName=" + statusName + "]";
	}
	
	

}
