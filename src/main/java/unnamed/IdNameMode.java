/*
 * Parses a JSON text holding id and name into a mutable pair. A missing key gives an empty string.
 * Malformed JSON is printed and leaves both fields null, but parse still returns an instance, so
 * callers must check for null to spot a failed parse.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class IdNameMode {

    private String id;
    private String name;

    public static IdNameMode parse(final String json) {
        final IdNameMode mode = new IdNameMode();
        mode.parseFields(json);
        return mode;
    }

    private void parseFields(final String json) {
        try {
            final JSONObject obj = new JSONObject(json);
            id = obj.optString("id");
            name = obj.optString("name");

        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

}
