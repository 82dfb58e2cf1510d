package com.music.choice.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.TVRating;
import com.music.choice.model.garmetia.TVRatingList;
import com.music.choice.request.TVRatingListRequest;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the TV rating list, refreshes it every two hours, and compares restriction orders against
 * the user's maximum rating.
 */
public class RestrictionManager implements RestrictAssetts {
	
	/* ---------Fields--------- */
	private ConcurrentHashMap<Integer, Integer> ratingOrders = new ConcurrentHashMap<Integer, Integer>();
	/**
	 * Bound to the Looper of the constructing thread, so that thread must have one.
	 */
	private Handler handler = new Handler();
	private final String TAG = RestrictionManager.class.getSimpleName();
	private Context context;
	private SpiceManager spiceManager;
	private int highestRatingId;
	
	/* -----Service Requests-------*/
	private Runnable updateRunnable = new Runnable() {
		
		@Override
		public void run() {
			
			updateTvRatingList();
			// Reschedules itself every 7,200,000 ms, which is two hours, whether the request
			// succeeds or not.
			handler.postDelayed(updateRunnable, 7200000);
		}
	};
	
	/* -----Callbacks-----*/
	private class TVRatingListCallback implements RequestListener<TVRatingList> {
		
		@Override
		public void onRequestFailure(SpiceException ex) {
			// This one-minute retry replaces the two-hour run already posted, so only one stays
			// pending.
			handler.removeCallbacks(updateRunnable);
			handler.postDelayed(updateRunnable, 60000); //if failed: try again in a minute
		}
		@Override
		public void onRequestSuccess(final TVRatingList ratingList) {
			 processRatingList(ratingList);
		}
	}
	
	public RestrictionManager(SpiceManager spiceManager, Context context) {

		this.spiceManager = spiceManager;	
		this.context = context;
		handler.post(updateRunnable);
	}

	private void processRatingList(TVRatingList ratingList) {
		
		// While the list is rebuilt, isAssetRestricted can see an empty map and allow everything.
		ratingOrders.clear();
		
		final int size = ratingList.getCount();
		
		List<TVRating> ratings = ratingList.getRatings();
		
		// Sorted by ascending restriction order, so the last entry has the highest order.
		Collections.sort(ratings,new RatingOrderComparator());
		
		highestRatingId = ratings.get(size-1).getRatingId();
		for(int i = 0;i<size;i++)
		{
			TVRating rating = ratings.get(i);
			ratingOrders.put(rating.getRatingId(), rating.getRestrictionOrder());
		}
		// Integer.MAX_VALUE means no limit has been chosen yet. The highest rating replaces it,
		// and that rating blocks nothing.
		if(GarmeTiaApplication.getMaxTVRating() == Integer.MAX_VALUE)
			GarmeTiaApplication.setMaxTVRating(highestRatingId);
		
		// Tells listeners to recheck restrictions against the new list.
		context.sendBroadcast(new Intent("com.music.choice.CHECK_RESTRICTION"));
		
	}

    @Override
    public boolean isAssetRestricted(int ratingId) {
        boolean isRestricted;

        // ensure our ratings have loaded
        if (ratingOrders.size() > 0) {

        	if(GarmeTiaApplication.getMaxTVRating() == Integer.MAX_VALUE)
        		GarmeTiaApplication.setMaxTVRating(highestRatingId);
        	
        	// if the restriction levels contain the provided rating id...
	        if (ratingOrders.containsKey(GarmeTiaApplication.getMaxTVRating()) && ratingOrders.containsKey(ratingId)) {
	
		            // then get the rating id's restriction order and compare with our current restriction level
		            isRestricted = ratingOrders.get(GarmeTiaApplication.getMaxTVRating()) < ratingOrders.get(ratingId);

	        } else {
	        	
		            // default to restriction to be safe... prehaps we should be concerned that this happened?
		            isRestricted = (ratingId != 0);
	
	        }
	        
	    } else {
	        // we don't know yet, don't block, who knows? however, if we find out that something is restricted, 
	        // we should have been able to change this before the ratings list was loaded. should be a non-issue 
	        // I suppose
	        isRestricted = false;
	    }

        return isRestricted;
		
	}

	public void updateTvRatingList() {
		
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, e.toString());
		}
		TVRatingListRequest request = new TVRatingListRequest();
		TVRatingListCallback callback = new TVRatingListCallback();
		// The cache key includes the app version, so an upgrade fetches new ratings. Cached data
		// stays valid for 86,400,000 ms, which is one day.
		spiceManager.execute(request, "ratings_cache" + versionName, 86400000L, callback);
		
	}
	
	private class RatingOrderComparator implements Comparator<TVRating>
	{

		@Override
		public int compare(TVRating lhs, TVRating rhs) {
			return (lhs.getRestrictionOrder() - rhs.getRestrictionOrder());
		}
		
	}
}
