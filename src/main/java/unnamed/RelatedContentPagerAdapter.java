/*
 * Builds the related-content pages from a map of responses. The page count is the map size, and
 * getItem and getPageTitle look up each position as a map key, so positions 0 to size-1 must all
 * be keys. The response's type picks the fragment class and the title, and every page is recreated
 * when the data changes.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.RelatedContentActivity;
import com.music.choice.main.activity.fragment.VideoByArtistFragment;
import com.music.choice.main.activity.fragment.VideoByChannelFragment;
import com.music.choice.main.activity.fragment.VideoByRelatedVideoFragment;
import com.music.choice.main.activity.fragment.VideoJustPlayedFragment;
import com.music.choice.model.abs.VideoResultsResponse;
import com.music.choice.model.garmetia.VideoByArtistResponse;
import com.music.choice.model.garmetia.VideoByChannelResponse;
import com.music.choice.model.garmetia.VideoByRelatedVideoResponse;
import com.music.choice.model.garmetia.VideoJustPlayedResponse;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One page per loaded response, in load order (the cache is keyed by the load counter); the
 * response type picks the list fragment.
 */
public class RelatedContentPagerAdapter extends FragmentStatePagerAdapter {

    final RelatedContentActivity activity;
    /**
     * Passed in and kept by reference, so entries added to that map later change the count and the
     * pages.
     */
    final ConcurrentHashMap<Integer, VideoResultsResponse> responseCache;

    public RelatedContentPagerAdapter(RelatedContentActivity activity, FragmentManager fm,
                                      ConcurrentHashMap<Integer, VideoResultsResponse> responseCache) {
        super(fm);
        this.activity = activity;
        this.responseCache = responseCache;
    }

    @Override
    public Fragment getItem(int position) {
        VideoResultsResponse response = responseCache.get(position);
        // A missing key maps to RELATED_RESULTS_INVALID and so reaches the default case.
        int type = response == null ? GarmeTiaApplication.RELATED_RESULTS_INVALID : response.getType();
        switch (type) {
            // Each case casts to the response class that matches the type, so a response's type
            // must agree with its class or the cast throws ClassCastException.
            case GarmeTiaApplication.RELATED_RESULTS_TYPE_JUST_PLAYED:
                return VideoJustPlayedFragment.newInstance((VideoJustPlayedResponse) response);
            case GarmeTiaApplication.RELATED_RESULTS_TYPE_BY_CHANNEL:
                return VideoByChannelFragment.newInstance((VideoByChannelResponse) response);
            case GarmeTiaApplication.RELATED_RESULTS_TYPE_BY_ARTIST:
                return VideoByArtistFragment.newInstance((VideoByArtistResponse) response);
            case GarmeTiaApplication.RELATED_RESULTS_TYPE_BY_VIDEO:
                return VideoByRelatedVideoFragment.newInstance((VideoByRelatedVideoResponse) response);
            default:
                // Unknown or missing responses still get a page: a related-video list built with
                // null.
                return VideoByRelatedVideoFragment.newInstance(null);
        }
    }

    @Override
    public int getCount() {
        return responseCache.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so new responses
        // and changed restriction data show up.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        VideoResultsResponse response = responseCache.get(position);
        int type = response == null ? GarmeTiaApplication.RELATED_RESULTS_INVALID : response.getType();
        switch (type) {
            case GarmeTiaApplication.RELATED_RESULTS_TYPE_JUST_PLAYED:
                return "Just Played";
            case GarmeTiaApplication.RELATED_RESULTS_TYPE_BY_CHANNEL:
                return "On This Channel";
            case GarmeTiaApplication.RELATED_RESULTS_TYPE_BY_ARTIST:
                return "By Artist";
            // RELATED_RESULTS_TYPE_BY_VIDEO has no case of its own, so like a missing response it
            // is titled "Related".
            default:
                return "Related";
        }
    }
}
