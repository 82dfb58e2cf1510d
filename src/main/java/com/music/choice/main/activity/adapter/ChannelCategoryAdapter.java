/*
 * Feeds an expandable list with channel categories as groups and their channels as children. Group
 * rows show the category name and its channel count. Child rows show the channel name, a type
 * icon, a play button and a link area. A channel restricted by the application's restriction
 * manager, judged by its rating id, gets a lock icon and a restricted listener on the link area.
 * The play button is wired to the channel listener in every case. Click listeners are created with
 * this adapter and reach its context and drawer through the static accessors. clear, add and
 * addAll change the stored list and then notify the view.
 */
package com.music.choice.main.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.Channel;
import com.music.choice.model.garmetia.ChannelCategory;

import java.util.ArrayList;

import unnamed.CategoryViewHolder;
import unnamed.ChannelClickListener;
import unnamed.ChannelLinkClickListener;
import unnamed.ChannelViewHolder;
import unnamed.RestrictedClickListener;

public class ChannelCategoryAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private Context context;
    private DrawerLayout drawerLayout;
    /**
     * Holds the caller's list itself, not a copy, so clear, add and addAll also change the
     * caller's list.
     */
    private ArrayList<ChannelCategory> categories;
    private static final String TAG = ChannelCategoryAdapter.class.getSimpleName();

    // Accessors for the click listeners, which live outside this class
    public static Context contextOf(ChannelCategoryAdapter adapter) {
        return adapter.context;
    }

    public static DrawerLayout drawerLayoutOf(ChannelCategoryAdapter adapter) {
        return adapter.drawerLayout;
    }

    public ChannelCategoryAdapter(Context context, ArrayList<ChannelCategory> categories, DrawerLayout drawerLayout) {
        this.context = context;
        this.drawerLayout = drawerLayout;
        this.categories = categories;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Each mutator notifies after changing the list so the expandable list redraws and re-reads
     * the group and child counts.
     */
    public void clear() {
        categories.clear();
        notifyDataSetChanged();
    }

    public void add(ChannelCategory channelCategory) {
        categories.add(channelCategory);
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<ChannelCategory> categoryList) {
        categories.addAll(categoryList);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return categories.get(i).getChannels().size();
    }

    @Override
    public Object getGroup(int i) {
        return categories.get(i);
    }

    @Override
    public Object getChild(int groupId, int childId) {
        return categories.get(groupId).getChannels().get(childId);
    }

    /**
     * Ids are the positions themselves, so a child id is unique only within its group; child 0 of
     * every group has id 0.
     */
    @Override
    public long getGroupId(int groupId) {
        return groupId;
    }

    @Override
    public long getChildId(int groupId, int childId) {
        return childId;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupId, boolean expanded, View view, ViewGroup parent) {
        // A row is inflated only when the list has none to recycle. Its holder rides in the view
        // tag and is read back when the row is reused.
        CategoryViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.channel_category_layout, parent, false);
            viewHolder = new CategoryViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CategoryViewHolder) view.getTag();
        }

        ChannelCategory channelCategory = (ChannelCategory) getGroup(groupId);
        viewHolder.nameText.setText(channelCategory.getName());

        // Appending "" turns the int into text; passing the int to setText would make it look up a
        // string resource with that id.
        String count = channelCategory.getChannelCount() + "";
        viewHolder.countText.setText(count);

        return view;
    }

    @Override
    public View getChildView(int groupId, int childId, boolean b, View view, ViewGroup parent) {
        // Reads the channel straight from the list, which is the same lookup getChild does,
        // without its Object cast.
        Channel channel = categories.get(groupId).getChannels().get(childId);
        ChannelViewHolder viewHolder;

        if (view == null) {
            view = inflater.inflate(R.layout.channel_child_layout, parent, false);
            viewHolder = new ChannelViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ChannelViewHolder) view.getTag();
        }

        String type = channel.getType();
        boolean isLinkEnabled = channel.isLinkEnabled();

        viewHolder.nameText.setText(channel.getName());

        // The restricted branch clears the tint because a recycled row may still carry the tint
        // set for an unrestricted channel.
        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(channel.getRatingId())) {
            viewHolder.typeIcon.setImageResource(R.drawable.ic_lock);
            viewHolder.linkView.setOnClickListener(createRestrictedClickListener());
            viewHolder.typeIcon.setColorFilter(null);
        } else {
            // The literal-first equalsIgnoreCase gives false for null, so a null or non-audio type
            // shows the video icon.
            if ("audio".equalsIgnoreCase(type)) {
                viewHolder.typeIcon.setImageResource(R.drawable.ic_action_stream_audio);
                viewHolder.typeIcon.setColorFilter(Color.parseColor(context.getString(R.color.toolbar_color)));
            } else {
                viewHolder.typeIcon.setImageResource(R.drawable.ic_action_music_video);
                viewHolder.typeIcon.setColorFilter(Color.parseColor(context.getString(R.color.toolbar_color)));
            }
            // The listener is set to null when links are off so a recycled row does not keep the
            // previous channel's link listener.
            if (isLinkEnabled) {
                viewHolder.linkView.setOnClickListener(createLinkClickListener(channel.getChannelId(), channel.getName(), channel.hasRelated()));
            } else {
                viewHolder.linkView.setOnClickListener(null);
            }
        }
        // Runs for restricted and unrestricted channels alike. The play listener receives the link
        // flag and related flag and decides what a tap does.
        viewHolder.playButton.setColorFilter(Color.parseColor(context.getString(R.color.toolbar_color)));
        viewHolder.playButton.setOnClickListener(createChannelClickListener(channel.getChannelId(), channel.getName(), isLinkEnabled, channel.hasRelated()));
        return view;
    }

    //Listen Channel Click Listener
    private View.OnClickListener createChannelClickListener(final int channelId, final String channelName, final boolean isLink, final boolean hasRelatedContent) {
        return new ChannelClickListener(ChannelCategoryAdapter.this, channelId, channelName, isLink, hasRelatedContent);
    }

    //Listen Link Click Listener
    private View.OnClickListener createLinkClickListener(final int channelId, final String channelName, final boolean hasRelatedContent) {
        return new ChannelLinkClickListener(ChannelCategoryAdapter.this, channelName, channelId, hasRelatedContent);
    }

    //Restricted Asset Listener
    private View.OnClickListener createRestrictedClickListener() {
        return new RestrictedClickListener(ChannelCategoryAdapter.this);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
