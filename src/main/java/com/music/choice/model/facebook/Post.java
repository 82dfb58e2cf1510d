/*
 * Gson model of one feed post, plus state that the app sets later: likes, comments, a liked-by-me
 * flag and an image array. getCreated_time turns the stored ISO timestamp into relative text the
 * same way CommentsData does. getLikeId and getLinkURL derive an id and a link when the reply has
 * no object_id or link.
 */
package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Object to represent the "data" attribute returned by Facebook Graph API
 * i.e. any attribute provided from a POST request e.g. message, photo, etc.
 *
 */

public class Post {

	/**
	 * These are the display patterns for posts older than today, and getCreated_time picks one of
	 * them.
	 */
	private static String yearDatePattern = "MMMM d, yyyy";
	private static String monthDayPattern = "MMMM d";
	private static String weekdayTimePattern = "EEE 'at' h:mm a";
	private static String yesterdayTimePattern = "'Yesterday at' h:mm a";
	
	@SerializedName("id")
	private String id;
	@SerializedName("message")
	private String message;
	@SerializedName("story")
	private String story;
	@SerializedName("picture")
	private String pictureUrl;
	@SerializedName("from")
	private UserRef from;
	@SerializedName("to")
	private To to;
	@SerializedName("created_time")
	private String createdTime;
	@SerializedName("type")
	private String type;
	@SerializedName("object_id")
	private String objectId;
	@SerializedName("link")
	private String link;
	@SerializedName("name")
	private String name;
	@SerializedName("description")
	private String description;
	@SerializedName("actions")
	private ArrayList<Action> actions;
	
	private Likes likes;
	private Comments comments;
	private String linkUrl;
	/**
	 * Starts as false and changes only through setLikedByMe.
	 */
	private boolean likedByMe = false;

	public String getId() {
		return id;
	}

	public String getMessage() { 
		return message;
	}

	public String getStory(){
		return story;
	}
	
	public UserRef getFromUserRef(){
		return from;
	}
	
	public To getToUserRefs(){
		return to;
	}
	
	public String getPictureUrl() {
		return pictureUrl;
	}

	/**
	 * Joda throws if createdTime is not ISO-8601 without milliseconds. Within the same year, a
	 * post from 3 days back gets the weekday-and-time pattern and one from 10 days back gets month
	 * and day; a post from any other year gets the full date.
	 */
	public String getCreated_time() {
		
		DateTimeFormatter parser = ISODateTimeFormat.dateTimeNoMillis();
		DateTime createdTimeDate = parser.parseDateTime(createdTime);
		DateTime now = DateTime.now(); 
		
		DateTimeFormatter dateFormat;
		
		if(createdTimeDate.getYear() != now.getYear()){
			dateFormat = DateTimeFormat.forPattern(yearDatePattern);
		} else{
			if((now.getDayOfYear()-createdTimeDate.getDayOfYear()) > 7) {
				dateFormat = DateTimeFormat.forPattern(monthDayPattern);
			} else if ((now.getDayOfYear()-createdTimeDate.getDayOfYear()) > 1) {
				dateFormat = DateTimeFormat.forPattern(weekdayTimePattern);
			} else {
				if ((now.getDayOfYear()-createdTimeDate.getDayOfYear()) == 1) {
					dateFormat = DateTimeFormat.forPattern(yesterdayTimePattern);
				} else {
			// This branch is reached only on the same calendar day. Two or more whole hours gives
			// "N Hours ago", then the single-hour text, then minutes, and under a minute gives
			// "Just Now". Because whole hours are counted first, 90 minutes reads as "1 Hour ago".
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

	public String getType() {
		return type;
	}
	
	public String getObjectId(){
		return objectId;
	}

	public void setPictureUrl(String url) {
		pictureUrl = url;
	}

	public String getName() {
		return name;
	}

	/**
	 * Marked transient, so Gson neither reads nor writes this field.
	 */
	private transient JSONArray similarImages;

	public String getDescription() {
		return description;
	}

	public String getLink() {
		return link;
	}
	
	/**
	 * Prefers object_id. Otherwise it takes the part of id after the last underscore, so "123_456"
	 * gives "456", and an id with no underscore is returned whole. id must be non-null when
	 * object_id is missing.
	 */
	public String getLikeId() {
		if(objectId != null)
			return objectId;
		return id.substring(id.lastIndexOf("_")+1, id.length());
	}
	
	public ArrayList<Action> getActions(){
		return actions;
	}
	
	public boolean isLikedByMe(){
		return likedByMe;
	}
	
	public void setLikedByMe(boolean likedBoolean){
		likedByMe = likedBoolean;
	}

	/**
	 * The link is rebuilt on each call. It is the post's own link when set, else the facebook.com
	 * base with getLikeId appended, so with id "123_456" and no link or object_id the path ends in
	 * "456".
	 */
	public String getLinkURL() {
		if(getLink() == null) {
			linkUrl = "https://www.facebook.com/" + this.getLikeId(); 
		} 
		else
			linkUrl = getLink();
		return linkUrl;
	}
	
	public Comments getComments() {
		return comments;
	}
	
	public void setComments(Comments comments) {
		this.comments = comments;
	}
	
	public Likes getLikes() {
		return likes;
	}
	
	public void setLikes(Likes likes) {
		this.likes = likes;
	}

	/**
	 * The picture's sizes as the Graph API lists them ("images"); not part of the JSON model.
	 */
	public void setSimilarImages(JSONArray similarImages) {
		this.similarImages = similarImages;
	}
	
}
