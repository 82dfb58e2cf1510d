/*
 * Binds a list of Channel objects to list rows, reusing recycled row views through a view holder
 * kept in each row's tag. For each row it shows the channel's unbranded name, then picks an icon
 * and click behaviour. Channels whose rating the application's restriction manager reports as
 * restricted get a block icon and a row-level restricted click handler. Other channels get an
 * audio or video icon tinted white, plus a click handler on the name text when the channel has
 * links enabled. The listeners receive the adapter itself and reach the hosting activity through
 * activityOf.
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

import java.util.ArrayList;

import unnamed.ChannelClickListener2;
import unnamed.ListenMenuViewHolder;
import unnamed.RestrictedClickListener2;

public class ListenMenuCategoryAdapter extends BaseAdapter {
    private MCFullActionBarActivity mActivity;
    private ArrayList<Channel> channels;
    LayoutInflater inflater;

    public ListenMenuCategoryAdapter(MCFullActionBarActivity activity, ArrayList<Channel> channels) {
        this.mActivity = activity;
        this.channels = channels;
        // The inflater is fetched once here and reused for every row that has no recycled view.
        inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // A null list counts as empty, so no rows are shown; getItem and getView have no such
        // guard and would throw on a null list.
        return channels == null ? 0 : channels.size();
    }

    public Channel getItem(int position) {
        return channels.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow list order, not the channel.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ListenMenuViewHolder holder = null;

        Channel channel = channels.get(position);

        // Only a fresh row is inflated and given a holder; a recycled row already carries its
        // holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listen_menu_music_list_item, parent, false);
            holder = new ListenMenuViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListenMenuViewHolder) convertView.getTag();
        }

        String type = channel.getType();
        boolean linkEnabled = channel.isLinkEnabled();

        holder.mListenMenuText.setText(channel.getUnbrandedChannelName());


        // Rows are recycled, so each branch resets every listener and filter it does not set;
        // otherwise a reused row could keep the previous channel's click handler or tint.
        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(channel.getRatingId())) {
            //have not meet rating criteria
            holder.mListenMenuImage.setImageResource(R.drawable.icon_parental_block);
            holder.mLayout.setOnClickListener(createRestrictedClickListener());
            holder.mListenMenuText.setOnClickListener(null);
            holder.mListenMenuImage.setColorFilter(null);

        } else {
            // Any type other than "audio" (case ignored) gets the video icon, including a null
            // type, since equalsIgnoreCase is called on the literal.
            if ("audio".equalsIgnoreCase(type)) {
                holder.mListenMenuImage.setImageResource(R.drawable.category_artist_icon);
                // The colour resource is read as a string and parsed, so it must resolve to text
                // Color.parseColor accepts, such as "#FFFFFF".
                holder.mListenMenuImage.setColorFilter(Color.parseColor(mActivity.getString(R.color.white_color)));
            } else {
                holder.mListenMenuImage.setImageResource(R.drawable.category_video_icon);
                holder.mListenMenuImage.setColorFilter(Color.parseColor(mActivity.getString(R.color.white_color)));
            }

            // Clears a restricted-row handler that a recycled view may still hold.
            holder.mLayout.setOnClickListener(null);

            if (linkEnabled) {
                holder.mListenMenuText.setOnClickListener(createChannelClickListener(channel.getChannelId(),
                        channel.getUnbrandedChannelName(), channel.hasRelated()));
            }
            else {
                holder.mListenMenuText.setOnClickListener(null);
            }

        }
        return convertView;
    }

    private View.OnClickListener createChannelClickListener(int channelId, String channelName, boolean hasRelated) {
        // Note the argument order: the name comes before the id here.
        return new ChannelClickListener2(this, channelName, channelId, hasRelated);
    }

    private View.OnClickListener createRestrictedClickListener() {
        return new RestrictedClickListener2(this);
    }

    // accessors
    public static MCFullActionBarActivity activityOf(ListenMenuCategoryAdapter adapter) {
        // Static accessor that lets the click listener classes reach the private activity field.
        return adapter.mActivity;
    }

}
