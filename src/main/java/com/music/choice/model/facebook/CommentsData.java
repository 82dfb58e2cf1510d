/*
 * Gson model of one comment, mapping JSON keys onto private fields that only getters expose. The
 * creation time is kept as the raw string and is turned into relative display text only when
 * getCreated_time is called, using the four date patterns held at class level.
 */
package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class CommentsData {

	/**
	 * These are the display patterns for comments older than today, and getCreated_time picks one
	 * of them.
	 */
	private static String yearDatePattern = "MMMM d, yyyy";
	private static String monthDayPattern = "MMMM d";
	private static String weekdayTimePattern = "EEE 'at' h:mm a";
	private static String yesterdayTimePattern = "'Yesterday at' h:mm a";
	
	@SerializedName("user_likes")
	private boolean userLikes;
	@SerializedName("message")
	private String message;
	@SerializedName("id")
	private String id;
	@SerializedName("can_remove")
	private boolean canRemove;
	@SerializedName("from")
	private UserRef from;
	@SerializedName("created_time")
	private String createdTime;
	@SerializedName("like_count")
	private int likeCount;
	
	public boolean isUserLikes(){
		return userLikes;
	}
	
	public String getMessage(){
		return message;
	}
	
	public String getId(){
		return id;
	}
	
	public boolean isCanRemove(){
		return canRemove;
	}
	
	public UserRef getFromUserRef(){
		return from;
	}

	public int getLike_count() {
		return likeCount;
	}

	/**
	 * Parses createdTime as ISO-8601 without milliseconds, so a string in any other form makes
	 * Joda throw. A comment from another year shows the full date. Within the same year the choice
	 * rests on the difference in day of year: more than 7 days shows month and day, 2 to 7 shows
	 * the weekday and time, and exactly 1 shows the yesterday text.
	 */
	public String getCreated_time() {

		DateTimeFormatter parser = ISODateTimeFormat.dateTimeNoMillis();
		DateTime createdTimeDate = parser.parseDateTime(createdTime);
		DateTime now = DateTime.now();

		DateTimeFormatter dateFormat;

		if (createdTimeDate.getYear() != now.getYear()) {
			dateFormat = DateTimeFormat.forPattern(yearDatePattern);
		} else {
			if ((now.getDayOfYear() - createdTimeDate.getDayOfYear()) > 7) {
				dateFormat = DateTimeFormat.forPattern(monthDayPattern);
			} else if ((now.getDayOfYear() - createdTimeDate.getDayOfYear()) > 1) {
				dateFormat = DateTimeFormat.forPattern(weekdayTimePattern);
			} else {
				if ((now.getDayOfYear() - createdTimeDate.getDayOfYear()) == 1) {
					dateFormat = DateTimeFormat.forPattern(yesterdayTimePattern);
				} else {
					// This branch is reached only on the same calendar day, and elapsed time picks
					// the text. For example, 5 hours gives "5 Hours ago", 0 hours and 30 minutes
					// gives "30 Minutes ago", and under a minute gives "Just Now". Days are
					// compared by calendar, so a comment from 23:50 seen at 00:10 reads as
					// yesterday.
					Hours hours = Hours.hoursBetween(createdTimeDate, now);
					Minutes minutes = Minutes.minutesBetween(createdTimeDate, now);
					int hoursCount = hours.getHours();
					int minutesCount = minutes.getMinutes();
					if(hoursCount > 1) {
						return hours.getHours() + " Hours ago";
					} else if(hoursCount == 1) {
						return "1 Hour ago";
					} else {
						if(minutesCount > 1) {
							return minutes.getMinutes() + " Minutes ago";
						} else if(minutesCount == 1) {
							return "1 Minute ago";
						} else {
							return "Just Now";
						}
					}
				}
			}
		}

		return createdTimeDate.toString(dateFormat);
	}
}
