/*
 * Parses the area-type response, refills the owner's cached area-type list and opens the area-type
 * selector in a new dialog. It runs on the owner's handler, posted by AreaTypeCallback.
 */
package unnamed;

import com.prinevel.gzcollagesystemmanager.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AreaTypeParser implements Runnable {
    final AreaTypeCallback callback;
    private final String json;

    AreaTypeParser(AreaTypeCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject jsonObject = new JSONObject(this.json);
            String state = jsonObject.optString("state");
            // Only an exact state of "true" is handled; any other value or a missing key leaves
            // the cached list untouched and shows nothing.
            if (state.equals("true")) {
                // content is read as a string and parsed again, so it may arrive as a nested
                // object or as a JSON-encoded string.
                jsonObject = new JSONObject(jsonObject.optString("content"));
                JSONArray dataArr = jsonObject.optJSONArray("data");
                // The list is cleared before filling; a missing data array leaves it empty, but
                // the dialog still opens.
                callback.owner.areaTypes.clear();
                for (int i = 0; dataArr != null && i < dataArr.length(); i++) {
                    jsonObject = dataArr.getJSONObject(i);
                    IdNameMode idNameMode = new IdNameMode();
                    idNameMode.setId(jsonObject.optString("id"));
                    idNameMode.setName(jsonObject.optString("name"));
                    this.callback.owner.areaTypes.add(idNameMode);
                }
                this.callback.owner.areaTypeSelector.setItems(this.callback.owner.areaTypes);
                new DialogBuilder(this.callback.owner.hostContext).setTitle(R.string.app_name).setMessage(R.string.app_name).setView(this.callback.owner.areaTypeSelector).create().show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
