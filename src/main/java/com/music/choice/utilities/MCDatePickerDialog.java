/*
 * Date picker dialog whose title shows the chosen date as month/day/year and whose selectable
 * range runs from the first of January 1900 up to a limit set by a configured minimum signup age
 * in years. The constructor seeds the shared selectedDate calendar from the initial date and sets
 * both limits. onDateChanged then updates that same calendar on every change and rewrites the
 * title.
 */
package com.music.choice.utilities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.music.choice.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MCDatePickerDialog extends DatePickerDialog{
	
	private final Calendar selectedDate = Calendar.getInstance();
	private Calendar todayCalendar = Calendar.getInstance();
	private Calendar maxDateCalendar = Calendar.getInstance();
	private Calendar minDateCalendar = Calendar.getInstance();
	
	private final SimpleDateFormat dateFormat;
	
	public MCDatePickerDialog(final Context context,final OnDateSetListener listener,
			final int year,final int monthOfYear,final int dayOfMonth) {
		
		super(context,listener,year,monthOfYear,dayOfMonth);
		
		selectedDate.set(Calendar.YEAR,year);
		selectedDate.set(Calendar.MONTH,monthOfYear);
		selectedDate.set(Calendar.DATE, dayOfMonth);
		// Keeps today's month and day and subtracts the resource value from the year, so the
		// newest date allowed is exactly that many years before today.
		maxDateCalendar.set(todayCalendar.get(Calendar.YEAR) - context.getResources().getInteger(R.integer.earliest_signup_age),todayCalendar.get(Calendar.MONTH),todayCalendar.get(Calendar.DAY_OF_MONTH));
		
		dateFormat = new SimpleDateFormat("MM/dd/yyyy");		
		
		setTitle(dateFormat.format(selectedDate.getTime()));
		
		minDateCalendar.set(1900, Calendar.JANUARY, 1);
		
		this.getDatePicker().setMaxDate(maxDateCalendar.getTimeInMillis());
		this.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis());
	}
	
	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		
		selectedDate.set(Calendar.YEAR,year);
		selectedDate.set(Calendar.MONTH,month);
		selectedDate.set(Calendar.DATE, day);
		
		setTitle(dateFormat.format(selectedDate.getTime()));
		
	}
}
