/*
 * Parses a JSON object string into an id and value pair of strings through fromJson.
 */
package com.prinevel.gzcollagesystemmanager.mode;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusMode implements Serializable {
    private String id;
    private String value;

    public static StatusMode fromJson(String json){
        StatusMode mode = new StatusMode();
        mode.parseJson(json);
        return mode;
    }

    /**
     * Missing keys give empty strings; malformed JSON is logged and both fields stay null.
     */
    private void parseJson(String json){
        try {
            JSONObject obj = new JSONObject(json);
            id = obj.optString("id");
            value = obj.optString("value");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
