/*
 * One shared gson writes the map, with HTML characters left unescaped.
 */
package com.mob.tools.utils;

import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Stands for MobTools' com.mob.tools.utils.Hashon, which no registry serves: turns a HashMap into
 * a JSON string, handing on to gson.
 */
public class Hashon {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public String fromHashMap(HashMap<String, Object> map) {
        return GSON.toJson(map);
    }
}
