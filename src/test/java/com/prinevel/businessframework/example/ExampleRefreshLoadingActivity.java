package com.prinevel.businessframework.example;

import android.view.View;
import android.widget.TextView;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.activity.RefreshLoadingActivity;
import com.prinevel.businessframework.component.CompatScrollView;

import java.util.ArrayList;

import unnamed.Controller;
import unnamed.DefaultViewScrollCallback;
import unnamed.TitleController;
import unnamed.ViewScrollCallback;

/** A caller's page on RefreshLoadingActivity: its layout in the facade; a pull reloads the admin's card. */
public class ExampleRefreshLoadingActivity extends RefreshLoadingActivity {

    TextView text;

    @Override
    public int getLayoutResID() {
        return R.layout.example_page;
    }

    @Override
    public void injectControllerOnCreate(ArrayList<Controller> controllers) {
    }

    @Override
    public TitleController initTitleOnCreate() {
        return null;
    }

    @Override
    public void initWindowFeatureOnCreate() {
    }

    @Override
    public void initResourceViewOnCreate(View rootView) {
        text = (TextView) rootView.findViewById(R.id.tv_example_text);
    }

    @Override
    public void initTransactionOnCreate() {
    }

    @Override
    public void initListenerOnCreate() {
    }

    @Override
    public void initHooksOnCreate() {
    }

    @Override
    public ViewScrollCallback getViewScrollCallback() {
        return new DefaultViewScrollCallback() {
            @Override
            public void onRefresh(CompatScrollView view) {
                ExamplePages.reloadAdminCard(networkController, text, view);
            }
        };
    }
}
