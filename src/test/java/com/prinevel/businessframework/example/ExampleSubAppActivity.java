package com.prinevel.businessframework.example;

import android.view.View;
import android.widget.ImageView;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.activity.SubAppActivity;

import java.util.ArrayList;

import unnamed.Controller;
import unnamed.TitleController;

/** A caller's page on SubAppActivity: shows an order photo through the ready image loader. */
public class ExampleSubAppActivity extends SubAppActivity {

    ImageView image;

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
        image = (ImageView) rootView.findViewById(R.id.iv_example_image);
    }

    @Override
    public void initTransactionOnCreate() {
    }

    @Override
    public void initListenerOnCreate() {
    }

    @Override
    public void initHooksOnCreate() {
        imageLoader.displayImage(ExamplePages.IMAGE_URL, image, displayOptions);
    }
}
