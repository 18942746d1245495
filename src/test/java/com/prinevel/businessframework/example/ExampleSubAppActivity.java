/*
 * Combines SubAppActivity with ExamplePage's defaults and shows ExamplePage.IMAGE_URL through the
 * inherited imageLoader and displayOptions.
 */
package com.prinevel.businessframework.example;

import android.view.View;
import android.widget.ImageView;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.activity.SubAppActivity;

/** A caller's page on SubAppActivity: shows an order photo through the ready image loader. */
public class ExampleSubAppActivity extends SubAppActivity implements ExamplePage {

    ImageView image;

    @Override
    public void initResourceViewOnCreate(View rootView) {
        image = (ImageView) rootView.findViewById(R.id.iv_example_image);
    }

    @Override
    public void initHooksOnCreate() {
        // Uses the view found in initResourceViewOnCreate, so that hook must have run before this
        // one.
        imageLoader.displayImage(ExamplePage.IMAGE_URL, image, displayOptions);
    }
}
