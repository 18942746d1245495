/*
 * Binds the dispatch fragment's order list to rows, each with a dispatch-type button, a
 * repair-staff button and a send button. The fragment fields signitem, typeItem and manItem hold
 * the one row being edited and the indices picked in strs_type and strs_man; getView redraws the
 * buttons from those fields and stores the picked ids in the button tags. The staff and send
 * listeners read those tags, so the tags decide what a staff request or a send will use.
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
import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;
import com.prinevel.gzcollagesystemmanager.mode.Common;
import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

public class SendOrderDispatchAdapter extends BaseAdapter {
    final SendOrdeFragment fragment;

    public SendOrderDispatchAdapter(SendOrdeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The count mirrors the fragment's list, so it only changes on screen after
        // notifyDataSetChanged.
        Log.v("mOrderModeArr.size()", fragment.morderDispatchModeList.size() + "");
        return fragment.morderDispatchModeList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the order; rows read their data straight from the
        // fragment's list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SendOrderViews holder;
        // A new row is inflated and its views looked up once; a recycled row reuses the holder
        // kept in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_send_order, null);

            holder =  new SendOrderViews(fragment);

            holder.orderNoText = (TextView) convertView.findViewById(R.id.tv_orderNo_snedOrder);
            holder.locationText = (TextView) convertView.findViewById(R.id.tv_address_sendOrder);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_reservationType_sendOrder);
            holder.facilityText = (TextView) convertView.findViewById(R.id.tv_facilityName_sendOrder);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name_sendOrder);
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_telephone_sendOrder);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_photo_sendOrder);

            holder.dispatchButton = (Button) convertView.findViewById(R.id.btn_sendOrderType_sendOrder);

            holder.manButton = (Button) convertView.findViewById(R.id.btn_selectMaintenanceMan_sendOrder);

            holder.sendButton = (Button) convertView.findViewById(R.id.btn_sendOrder_sendOrder);

            convertView.setTag(holder);
        } else {
            holder = (SendOrderViews) convertView.getTag();
        }
        // A recycled view keeps the tags of whatever row it showed before, so every row other than
        // the one being edited is reset to the unchosen state. Example: signitem 3 and typeItem 0
        // make only row 3 show strs_type entry 0, while rows 0 to 2 get null tags.
        if (fragment.signitem < 0 || fragment.typeItem < 0 || fragment.signitem != position) {
            holder.dispatchButton.setTag(null);
            holder.dispatchButton.setText("派发类型");
            holder.dispatchButton.setBackgroundResource(R.drawable.btn_choose_normal);
            holder.manButton.setTag(null);
            holder.manButton.setText("维修人");
            holder.manButton.setBackgroundResource(R.drawable.btn_choose_normal);
        } else {
            // The tag carries the picked type's id, which the staff and send listeners read later.
            holder.dispatchButton.setTag(fragment.strs_type.get(fragment.typeItem).getId());
            holder.dispatchButton.setText(fragment.strs_type.get(fragment.typeItem).getName());
            holder.dispatchButton.setBackgroundResource(R.drawable.recordpage_request);
            // A type picked with no staff yet, manItem -1, leaves the staff button in its unchosen
            // state.
            if (fragment.manItem < 0) {
                holder.manButton.setTag(null);
                holder.manButton.setText("维修人");
                holder.manButton.setBackgroundResource(R.drawable.btn_choose_normal);
            } else {
                holder.manButton.setTag(fragment.strs_man.get(fragment.manItem).getId());
                holder.manButton.setText(fragment.strs_man.get(fragment.manItem).getName());
                holder.manButton.setBackgroundResource(R.drawable.recordpage_request);
            }
        }

        orderDispatchMode mode = fragment.morderDispatchModeList.get(position);
        holder.orderNoText.setText("NO：" + mode.getNo());
        holder.locationText.setText(mode.getAreaName() + " " + mode.getRidgepoleName() + " " + mode.getSpecificNum());
        holder.dateText.setText(mode.getDate());
        holder.facilityText.setText(mode.getFacilityName());
        holder.nameText.setText(mode.getName());
        holder.phoneText.setText(mode.getTelephone());

        // The photo URL is built from the order's image and user plus the stored community id,
        // then loaded scaled to 200 by 200.
        String photoUrl = ApiUrls.getFacilityPhotoUrl(mode.getImage(), mode.getUser(),
        		AdminPrefs.getValue(fragment.getActivity(), "communityId"));
        fragment.imageLoader.displayResized(photoUrl, fragment.getActivity(), holder.imageView, 200, 200);

        // Listeners are rebound on every call because a recycled holder may have served a
        // different order and position.
        holder.manButton.setOnClickListener(new ManSelectClickListener(this, holder, mode, position));

        holder.sendButton.setOnClickListener(new SendOrderSubmitClickListener(this, holder, mode));

        holder.dispatchButton.setOnClickListener(new DispatchTypeClickListener(this, holder, mode, position));

        return convertView;
    }
}
