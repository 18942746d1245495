/*
 * Fills in AppIntegratedActivity's hooks for a page that shows the admin card. A TitleController
 * sets the title text and makes the left button call finish. The text view starts with a fixed
 * prompt, getRootLayout points at fl_sub_layout inside contentView, and a pull on the
 * CompatScrollView reloads the card through ExamplePage.reloadAdminCard.
 */
package com.prinevel.businessframework.example;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.businessframework.R;
import com.prinevel.businessframework.activity.AppIntegratedActivity;
import com.prinevel.businessframework.component.CompatScrollView;

import unnamed.DefaultViewScrollCallback;
import unnamed.TitleController;
import unnamed.ViewScrollCallback;

/**
 * A caller's page on AppIntegratedActivity: its layout sits in the facade under the title bar; a
 * pull reloads the admin's card; a swipe to the right (or the title's back button) closes it.
 */
public class ExampleIntegratedActivity extends AppIntegratedActivity implements ExamplePage {

    TextView text;

    @Override
    public TitleController initTitleOnCreate() {
        // The anonymous controller uses the titleText and leftButton fields it inherits from
        // TitleController.
        return new TitleController() {
            @Override
            public void initTransactionOnCreate() {
                titleText.setText("我的信息");
            }

            @Override
            public void initListenerOnCreate() {
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        };
    }

    @Override
    public void initResourceViewOnCreate(View rootView) {
        text = (TextView) rootView.findViewById(R.id.tv_example_text);
    }

    @Override
    public void initTransactionOnCreate() {
        // Depends on text having been found in initResourceViewOnCreate before this hook runs.
        text.setText("下拉刷新");
    }

    @Override
    public ViewGroup getRootLayout() {
        // The lookup goes through the contentView field set by the base class.
        return (ViewGroup) contentView.findViewById(R.id.fl_sub_layout);
    }

    @Override
    public ViewScrollCallback getViewScrollCallback() {
        // Extends DefaultViewScrollCallback and overrides only onRefresh, so every other callback
        // keeps the default behaviour.
        return new DefaultViewScrollCallback() {
            @Override
            public void onRefresh(CompatScrollView view) {
                // Passes the network controller, the text view to fill and the scroll view that
                // raised the refresh.
                ExamplePage.reloadAdminCard(networkController, text, view);
            }
        };
    }
}
