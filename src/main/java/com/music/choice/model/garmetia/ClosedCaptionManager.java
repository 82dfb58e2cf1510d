/*
 * Downloads a closed-caption file through RoboSpice and turns it into a table of 250 ms slots for
 * playback lookup. The constructor starts the request, and the listener hands the returned text to
 * parseCaptions. parseCaptions appends caption texts to captions and, for each slot, the index of
 * the caption shown then to captionIndexes. getCaption maps a playback time to a slot and the slot
 * to text; it returns an empty caption until parsing has filled the table.
 */
package com.music.choice.model.garmetia;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import com.music.choice.request.ClosedCaptionFileRequest;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.text.ParseException;
import java.util.ArrayList;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class ClosedCaptionManager {

	private static final String tag = ClosedCaptionManager.class.getSimpleName();
	public static String getTag() {
		return tag;
	}
    private static final Integer zero = 0;

    private ArrayList<String> captions = new ArrayList<String>();
    private ArrayList<Integer> captionIndexes = new ArrayList<Integer>();
	
	/**
	 * Issues no request, so the table stays empty and getCaption returns an empty caption unless
	 * parseCaptions is called directly.
	 */
	@SuppressWarnings("unused")
	ClosedCaptionManager() {
	}
	
	public ClosedCaptionManager(SpiceManager spiceManager, String closedCaptionFileUrl) {
        spiceManager.execute(new ClosedCaptionFileRequest(closedCaptionFileUrl), new ClosedCaptionRequestListener());
	}

	public Spanned getCaption(int position) {

        Spanned caption = new SpannableString("");
        // position is in milliseconds, divide by 250 to get index as each index is 250 ms.
        int index = (int)(position * 4L / 1000L);
        // For position 1100 the index is 4400 / 1000 = 4, the slot for 1000 to 1249 ms. A negative
        // or too-large position logs and returns the empty caption.
        if (index >= 0 && index < captionIndexes.size()) {
            int captionId = captionIndexes.get(index);
            if (captionId >=0 && captionId < captions.size()) {
                caption = Html.fromHtml(captions.get(captionId));
            } else {
                Log.e(tag, "Caption Id exceeds caption list");
            }
        } else {
            Log.e(tag, "Time for caption request exceeds song duration");
        }

        return caption;
	}
	

	
	public void parseCaptions(String captionData) {
		
		Serializer serializer = new Persister();
		try {
            // wrap the text of font elements in CDATA before parsing
            captionData = captionData.replaceAll("(<font)([^>]*>)(.*)(</font>)", "$1$2<![CDATA[$3]]>$4");
			TimedText tt = serializer.read(TimedText.class, captionData);
			// Index 0 is the blank caption that zero-filled slots point to.
			captions.add("");

			for (Caption c : tt.getTtb().getTtd().getCaptionList()) {
				
				try {
					String caption = c.getCaption();
					long start = c.getBeginMS();
					long end = c.getEndMS();
                    // roll back if start overlaps the time already covered by prior captions
                    long captionIndex = captionIndexes.size() * 250L; // 250ms per index
                    int id = captions.size();
                    // Steps back one slot at a time until start is not before captionIndex, so
                    // this caption overwrites the later slots. Going below zero skips the caption
                    // through the ParseException handler.
                    while (start < captionIndex) {
                        Log.w(tag, "caption overlaps time with prior caption, rolling back");
                        captionIndex = captionIndex - 250;
                        if (captionIndex < 0) {
                            // should not happen, skip this caption
                            throw (new ParseException("Programmer error, time should not be negative, skipping this caption, captionId=", id));
                        }
                    }
                    // fill in 0's up to the start of this caption
                    while (start > captionIndex) {
                        // Filling stops at the first slot boundary at or after start: a caption
                        // starting at 1100 ms begins at slot 5 (1250 ms), and slot 4 stays blank.
                        captionIndexes.add(zero);
                        captionIndex = captionIndex + 250;
                    }
					captions.add(caption);
					// From an empty table, begin 500 and end 1200 give zeros in slots 0 and 1,
					// then id 1 in slots 2 to 4. Slots past this end keep their earlier ids.
					while (end > captionIndex) {
						int i = (int)(captionIndex / 250);
						if (i < captionIndexes.size()) {
							captionIndexes.set(i, id);
						} else {
							captionIndexes.add(id);
						}
                        captionIndex = captionIndex + 250;
					}
				} catch (NullPointerException e) {
					Log.e(tag, "Error getting caption, skipping");
				} catch (ParseException pe) {
					Log.e(tag, "Unable to parse caption start or end time, skipping");
				} catch(Exception e) {
					Log.e(tag, "Unexpected exception, skipping this line, " + e.getMessage());
				}
			}
			
		} catch (ClassCastException cce) {
			Log.e(tag, "error, time value greater than integer size");
		} catch (Exception e) {
			Log.e(tag, "unable to parse closed caption file");
		}
		
	}

    private class ClosedCaptionRequestListener implements RequestListener<String> {

        @Override
        public void onRequestFailure(SpiceException spiceException) {
            Log.e(tag, "error requesting closed caption data: " + spiceException.getMessage());
        }

        @Override
        public void onRequestSuccess(String string) {
            parseCaptions(string);
        }


    }
}
