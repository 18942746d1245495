/*
 * Combines RefreshLoadingActivity with ExamplePage's defaults. The root view hands over the text
 * field, and the scroll callback sends each pull to ExamplePage.reloadAdminCard, using the
 * networkController inherited from the template.
 */
package com.prinevel.businessframework.example;

import android.view.View;
import android.widget.TextView;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.activity.RefreshLoadingActivity;
import com.prinevel.businessframework.component.CompatScrollView;

import unnamed.DefaultViewScrollCallback;
import unnamed.ViewScrollCallback;

/** A caller's page on RefreshLoadingActivity: its layout in the facade; a pull reloads the admin's card. */
public class ExampleRefreshLoadingActivity extends RefreshLoadingActivity implements ExamplePage {

    /**
     * Set in initResourceViewOnCreate; reloadAdminCard writes into whatever this holds when the
     * reply arrives.
     */
    TextView text;

    @Override
    public void initResourceViewOnCreate(View rootView) {
        text = (TextView) rootView.findViewById(R.id.tv_example_text);
    }

    @Override
    public ViewScrollCallback getViewScrollCallback() {
        return new DefaultViewScrollCallback() {
            @Override
            public void onRefresh(CompatScrollView view) {
                ExamplePage.reloadAdminCard(networkController, text, view);
            }
        };
    }
}
