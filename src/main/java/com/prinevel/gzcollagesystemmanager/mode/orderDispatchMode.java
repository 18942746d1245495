/*
 * Models one repair order record, built by fromJson from a JSON object string. parseJson copies
 * the raw-prefixed state and acceptance keys as they are, with no fallback to other key names, and
 * derives date from the reservationType array the same way the other order list models do. No
 * setters exist, so values are fixed once parsing ends.
 */
package com.prinevel.gzcollagesystemmanager.mode;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class orderDispatchMode implements Serializable {
	
	private String id;
	private String facilityName;
	private String rawState;
	private String communityName;
	private String name;
	private String telephone;
	private String areaName;
	private String ridgepoleName;
	private String specificNum;
	private String describe;
	private String rawAccept;
	private String rawIsAccept;
	private String no;
	private String image;
	private String user;
	private String finishTime;
	private String createTime;
	private String facilityConfig;
	private String ridgepole;
	private String community;
	private String keys;
	/**
	 * Set only by parseJson from reservationType; it stays null if the array is empty or cannot be
	 * read.
	 */
	private String date;
	
	
	
	
	public String getImage() {
		return image;
	}


	public String getNo() {
		return no;
	}


	public String getFacilityConfig() {
		return facilityConfig;
	}


	public String getRidgepole() {
		return ridgepole;
	}


	public String getCommunity() {
		return community;
	}


	public String getCreateTime() {
		return createTime;
	}


	public String getUser() {
		return user;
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


	public String getDescribe() {
		return describe;
	}


	public String getRawAccept() {
		return rawAccept;
	}


	public String getRawIsAccept() {
		return rawIsAccept;
	}


	/**
	 * Returns the instance even when a JSONException occurs, so a parse failure shows only as null
	 * fields, not as an exception.
	 */
	public static orderDispatchMode fromJson(String json){
		orderDispatchMode mode = new orderDispatchMode();
		mode.parseJson(json);
		return mode;
	}
	
	public String getDate() {
		return date;
	}
	
	
	/**
	 * All plain fields are read before reservationType, so a bad reservation value costs only
	 * date; malformed JSON leaves every field null.
	 */
	private void parseJson(String json){
		
		try {  
            JSONObject obj = new JSONObject(json);
            
            id = obj.optString("id");
            facilityName = obj.optString("facilityName");
            rawState = obj.optString("rawState");
            communityName = obj.optString("communityName");
            name = obj.optString("name");
            telephone = obj.optString("telephone");
            areaName = obj.optString("areaName");
            ridgepoleName = obj.optString("ridgepoleName");
            specificNum = obj.optString("specificNum");
            describe = obj.optString("describe");
            rawAccept = obj.optString("rawAccept");
            rawIsAccept = obj.optString("rawIsAccept");
            no = obj.optString("no");
            image = obj.optString("image");
            user = obj.optString("user");
            finishTime = obj.optString("finishTime");
            createTime = obj.optString("createTime");
            facilityConfig = obj.optString("facilityConfig");
            ridgepole = obj.optString("ridgepole");
            community = obj.optString("community");
            // An absent key gives an empty string and the no-reservation placeholder; a present
            // value that is not an array makes getJSONArray throw, ending in the catch with date
            // null.
            if (!obj.optString("reservationType").equals("")) {
            	JSONArray jsonArray = obj.getJSONArray("reservationType");
            	if (jsonArray != null) {
            		// Each entry overwrites date: [{"date":""}] gives the missing-date
            		// placeholder, and [{"date":"8:00"},{"date":"10:00"}] gives 10:00.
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
            // Logged only; the caller gets the partly filled instance.
            e.printStackTrace();

        }  
		
	}
	
	
	

}
