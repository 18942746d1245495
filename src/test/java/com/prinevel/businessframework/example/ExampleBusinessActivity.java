/*
 * A BusinessActivity page that provides its layout id, its views, its page name and its URL. When
 * asked for a request body it writes a fixed form string, and onMessage puts the reply, formatted
 * by ExamplePage.adminCard, into the text view.
 */
package com.prinevel.businessframework.example;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.activity.branch.BusinessActivity;

import java.io.IOException;
import java.io.OutputStream;

import unnamed.ApiUrls;

/** A caller's page on BusinessActivity: on opening it asks for the admin's card and shows it. */
public class ExampleBusinessActivity extends BusinessActivity implements ExamplePage {

    RelativeLayout mainLayer;
    TextView text;

    @Override
    public int getLayoutResID() {
        return R.layout.example_business_page;
    }

    @Override
    public void initResourceViewOnCreate(View rootView) {
        mainLayer = (RelativeLayout) rootView.findViewById(R.id.rl_main_layer);
        text = (TextView) rootView.findViewById(R.id.tv_example_text);
    }

    @Override
    public void writeResponse(OutputStream os) {
        try {
            // The body is written as UTF-8 bytes. The override declares no checked exception, so
            // an IOException from the stream is rethrown unchecked.
            os.write("admin.username=admin".getBytes("UTF-8"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onMessage(String reply) {
        // Relies on initResourceViewOnCreate having already found text; before that, text is null.
        text.setText(ExamplePage.adminCard(reply));
    }

    @Override
    public String getPageName() {
        return "我的信息";
    }

    @Override
    protected String getPageUrl() {
        return ApiUrls.getRefreshAdminUrl();
    }

    @Override
    public RelativeLayout getMainLayer() {
        // Returns the layer found in initResourceViewOnCreate, which is null before that call.
        return mainLayer;
    }
}
