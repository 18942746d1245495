/*
 * The activity acts as its own NetworkAction: initHooksOnCreate passes itself to doNetworkAction,
 * and supplies the URL and a one-entry parameter map. onSuccess formats the reply through
 * ExamplePage.adminCard, and onFailure clears the text.
 */
package com.prinevel.businessframework.example;

import android.view.View;
import android.widget.TextView;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.activity.AppIntegratedFragmentActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiUrls;
import unnamed.NetworkAction;

/** A caller's page on AppIntegratedFragmentActivity: on opening, a network action loads the admin's card. */
public class ExampleIntegratedFragmentActivity extends AppIntegratedFragmentActivity implements ExamplePage, NetworkAction {

    TextView text;

    @Override
    public void initResourceViewOnCreate(View rootView) {
        text = (TextView) rootView.findViewById(R.id.tv_example_text);
    }

    @Override
    public void initHooksOnCreate() {
        doNetworkAction(this);
    }

    @Override
    public String getRequestUrl() {
        return ApiUrls.getRefreshAdminUrl();
    }

    @Override
    public Map<String, String> getRequestParams() {
        // A new map is built on every call, so changes to one request's parameters never carry
        // into the next.
        Map<String, String> params = new HashMap<String, String>();
        params.put("admin.username", "admin");
        return params;
    }

    @Override
    public void onSuccess(String content) {
        text.setText(ExamplePage.adminCard(content));
    }

    @Override
    public void onFailure(String message) {
        // A failure leaves the text empty rather than keeping an earlier card.
        text.setText("");
    }
}
