/*
 * Lists channel categories as flat rows, each holding the category name and a container with one
 * generated view per channel. A restricted channel gets a lock icon and a restricted listener on
 * its whole row. Any other channel gets a tinted audio or video icon and, when link-enabled, a
 * click listener on its name carrying the unbranded name, id and related flag. The listeners reach
 * the hosting activity through activityOf.
 */
package com.music.choice.main.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.MCFullActionBarActivity;
import com.music.choice.model.garmetia.Channel;
import com.music.choice.model.garmetia.ChannelCategory;

import java.util.ArrayList;

import unnamed.CategoryLayoutHolder;
import unnamed.ChannelLayoutHolder;
import unnamed.ListenChannelClickListener;
import unnamed.ListenRestrictedClickListener;

public class ListenMenuAdapter extends BaseAdapter {
    private MCFullActionBarActivity activity;
    private ArrayList<ChannelCategory> categories;
    LayoutInflater inflater;

    // Accessor for the click listeners, which live outside this class
    public static MCFullActionBarActivity activityOf(ListenMenuAdapter adapter) {
        return adapter.activity;
    }

    public ListenMenuAdapter(MCFullActionBarActivity activity, ArrayList<ChannelCategory> categories) {
        this.activity = activity;
        this.categories = categories;
        // Taken from the activity's system service, so the inflater follows the activity's
        // context.
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public ChannelCategory getItem(int i) {
        return this.categories.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Channel rows are built for the given position, whether the row view is newly inflated
        // or recycled.
        CategoryLayoutHolder categoryLayoutHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.listen_geo_item, viewGroup, false);
            categoryLayoutHolder = new CategoryLayoutHolder(view);
            view.setTag(categoryLayoutHolder);
        } else {
            categoryLayoutHolder = (CategoryLayoutHolder) view.getTag();
        }
        categoryLayoutHolder.nameText.setText(getItem(i).getName());

        // Without clearing, a recycled row would keep the channel views of the category it showed
        // before and then add more.
        categoryLayoutHolder.channelContainer.removeAllViews();
        for (Channel channel : getItem(i).getChannels()) {
            View channelView = generateChannelLayout(channel);
            categoryLayoutHolder.channelContainer.addView(channelView);
        }
        return view;
    }

    public View generateChannelLayout(Channel channel) {
        // Inflated with no parent, so layout_ attributes on the child's root are not applied. The
        // view's own layout params are assigned when addView puts it into the container.
        View view = inflater.inflate(R.layout.listen_geo_child_view, null);
        ChannelLayoutHolder channelLayoutHolder = new ChannelLayoutHolder(view);

        String type = channel.getType();
        boolean isLinkEnabled = channel.isLinkEnabled();

        channelLayoutHolder.nameText.setText(channel.getUnbrandedChannelName());

        // Restricted channels get their listener on the whole row, while unrestricted ones get it
        // only on the name text. Each child view is newly inflated, so no earlier tint or listener
        // carries over.
        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(channel.getRatingId())) {
            channelLayoutHolder.typeIcon.setImageResource(R.drawable.ic_lock);
            channelLayoutHolder.typeIcon.setVisibility(View.VISIBLE);
            channelLayoutHolder.rowView.setOnClickListener(createRestrictedClickListener());
            channelLayoutHolder.typeIcon.setColorFilter(null);
        } else {

            // The literal-first comparison gives false for a null type, so null or non-audio types
            // show the video icon.
            if ("audio".equalsIgnoreCase(type)) {
                channelLayoutHolder.typeIcon.setImageResource(R.drawable.ic_action_stream_audio);
                channelLayoutHolder.typeIcon.setColorFilter(Color.parseColor(this.activity.getString(R.color.toolbar_color)));
            } else {
                channelLayoutHolder.typeIcon.setImageResource(R.drawable.ic_action_music_video);
                channelLayoutHolder.typeIcon.setColorFilter(Color.parseColor(this.activity.getString(R.color.toolbar_color)));
            }
            // With links off, the name gets no listener and a tap on an unrestricted channel does
            // nothing.
            if (isLinkEnabled) {
                channelLayoutHolder.nameText.setOnClickListener(createChannelClickListener(channel.getChannelId(), channel.getUnbrandedChannelName(),
                        channel.hasRelated()));
            } else {
                channelLayoutHolder.nameText.setOnClickListener(null);
            }
        }
        return view;
    }

    //Listen Channel Click Listener
    private View.OnClickListener createChannelClickListener(final int channelId, final String channelName, final boolean hasRelatedContent) {
        return new ListenChannelClickListener(ListenMenuAdapter.this, channelName, channelId, hasRelatedContent);
    }

    //Restricted Asset Listener
    private View.OnClickListener createRestrictedClickListener() {
        return new ListenRestrictedClickListener(ListenMenuAdapter.this);
    }

}
