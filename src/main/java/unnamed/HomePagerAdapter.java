/*
 * Supplies the home screen's pages to a view pager: page 0 gathers the channels of all landing
 * rows into one featured list, and each later page shows one category of the hierarchy as a grid.
 * Both lists are replaced through updateData, and getCount, getItem and getPageTitle read the
 * hierarchy with a shift of one for the featured page.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.music.choice.main.activity.HomeActivity;
import com.music.choice.main.activity.fragment.ChannelGridFragment;
import com.music.choice.main.activity.fragment.FeaturedChannelsFragment;
import com.music.choice.model.garmetia.Channel;
import com.music.choice.model.garmetia.ChannelCategory;

import java.util.ArrayList;

/**
 * Home pages: first the featured channels (all landing page rows), then one channel grid per
 * category of the hierarchy.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {

    final HomeActivity activity;
    private ArrayList<ChannelCategory> channelHierarchy;
    private ArrayList<ChannelCategory> channelCategories;

    public HomePagerAdapter(HomeActivity activity, FragmentManager fm, ArrayList<ChannelCategory> channelHierarchy,
                            ArrayList<ChannelCategory> channelCategories) {
        super(fm);
        this.activity = activity;
        updateData(channelHierarchy, channelCategories);
    }

    public void updateData(ArrayList<ChannelCategory> channelHierarchy, ArrayList<ChannelCategory> channelCategories) {
        // Null lists become empty ones so the page count and lookups never meet null; with no
        // hierarchy the pager shows only the featured page.
        this.channelHierarchy = channelHierarchy == null ? new ArrayList<ChannelCategory>() : channelHierarchy;
        this.channelCategories = channelCategories == null ? new ArrayList<ChannelCategory>() : channelCategories;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            ArrayList<Channel> featured = new ArrayList<Channel>();
            for (ChannelCategory row : channelCategories) {
                if (row.getChannels() != null) {
                    featured.addAll(row.getChannels());
                }
            }
            return FeaturedChannelsFragment.newInstance(featured);
        }
        // Position 3 maps to hierarchy entry 2, since page 0 is taken by the featured list; a
        // category without channels gets an empty grid.
        ArrayList<Channel> channels = channelHierarchy.get(position - 1).getChannels();
        return ChannelGridFragment.newInstance(channels == null ? new ArrayList<Channel>() : channels);
    }

    @Override
    public int getCount() {
        return 1 + channelHierarchy.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager recreate its pages after notifyDataSetChanged,
        // so pages built from earlier data are not kept.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Featured";
        }
        return channelHierarchy.get(position - 1).getName();
    }
}
