/*
 * Handles a tap on a row of a SelectItemDialog's list. It first closes the fragment's suggest-type
 * dialog. Then it either opens a reason dialog, whose ReasonCallback later finishes the choice, or
 * writes the chosen index into the fragment and shows the item's name and id on the dialog's
 * button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.prinevel.gzcollagesystemmanager.R;

class SelectItemClickListener implements View.OnClickListener {
    final SelectItemDialog parent;

    SelectItemClickListener(final SelectItemDialog parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final View v) {

        // Only the generated TextView rows carry a tag, which is the item's index as text.
        if (v instanceof TextView) {
            // The tag must be a String holding a whole number; for example, "2" selects
            // items.get(2). A tag of another type throws ClassCastException.
            final Integer tag = Integer.parseInt((String) v.getTag());

            parent.fragment.mSuggestTypeDialogController.getDialog().cancel();

            // Items flagged for filling in ask for a reason first. The button is updated and the
            // order sent only after ReasonCallback confirms.
            if (parent.items.get(tag).getIsGoToFill() != null) {

                // The new controller replaces any controller the fragment held before, so the
                // fragment always refers to the latest reason dialog.
                parent.fragment.mFillInDialogController = new InputConfirmDialog(
                        parent.fragment.getActivity(), "填写原因");
                parent.fragment.mFillInDialogController
                        .setListener(new ReasonCallback(this, tag));
                final DialogBuilder builder = new DialogBuilder(
                        parent.fragment.getActivity());
                builder.setController(parent.fragment.mFillInDialogController).build()
                        .show();
            } else {
                // signitem is set on this path only; the reason path does not touch it here.
                parent.fragment.signitem = parent.position;
                // The index goes to manItem or typeItem depending on the exact title string. Any
                // other title records only signitem. A new type drops the staff chosen before it.
                if (parent.dispatchType.equals("维修人")) {
                    parent.fragment.manItem = tag;
                } else if (parent.dispatchType.equals("派发类型")) {
                    parent.fragment.typeItem = tag;
                    parent.fragment.manItem = -1;
                }
                parent.button
                        .setText(parent.items.get(tag).getName());
                // The chosen item's id is kept as the button's string tag.
                parent.button.setTag(String.valueOf(parent.items.get(tag).getId()));
                // Both known titles and any other title get the same background.
                parent.button
                        .setBackgroundResource(R.drawable.recordpage_request);
            }
        }
    }
}
