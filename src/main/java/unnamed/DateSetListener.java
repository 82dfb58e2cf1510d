package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.music.choice.main.activity.fragment.ProfileFragment;

import java.util.Calendar;

/**
 * Keeps the picked birth date and writes it into the birth date field in the form's date format.
 */
public class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final ProfileFragment fragment;

    public DateSetListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = ProfileFragment.getSelectedDateCalendar(fragment);
        calendar.set(year, monthOfYear, dayOfMonth);
        ProfileFragment.getBirthdate(fragment).setText(ProfileFragment.getDateFormat(fragment).format(calendar.getTime()));
    }
}
