/*
 * Sets up a screen with three buttons above a TemplateContainer holding the inflated main page.
 * The page's list gets an adapter and then becomes the container's slide child. The button
 * listeners take this activity, while the container listener takes the container.
 */
package com.prinevel.businessframework.component;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.prinevel.businessframework.R;

import unnamed.AdapterProvider;
import unnamed.BounceBackListener;
import unnamed.SlideRightClickListener;
import unnamed.CenterClickListener;
import unnamed.SlideLeftClickListener;
import unnamed.SlideChildView;

public class SideActivity extends Activity {

	public TemplateContainer mTemplateContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 去除标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// initLayout calls setContentView, so it must come after requestWindowFeature, which
		// throws once content has been set.
		initLayout();
	}

	public void initLayout() {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		setContentView(root);

		LinearLayout topLayout = new LinearLayout(this);
		Button buttonLeft = new Button(this);
		buttonLeft.setText("右滑");
		buttonLeft.setOnClickListener(new SlideRightClickListener(this));
		Button buttonCenter = new Button(this);
		buttonCenter.setText("居中");
		buttonCenter.setOnClickListener(new CenterClickListener(this));
		Button buttonRight = new Button(this);
		buttonRight.setText("左滑");
		buttonRight.setOnClickListener(new SlideLeftClickListener(this));

		topLayout.addView(buttonLeft);
		topLayout.addView(buttonCenter);
		topLayout.addView(buttonRight);
		root.addView(topLayout);

		// The container fills the space left below the button row.
		mTemplateContainer = new TemplateContainer(this);
		root.addView(mTemplateContainer, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		LayoutInflater inflater = LayoutInflater.from(this);
		// With a null parent, the page's root layout params from XML are not applied; the
		// container's setContentView places it.
		View content = inflater.inflate(R.layout.template_main_page, null);
		mTemplateContainer.setContentView(content);
		// Hides the crossbar view inside the page.
		content.findViewById(R.id.lv_main_page_crossbar).setVisibility(View.GONE);

		// The view with this id must implement SlideChildView, and the line below casts it to
		// ListView, so it has to be both.
		SlideChildView slideChildView = (SlideChildView) content.findViewById(R.id.lv_main_page);


		BaseAdapter baseAdapter = AdapterProvider.getInstance().createAdapter(this);
		((ListView) slideChildView).setAdapter(baseAdapter);

		// The list becomes the container's slide child only after its adapter is set.
		mTemplateContainer.setSlideChildView(slideChildView);
		// The bounce-back listener is given the container it listens to.
		mTemplateContainer.setTemplateContainerListener(new BounceBackListener(mTemplateContainer));


	}
}
