/*
 * Pager adapter with a single page titled "Videos", whose fragment VideoByArtistFragment builds
 * from the stored search result. Returning POSITION_NONE makes the pager rebuild that page
 * whenever notifyDataSetChanged is called.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.music.choice.main.activity.SearchActivity;
import com.music.choice.main.activity.fragment.VideoByArtistFragment;
import com.music.choice.model.abs.VideoResultsResponse;
import com.music.choice.model.garmetia.VideoByArtistResponse;

/**
 * The artist search result: one page listing the artist's videos.
 */
public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    final SearchActivity activity;
    final VideoResultsResponse videoResults;

    public SearchPagerAdapter(SearchActivity activity, FragmentManager fm, VideoResultsResponse videoResults) {
        super(fm);
        this.activity = activity;
        this.videoResults = videoResults;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is ignored because getCount is 1. The cast requires the stored result to be
        // a VideoByArtistResponse, otherwise a ClassCastException is thrown.
        return VideoByArtistFragment.newInstance((VideoByArtistResponse) videoResults);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public int getItemPosition(Object object) {
        // With FragmentStatePagerAdapter, this recreates the fragment on every data change, so a
        // new restriction limit is redrawn on the page.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Videos";
    }
}
