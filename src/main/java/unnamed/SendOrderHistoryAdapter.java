/*
 * Binds the history fragment's order list to rows showing order details, a photo, a status button
 * styled by status code and a trace button. Rows recycle their views through the holder kept in
 * the view tag, and each bind rewrites the fields, except for what the status switch leaves
 * untouched.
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
import com.prinevel.gzcollagesystemmanager.fragment.MySendOrdeHistoryFragment;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

public class SendOrderHistoryAdapter extends BaseAdapter {

    final MySendOrdeHistoryFragment fragment;

    public SendOrderHistoryAdapter(MySendOrdeHistoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        Log.v("mOrderModeArr.size()", fragment.mSendOrderHistoryMode.size() + "");
        return fragment.mSendOrderHistoryMode.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the order; getView reads the fragment's list directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SendOrderHistoryViewHolder holder;
        // Views are looked up once per inflated row and cached in the holder; recycled rows reuse
        // it.
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getActivity())
                    .inflate(R.layout.item_send_order_history, null);
            holder = new SendOrderHistoryViewHolder(fragment);

            holder.orderNoView = (TextView) convertView.findViewById(R.id.tv_orderNo_snedOrder);
            holder.locationView = (TextView) convertView.findViewById(R.id.tv_address_sendOrder);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_reservationType_sendOrder);
            holder.facilityView = (TextView) convertView.findViewById(R.id.tv_facilityName_sendOrder);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name_sendOrder);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tv_telephone_sendOrder);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_photo_sendOrder);
            holder.statusButton = (Button) convertView.findViewById(R.id.btn_orderState_mySendOrderHistory);
            holder.traceButton = (Button) convertView.findViewById(R.id.btn_orderTrack_mySendOrderHistory);

            convertView.setTag(holder);
        } else {
            holder = (SendOrderHistoryViewHolder) convertView.getTag();
        }

        // The position indexes the fragment's list directly, with no offset.
        SendOrderHistoryMode mode = fragment.mSendOrderHistoryMode.get(position);
        holder.orderNoView.setText("NO：" + mode.getNo());
        holder.locationView.setText(mode.getAreaName() + " " + mode.getRidgepoleName() + " " + mode.getSpecificNum());
        holder.dateView.setText(mode.getDate());
        holder.facilityView.setText(mode.getFacilityName());
        holder.nameView.setText(mode.getName());
        holder.phoneView.setText(mode.getTelephone());

        // Same URL scheme as the dispatch list: image, user and stored community id, loaded at 200
        // by 200.
        String photoUrl = ApiUrls.getFacilityPhotoUrl(mode.getImage(),
    			mode.getUser(), AdminPrefs.getValue(fragment.getActivity(), "communityId"));
        fragment.imageLoader.displayResized(photoUrl, fragment.getActivity(), holder.imageView, 200, 200);

        holder.statusButton.setText(mode.getStatusName());
        // Status must be a numeric string, or parseInt throws NumberFormatException out of
        // getView.
        switch (Integer.parseInt(mode.getStatus())) {
		case 0:
			holder.statusButton.setBackgroundResource(R.drawable.status_waiting);
			break;
		case 1:
			holder.statusButton.setBackgroundResource(R.drawable.recordpage_request);
			break;
		case 2:
			holder.statusButton.setBackgroundResource(R.drawable.status_done);
			break;
		case 3:
			holder.statusButton.setBackgroundResource(R.drawable.status_closed);
			break;
		// Any other code leaves the background as it was, which on a recycled row is the style set
		// for the previous row.
		default :
			break;
		}


        // Only the trace button gets a listener; the status button just shows text and colour.
        holder.traceButton.setOnClickListener(new OrderStateClickListener(this, mode));

        return convertView;
    }


}
