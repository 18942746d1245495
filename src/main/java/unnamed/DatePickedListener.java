/*
 * Writes the date picked in a DatePickerDialog into a button as zero-padded year-month-day text,
 * and stores the same string in the button's tag.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final MaintainOrderFilterDialog owner;
    private final Button button;

    DatePickedListener(MaintainOrderFilterDialog owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so 1 is added; month 2 and day 5 become "03" and "05".
        String month = new StringBuilder(String.valueOf(monthOfYear + 1)).toString();
        String day = new StringBuilder(String.valueOf(dayOfMonth)).toString();
        if (monthOfYear + 1 < 10) {
            month = "0" + month;
        }
        if (dayOfMonth < 10) {
            day = "0" + day;
        }
        String date = new StringBuilder(String.valueOf(year)).append("-").append(month).append("-").append(day).toString();
        this.button.setText(date);
        // The filter dialog checks the start button's tag before it lets an end date be picked.
        this.button.setTag(date);
    }
}
