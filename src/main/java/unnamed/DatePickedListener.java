package unnamed;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final MaintainOrderFilterDialog owner;
    private final Button button;

    DatePickedListener(MaintainOrderFilterDialog owner2, Button button) {
        this.owner = owner2;
        this.button = button;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based, so 1 is added. Month 0 and day 7 become "01" and "07",
        // giving yyyy-MM-dd.
        String mClickDateString = new StringBuilder(String.valueOf(monthOfYear + 1)).toString();
        String mClickDayString = new StringBuilder(String.valueOf(dayOfMonth)).toString();
        if (monthOfYear + 1 < 10) {
            mClickDateString = "0" + mClickDateString;
        }
        if (dayOfMonth < 10) {
            mClickDayString = "0" + mClickDayString;
        }
        String string = new StringBuilder(String.valueOf(year)).append("-").append(mClickDateString).append("-").append(mClickDayString).toString();
        this.button.setText(string);
        // The tag holds the same string. A non-null tag on the begin button unlocks the end date.
        this.button.setTag(string);
    }
}
