/*
 * Maps one XML p element of a timed-text caption file through Simple XML, keeping begin and end
 * times as strings plus optional font child text. Times become milliseconds only when requested,
 * and ClosedCaptionManager reads the text and times to build its slot table.
 */
package com.music.choice.model.garmetia;

import java.text.ParseException;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "p", strict = false)
public class Caption {

	private static final String TAG = Caption.class.getSimpleName();
	
	@Attribute
	private String begin;
	
	@Attribute
	private String end;
	
	@Attribute(required = false)
	private String origin;
	
	@Attribute(required = false)
	private String space;
	
	@Attribute(required = false)
	private String style;
	
	@Element(name="font", required=false)
	private CaptionText caption;
	
	public long getBeginMS() throws ParseException {
		return getMSFromString(begin);
	}
	
	/**
	 * Parses "h:m:s" or "h:m:s.f" into milliseconds: for "01:02:03.5" that is 3600000 + 120000 +
	 * 3000 + 500 = 3723500. Non-numeric parts throw NumberFormatException, not ParseException.
	 */
	private long getMSFromString(String time) throws ParseException {

		String[] hms;
		hms = time.split(":");
		if (hms.length != 3) {
			throw new ParseException("error parsing time from closed caption file", hms.length);
		}
		long hourMS = Integer.parseInt(hms[0]) * 3600L * 1000;
		long minuteMS = Integer.parseInt(hms[1]) * 60L * 1000;
		String[] seconds = hms[2].split("\\.");
		int msMS = 0;
		if (seconds.length == 2) {
			String fraction = seconds[1];
			// Right-pads the fraction so it reads as milliseconds: "5" becomes "500" and "25"
			// becomes "250".
			while (fraction.length() < 3) {
				fraction += "0";
			}
			msMS = Integer.parseInt(fraction);
		}
		// Splitting "." on the dot yields an empty array, which ends up here.
		if (seconds.length < 1) {
			throw new ParseException("missing seconds in time value", seconds.length);
		}
		long secondsMS = Integer.parseInt(seconds[0]) * 1000L;
		
		long totalMS = hourMS + minuteMS + secondsMS + msMS;
		return totalMS;
	}
	
	public long getEndMS() throws ParseException {
		return getMSFromString(end);
	}
	
	/**
	 * Without a font child, the caption and color come back as empty strings rather than null.
	 */
	public String getCaption() {
		return (caption == null) ? "" : caption.getText();
	}
	
	public String getColor() {
		return (caption == null) ? "" : caption.getColor();
	}
	
	public void setCaption(String text) {
		caption.setText(text);
	}

}
