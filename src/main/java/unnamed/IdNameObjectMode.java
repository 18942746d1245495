/*
 * Reads id and name from an already parsed JSONObject into a pair with no setters. No
 * JSONException can arise here, and a missing key becomes an empty string.
 */
package unnamed;

import org.json.JSONObject;

public class IdNameObjectMode {

    private String id;
    private String name;

    public static IdNameObjectMode parse(final JSONObject jsonObj) {
        final IdNameObjectMode mode = new IdNameObjectMode();
        mode.parseFields(jsonObj);
        return mode;
    }

    private void parseFields(final JSONObject jsonObj) {
        id = jsonObj.optString("id");
        name = jsonObj.optString("name");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
