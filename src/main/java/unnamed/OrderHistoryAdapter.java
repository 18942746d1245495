/*
 * Adapter over the fragment's mSendOrderHistoryMode list, which it reads live on every call, so
 * the fragment must call notifyDataSetChanged after changing that list. Each row binds one
 * SendOrderHistoryMode into the item_my_order layout. It loads the facility photo through the
 * fragment's imageLoader, resized to 200 by 200. The row's trace button calls the fragment's
 * requestServer_getOrderState for that row's order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;
import com.prinevel.gzcollagesystemmanager.fragment.FragmentBrowsingHistory;
import com.prinevel.gzcollagesystemmanager.mode.SendOrderHistoryMode;

/** Rows of FragmentBrowsingHistory's orders: number, place, facility, reporter, state, photo and a trace button. */
public class OrderHistoryAdapter extends BaseAdapter {
    final FragmentBrowsingHistory fragment;

    public OrderHistoryAdapter(FragmentBrowsingHistory fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.mSendOrderHistoryMode.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.mSendOrderHistoryMode.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled view is given. The state button is hidden once,
        // at inflation, and recycled rows keep it hidden because nothing here shows it again.
        if (convertView == null) {
            // Because the root is null, the item layout's own root layout parameters from a parent
            // are not applied.
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_my_order, null);
            convertView.findViewById(R.id.btn_orderState_mySendOrderHistory).setVisibility(View.GONE);
        }
        // Every text field is set on each call, so a recycled row shows nothing left over from its
        // previous order.
        final SendOrderHistoryMode order = fragment.mSendOrderHistoryMode.get(position);
        ((TextView) convertView.findViewById(R.id.tv_orderNo_snedOrder)).setText("NO：" + order.getNo());
        ((TextView) convertView.findViewById(R.id.tv_address_sendOrder)).setText(order.getAreaName() + " " + order.getRidgepoleName() + " " + order.getSpecificNum());
        ((TextView) convertView.findViewById(R.id.tv_reservationType_sendOrder)).setText(order.getDate());
        ((TextView) convertView.findViewById(R.id.tv_facilityName_sendOrder)).setText(order.getFacilityName());
        ((TextView) convertView.findViewById(R.id.tv_name_sendOrder)).setText(order.getName());
        ((TextView) convertView.findViewById(R.id.tv_telephone_sendOrder)).setText(order.getTelephone());
        ((TextView) convertView.findViewById(R.id.tv_maintainOrderTypeStr_snedOrder)).setText(order.getStatusName());
        // The photo URL is built from the order's image, user and community; the target ImageView
        // may be a recycled one.
        fragment.imageLoader.displayResized(ApiUrls.getFacilityPhotoUrl(order.getImage(), order.getUser(), order.getCommunity()),
                fragment.getActivity(), (ImageView) convertView.findViewById(R.id.iv_photo_sendOrder), 200, 200);
        // A new listener replaces the recycled row's old one and captures this row's order through
        // the final local, so a tap traces the order currently shown.
        convertView.findViewById(R.id.btn_orderTrack_mySendOrderHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.requestServer_getOrderState(order);
            }
        });
        return convertView;
    }
}
