/*
 * Holds an integer id and a name, built either by a constructor or by fromJson, which parses a
 * JSON object string into a new instance. Only the three-argument constructor sets isGoToFill, so
 * parsed instances return null from getIsGoToFill.
 */
package com.prinevel.gzcollagesystemmanager.mode;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Common implements Serializable {
    private int id;
    private String name;
    private String isGoToFill;

    public String getIsGoToFill() {
        return isGoToFill;
    }

    public Common() {
    }

    public static Common fromJson(String json){
        Common mode = new Common();
        mode.parseJson(json);
        return mode;
    }

    /**
     * A missing or non-numeric id gives 0 and a missing name gives an empty string; malformed JSON
     * is logged and leaves id 0 and name null.
     */
    private void parseJson(String json){
        try {
            JSONObject obj = new JSONObject(json);
            id = obj.optInt("id");
            name = obj.optString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Common(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Common(int id, String name, String isGoToFill) {
        this.id = id;
        this.name = name;
        this.isGoToFill = isGoToFill;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
