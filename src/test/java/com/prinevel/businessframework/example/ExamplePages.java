package com.prinevel.businessframework.example;

import android.widget.TextView;

import com.prinevel.businessframework.component.CompatScrollView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiUrls;
import unnamed.NetworkController;
import unnamed.RequestCallback;

/** What the example pages share: a pull reloads the admin's card into a text view. */
final class ExamplePages {

    static final String IMAGE_URL = ApiUrls.getBaseUrl() + "facilityPoto/3/u3/p110.png";

    private ExamplePages() {
    }

    /** "name: N to dispatch" from the stand-in's phoneAdmin_rereshAdmin reply. */
    static String adminCard(String reply) {
        try {
            JSONObject admin = new JSONObject(reply).getJSONObject("content").getJSONObject("data");
            return admin.getString("name") + ": " + admin.getString("noDispatch") + " 待派单";
        } catch (Exception e) {
            return "?";
        }
    }

    static void reloadAdminCard(NetworkController network, final TextView text, final CompatScrollView view) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("admin.username", "admin");
        network.request(ApiUrls.getRefreshAdminUrl(), params, new RequestCallback() {
            @Override
            public void onProgress(int count, int currentCount, int totalCount) {
            }

            @Override
            public void onSuccess(String content) {
                text.setText(adminCard(content));
                view.onNotify(content);
            }

            @Override
            public void onFailure(Exception e, String message) {
                view.onNotify(null);
            }
        });
    }
}
