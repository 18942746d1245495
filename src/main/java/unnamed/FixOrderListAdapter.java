/*
 * The adapter reads the fragment's mFixOrderListMode on every call, so any change to that list
 * needs notifyDataSetChanged to show. getView reuses convertView when the list view offers one and
 * rebinds every field, so a recycled row keeps none of its old values. Each bind captures the
 * row's order as final and replaces both button listeners, so a tap always acts on the order
 * currently shown in that row.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.activity.ConfigueFixStateActivity;
import com.prinevel.gzcollagesystemmanager.fragment.MyFixShowFragment;
import com.prinevel.gzcollagesystemmanager.mode.FixOrderListMode;

/**
 * Rows of my orders in process: number, place, facility, reporter, state, photo; the trace button
 * shows the order's trace, the refuse button opens the refuse screen for it.
 */
public class FixOrderListAdapter extends BaseAdapter {
    final MyFixShowFragment fragment;

    public FixOrderListAdapter(MyFixShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Only data rows are counted. The list view adds the header row on top, which is why the
        // click listener subtracts one from the position.
        return fragment.mFixOrderListMode.size();
    }

    @Override
    public Object getItem(int position) {
        // Indices here run from 0 over the data rows and do not include the header.
        return fragment.mFixOrderListMode.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list is refreshed or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated with a null parent, so the root layout params of item_my_order
            // are not applied.
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_my_order, null);
        }
        // The order is final so the two click listeners below can capture this row's order.
        final FixOrderListMode order = fragment.mFixOrderListMode.get(position);
        ((TextView) convertView.findViewById(R.id.tv_orderNo_snedOrder)).setText("NO：" + order.getNo());
        ((TextView) convertView.findViewById(R.id.tv_address_sendOrder)).setText(order.getAreaName() + " " + order.getRidgepoleName() + " " + order.getSpecificNum());
        ((TextView) convertView.findViewById(R.id.tv_reservationType_sendOrder)).setText(order.getDate());
        ((TextView) convertView.findViewById(R.id.tv_facilityName_sendOrder)).setText(order.getFacilityName());
        ((TextView) convertView.findViewById(R.id.tv_name_sendOrder)).setText(order.getName());
        ((TextView) convertView.findViewById(R.id.tv_telephone_sendOrder)).setText(order.getTelephone());
        ((TextView) convertView.findViewById(R.id.tv_maintainOrderTypeStr_snedOrder)).setText(order.getStatusName());
        // The photo URL is built from the order's image, user and community, and the image is
        // requested at 200 by 200 into the row's ImageView.
        fragment.imageLoader.displayResized(ApiUrls.getFacilityPhotoUrl(order.getImage(), order.getUser(), order.getCommunity()),
                fragment.getActivity(), (ImageView) convertView.findViewById(R.id.iv_photo_sendOrder), 200, 200);
        Button refuse = (Button) convertView.findViewById(R.id.btn_orderState_mySendOrderHistory);
        // The label and listener are set on every bind, because a recycled row would otherwise
        // still act on the order it showed before.
        refuse.setText("拒绝");
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refuse screen is opened from the fragment, so any result comes back to the
                // fragment and not to the activity.
                Intent intent = new Intent(fragment.getActivity(), ConfigueFixStateActivity.class);
                intent.putExtra("mFixOrderListMode", order);
                // The whole order is passed under mFixOrderListMode, with isRefuse set to true.
                intent.putExtra("isRefuse", true);
                fragment.startActivity(intent);
            }
        });
        Button trace = (Button) convertView.findViewById(R.id.btn_orderTrack_mySendOrderHistory);
        // As with the refuse button, the label is set on every bind, whatever the order's status.
        trace.setText("维修跟踪");
        trace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace is fetched by the fragment when the button is tapped. The row itself
                // keeps no trace data.
                fragment.requestServer_getOrderState(order);
            }
        });
        return convertView;
    }
}
