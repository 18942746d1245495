/*
 * Shows one order's maintenance trace. The starting intent supplies the order number, the address
 * and the trace steps. The steps are copied once into mMaintainTraceModeList, and TraceAdapter
 * renders them row by row. No other code in this class changes the list, so the adapter never
 * needs a change notification. The title's left button closes the screen. initTransactionOnCreate
 * uses the views that initResourceViewOnCreate looks up, so that method must run first.
 */
package com.prinevel.gzcollagesystemmanager.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prinevel.businessframework.activity.AppActivity;
import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.mode.MaintainTraceMode;

import java.util.ArrayList;

import unnamed.Controller;
import unnamed.TitleController;

/**
 * 维修跟踪: an order's trace (time, state, description, operator per step), started with the
 * extras "mMaintainTraceModeList" (ArrayList of MaintainTraceMode), "orderID" and "OrderAddress".
 */
public class OrderStateListActivity extends AppActivity implements View.OnClickListener {

	TextView tv_orderNo_orderstate;
	TextView tv_address_orderstate;
	ListView lv_order_state;
	/**
	 * Created here so that the adapter sees an empty list, not null, when the extra is missing.
	 */
	ArrayList<MaintainTraceMode> mMaintainTraceModeList = new ArrayList<MaintainTraceMode>();

	@Override
	public int getLayoutResID() {
		return R.layout.activity_order_state_list;
	}

	@Override
	public void injectControllerOnCreate(ArrayList<Controller> controllers) {
	}

	@Override
	public TitleController initTitleOnCreate() {
		return new TitleController() {
			@Override
			public void initTransactionOnCreate() {
				titleText.setText("维修跟踪");
				((TextView) leftButton.findViewById(R.id.tv_title_left)).setText("返回");
			}

			@Override
			public void initListenerOnCreate() {
				// The activity handles this click itself. onClick only acts on the id
				// ll_title_left, so leftButton must carry that id for the click to close the
				// screen.
				leftButton.setOnClickListener(OrderStateListActivity.this);
			}
		};
	}

	@Override
	public void initWindowFeatureOnCreate() {
	}

	@Override
	public void initResourceViewOnCreate(View rootView) {
		tv_orderNo_orderstate = (TextView) rootView.findViewById(R.id.tv_orderNo_orderstate);
		tv_address_orderstate = (TextView) rootView.findViewById(R.id.tv_address_orderstate);
		lv_order_state = (ListView) rootView.findViewById(R.id.lv_order_state);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initTransactionOnCreate() {
		Intent intent = getIntent();
		// The cast is unchecked, so an extra holding another element type fails only later, when a
		// row reads it. A missing extra gives null, and the list stays empty.
		ArrayList<MaintainTraceMode> list = (ArrayList<MaintainTraceMode>) intent.getSerializableExtra("mMaintainTraceModeList");
		if (list != null) {
			mMaintainTraceModeList.addAll(list);
		}
		// A missing orderID shows as "No：null", because string concatenation turns null into the
		// text null.
		tv_orderNo_orderstate.setText("No：" + intent.getStringExtra("orderID"));
		tv_address_orderstate.setText(intent.getStringExtra("OrderAddress"));
		lv_order_state.setAdapter(new TraceAdapter());
	}

	@Override
	public void initListenerOnCreate() {
	}

	@Override
	public void initHooksOnCreate() {
	}

	@Override
	public void onClick(View v) {
		// Clicks from any other view are ignored.
		if (v.getId() == R.id.ll_title_left) {
			finish();
		}
	}

	/** One row of item_order_state per trace step. */
	class TraceAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mMaintainTraceModeList.size();
		}

		@Override
		public Object getItem(int position) {
			return mMaintainTraceModeList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is the row's position, so it stays meaningful only while the list is
			// unchanged.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Passing parent with attachToRoot false gives the row the list's layout params
				// without adding it. The ListView adds the row itself.
				convertView = LayoutInflater.from(OrderStateListActivity.this).inflate(R.layout.item_order_state, parent, false);
			}
			// All four text fields are set on every call, so a recycled convertView never shows
			// the previous step's values.
			MaintainTraceMode mode = mMaintainTraceModeList.get(position);
			((TextView) convertView.findViewById(R.id.tv_time_orderstate_item)).setText(mode.getOperateTime());
			((TextView) convertView.findViewById(R.id.tv_state_orderstate_item)).setText(mode.getStateName());
			((TextView) convertView.findViewById(R.id.tv_bewrite_orderState_item)).setText(mode.getDescribe());
			((TextView) convertView.findViewById(R.id.tv_name_orderState_item)).setText(mode.getOperator());
			return convertView;
		}
	}
}
