package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.fragment.TotalMaintenanceOrderFragment;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

/**
 * Reads the fragment's mSendOrderHistoryMode directly, so whoever changes that list must call
 * notifyDataSetChanged afterwards.
 */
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
        // Returns the position itself, not the order. Code that needs the order reads the fragment
        // list.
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
        // Each row is inflated once, and its views are cached in an OrderViewHolder stored as the
        // tag. Recycled rows reuse that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(
                    2130968637, null);
            holder = new OrderViewHolder(fragment);

            holder.typeText = (TextView) convertView
                    .findViewById(R.id.textViewType);
            holder.orderNoText = (TextView) convertView
                    .findViewById(R.id.textViewNo);
            holder.addressText = (TextView) convertView
                    .findViewById(R.id.textViewAddress);
            holder.dateText = (TextView) convertView
                    .findViewById(R.id.textViewDate);
            holder.facilityNameText = (TextView) convertView
                    .findViewById(R.id.textViewFacilityName);
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.textViewName);
            holder.phoneText = (TextView) convertView
                    .findViewById(R.id.textViewPhoneNum);
            holder.imageView = (ImageView) convertView
                    .findViewById(R.id.ImageView);
            holder.statusButton = (Button) convertView
                    .findViewById(R.id.buttonOrderState);
            holder.traceButton = (Button) convertView
                    .findViewById(R.id.buttonOrderTrace);

            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        final SendOrderHistoryMode order = (SendOrderHistoryMode) fragment.mSendOrderHistoryMode
                .get(position);

        // Adding an empty string makes any type value showable as text; a null one shows as
        // "null".
        holder.typeText.setText(order.getType() + "");
        holder.orderNoText.setText("NO：" + order.getOrderId());
        holder.addressText.setText(new StringBuilder(String.valueOf(order.getAddressArea())).append(" ").append(order.getAddressBuilding()).append(" ")
                .append(order.getAddressDetail()).toString());
        holder.dateText.setText(order.getDate());
        holder.facilityNameText.setText(order.getFacilityName());
        holder.nameText.setText(order.getName());
        holder.phoneText.setText(order.getPhone());
        // Loads the image at 200 by 200 from a URL built from the photo dir, the photo name and
        // the stored community id.
        fragment.imageLoader.displayImage(ApiUrls.getFacilityPhotoUrl(order.getPhotoDir(),order.getPhotoName(),AdminPrefs.getValue(fragment.getActivity(), "communityId")), fragment.getActivity(),
                holder.imageView, 200, 200);

        // 当前订单状态
        holder.statusButton.setText(order.getStateName());
        // The state code must be numeric text, or parseInt throws. Codes 0 to 3 set a background;
        // other codes keep whatever the recycled row had.
        switch (Integer.parseInt(order.getStateCode())) {
            case 0:
                holder.statusButton
                        .setBackgroundResource(2130837615);
                break;
            case 1:
                holder.statusButton
                        .setBackgroundResource(2130837609);
                break;
            case 2:
                holder.statusButton
                        .setBackgroundResource(2130837606);
                break;

            case 3:
                holder.statusButton
                        .setBackgroundResource(2130837607);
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
