/*
 * Parses a JSON object string into a facility record through fromJson, copying five keys as
 * strings; only the id and the name are exposed through getters.
 */
package com.prinevel.gzcollagesystemmanager.mode;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FacilityMode implements Serializable {
    private String _id;
    private String name;
    private String parent;
    private String community;
    private String communityName;

    public static FacilityMode fromJson(String json){
        FacilityMode mode = new FacilityMode();
        mode.parseJson(json);
        return mode;
    }

    /**
     * optString turns a numeric id into its text and gives an empty string for a missing key;
     * malformed JSON is logged and leaves every field null.
     */
    private void parseJson(String json){
        try {
            JSONObject obj = new JSONObject(json);
            _id = obj.optString("id");
            name = obj.optString("name");
            parent = obj.optString("parent");
            community = obj.optString("community");
            communityName = obj.optString("communityName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        return _id;
    }

    public String getName() {
        return name;
    }


}
