/*
 * Keeps the filter values of a MaintainOrderFilterDialog as plain strings, apart from its views.
 * save() copies the current views into the fields and reset() empties both the fields and the
 * views. The fields change only when one of these two runs, so anything typed or picked since the
 * last save() is not seen by a reader of the fields.
 */
package unnamed;

/**
 * The filter values of a MaintainOrderFilterDialog, copied from its views by save(). Every value
 * starts as "", which putFilterParams leaves out of the request.
 */
class OrderForm {
    /**
     * The dialog whose views save() reads and reset() clears; it is set once and never replaced.
     */
    final MaintainOrderFilterDialog owner;
    String area = "";
    String ridgepole = "";
    String specificNum = "";
    String no = "";
    String facilityName = "";
    String areaType = "";
    String beginTime = "";
    String endTime = "";
    String status = "";

    OrderForm(MaintainOrderFilterDialog owner) {
        this.owner = owner;
    }

    /** Ids come from the rows' tags, the room number and keyword from the fields as typed. */
    void save() {
        // A row that was never picked has a null tag and so saves as "".
        areaType = tag(owner.areaTypeText.getTag());
        area = tag(owner.areaText.getTag());
        ridgepole = tag(owner.roomText.getTag());
        specificNum = owner.specificEdit.getText().toString().trim();
        no = owner.keywordEdit.getText().toString().trim();
        // The facility name comes from the shown text rather than a tag, and unlike the two edits
        // it is not trimmed.
        facilityName = owner.facilityText.getText().toString();
        beginTime = tag(owner.beginTimeButton.getTag());
        endTime = tag(owner.endTimeButton.getTag());
        status = tag(owner.statusText.getTag());
    }

    /** Clears the values and the dialog's views. */
    void reset() {
        // The chained assignment gives all nine fields the same empty string.
        area = ridgepole = specificNum = no = facilityName = areaType = beginTime = endTime = status = "";
        clear(owner.areaTypeText);
        clear(owner.areaText);
        clear(owner.roomText);
        clear(owner.facilityText);
        clear(owner.statusText);
        clear(owner.beginTimeButton);
        clear(owner.endTimeButton);
        // The edit fields carry no tags, so only their text is cleared.
        owner.specificEdit.setText("");
        owner.keywordEdit.setText("");
    }

    private static String tag(Object tag) {
        // String.valueOf accepts an id tag of any type, so an Integer tag of 12 saves as "12".
        return tag == null ? "" : String.valueOf(tag);
    }

    /**
     * The tag is cleared together with the text, so the next save() reads "" for this row, because
     * tag() maps null to "".
     */
    static void clear(android.widget.TextView view) {
        view.setText("");
        view.setTag(null);
    }
}
