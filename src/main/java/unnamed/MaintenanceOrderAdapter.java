/*
 * Supplies rows to the total maintenance order list. It reads straight from the fragment's
 * mSendOrderHistoryMode list, so every change to that list must be followed by
 * notifyDataSetChanged. getView inflates a row once, caches its child views in an OrderViewHolder
 * kept as the view tag, and then on each bind fills the texts, loads the facility photo, sets the
 * status button background and wires the trace button.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.fragment.TotalMaintenanceOrderFragment;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

public class MaintenanceOrderAdapter extends BaseAdapter {
    final TotalMaintenanceOrderFragment fragment;

    public MaintenanceOrderAdapter(final TotalMaintenanceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        Log.v("mOrderModeArr.size()", ""
                + fragment.mSendOrderHistoryMode.size());
        return fragment.mSendOrderHistoryMode.size();
    }

    @Override
    public Object getItem(final int position) {
        // Returns the position itself, not the order; code that needs the order reads the
        // fragment's list directly.
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        final ViewGroup parent) {
        OrderViewHolder holder;
        if (convertView == null) {
            // With a null parent, the root layout parameters in the row XML are not applied.
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(
                    R.layout.item_send_order_totalhistory, null);
            holder = new OrderViewHolder(fragment);

            holder.typeText = (TextView) convertView
                    .findViewById(R.id.tv_maintainOrderTypeStr_snedOrder);
            holder.orderNoText = (TextView) convertView
                    .findViewById(R.id.tv_orderNo_snedOrder);
            holder.addressText = (TextView) convertView
                    .findViewById(R.id.tv_address_sendOrder);
            holder.dateText = (TextView) convertView
                    .findViewById(R.id.tv_reservationType_sendOrder);
            holder.facilityNameText = (TextView) convertView
                    .findViewById(R.id.tv_facilityName_sendOrder);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.tv_name_sendOrder);
            holder.phoneText = (TextView) convertView
                    .findViewById(R.id.tv_telephone_sendOrder);
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.iv_photo_sendOrder);
            holder.statusButton = (Button) convertView
                    .findViewById(R.id.btn_orderState_mySendOrderHistory);
            holder.traceButton = (Button) convertView
                    .findViewById(R.id.btn_orderTrack_mySendOrderHistory);

            // The holder rides in the tag so recycled rows skip every findViewById; the else
            // branch depends on each recycled view coming from this branch.
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        final SendOrderHistoryMode order = fragment.mSendOrderHistoryMode
                .get(position);

        // Appending "" turns a null type into the text "null" rather than passing null to setText.
        holder.typeText.setText(order.getMaintainOrderTypeStr() + "");
        holder.orderNoText.setText("NO：" + order.getNo());
        // Area, building and number are joined with single spaces, so values A, 3 and 201 show as
        // "A 3 201".
        holder.addressText.setText(order.getAreaName() + " " + order.getRidgepoleName() + " " + order.getSpecificNum());
        holder.dateText.setText(order.getDate());
        holder.facilityNameText.setText(order.getFacilityName());
        holder.nameText.setText(order.getName());
        holder.phoneText.setText(order.getTelephone());
        // The photo URL combines the order's image and user with the communityId saved in admin
        // preferences; the image is scaled to 200 by 200.
        fragment.imageLoader.displayResized(ApiUrls.getFacilityPhotoUrl(order.getImage(),order.getUser(),AdminPrefs.getValue(fragment.getActivity(), "communityId")), fragment.getActivity(),
                holder.imageView, 200, 200);

        // 当前订单状态
        holder.statusButton.setText(order.getStatusName());
        // The status must parse as an integer, or parseInt throws NumberFormatException. Codes 0
        // to 3 each pick a background, and any other code leaves the current background unchanged.
        switch (Integer.parseInt(order.getStatus())) {
            case 0:
                holder.statusButton
                        .setBackgroundResource(R.drawable.status_waiting);
                break;
            case 1:
                holder.statusButton
                        .setBackgroundResource(R.drawable.recordpage_request);
                break;
            case 2:
                holder.statusButton
                        .setBackgroundResource(R.drawable.status_done);
                break;

            case 3:
                holder.statusButton
                        .setBackgroundResource(R.drawable.status_closed);
                break;
            default:
                break;

        }

        // 查看维修跟踪信息
        holder.traceButton.setOnClickListener(new TraceClickListener(this,
                order));

        return convertView;
    }

}
