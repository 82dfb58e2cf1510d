/*
 * Shows channels as image tiles in a grid and sizes every tile so a fixed number of columns plus
 * borders fill the screen width. The constructor first decides from the orientation string whether
 * the tablet layout applies. That choice selects the landscape column count and, when
 * Build.MANUFACTURER matches the manuf_amazon string, scales the width by a percentage.
 * computeTileSize then fixes the tile width and height once for the adapter's lifetime. getView
 * inflates a restricted or normal tile, applies that size, dims restricted tiles, loads the
 * landing image through Universal Image Loader and attaches a click listener carrying the
 * channel's id, type, name, rating id and related flag.
 */
package com.music.choice.main.activity.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.Channel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import unnamed.TileClickListener;

public class ChannelGridAdapter extends ArrayAdapter<Channel> {
    /**
     * Both stay 0 only until the constructor's computeTileSize call, so getTileWidth returns the
     * computed width after construction.
     */
    private int tileHeight = 0, tileWidth = 0;
    private static final String TAG = ChannelGridAdapter.class.getSimpleName();
    private boolean useTabletLayout;
    DisplayImageOptions displayOptions;

    public ChannelGridAdapter(Context context, List<Channel> channels, String orientation) {
        super(context, R.layout.channel_tile, R.id.channel_mask, channels);
        // Order matters: computeTileSize reads useTabletLayout through getColumnCount and
        // adjustWidthForManufacturer, so the flag must be set first.
        readLayoutFlag(orientation);
        computeTileSize();
    }

    public int getTileWidth() {
        return tileWidth;
    }

    private void computeTileSize() {
        // compute size of tile
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        screenWidth = adjustWidthForManufacturer(screenWidth);
        int columnCount = getColumnCount();
        int borderWidth = getContext().getResources().getDimensionPixelSize(R.dimen.gridview_border_width);
        // Subtracts one border per column plus one more, then divides evenly. Example: 1080 px, 3
        // columns and a 6 px border give (1080 - 4*6)/3 = 352, and integer division drops any
        // remainder.
        tileWidth = (screenWidth - (columnCount + 1) * borderWidth) / columnCount;
        // Keeps the original tile's aspect ratio in float math, then truncates. Example: with
        // original dimensions 300x200, a width of 352 gives 352/300*200 = 234.67, which becomes
        // 234.
        tileHeight = (int) (tileWidth / getContext().getResources().getDimension(R.dimen.channel_tile_orig_width) * getContext().getResources().getDimension(R.dimen.channel_tile_orig_height));
    }

    private int adjustWidthForManufacturer(int screenWidth) {
        if (Build.MANUFACTURER.equals(getContext().getResources().getString(R.string.manuf_amazon)) && useTabletLayout) {
            // tablet_h is used as a percentage. Multiplying before dividing keeps precision: 80 *
            // 1280 / 100 = 1024.
            return (getContext().getResources().getInteger(R.integer.tablet_h)) * screenWidth / 100;
        }
        return screenWidth;
    }

    private void readLayoutFlag(String orientation) {
        // A null or non-matching orientation selects the phone layout.
        if (orientation != null && orientation.equals(getContext().getResources().getString(R.string.layout_tablet))) {
            useTabletLayout = true;
        } else {
            useTabletLayout = false;
        }
    }

    private int getColumnCount() {
        int columnCount = getContext().getResources().getInteger(R.integer.grid_columns);
        if (useTabletLayout) {
            columnCount = getContext().getResources().getInteger(R.integer.grid_columns_landscape);
        }
        return columnCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Channel channel = getItem(position);
        // The mc_default drawable is shown while loading, for an empty URI and on failure, and
        // loaded images are cached in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.mc_default)
                .showImageForEmptyUri(R.drawable.mc_default)
                .showImageOnFail(R.drawable.mc_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view;

        // adult_tile and channel_tile must both contain channel_image and channel_mask, because
        // the lookups below are used without null checks.
        if(GarmeTiaApplication.getRestrictionManager().isAssetRestricted(channel.getRatingId())){
            view = inflater.inflate(R.layout.adult_tile, parent, false);
        }else {
            view = inflater.inflate(R.layout.channel_tile, parent, false);
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.channel_image);
        TextView channelName = (TextView) view.findViewById(R.id.channel_mask);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(tileWidth, tileHeight);
        // The grid expects AbsListView.LayoutParams on its children, so the computed width and
        // height are wrapped into that type.
        view.setLayoutParams(new AbsListView.LayoutParams(lp));



        //If the Asset is Restricted
        if(GarmeTiaApplication.getRestrictionManager().isAssetRestricted(channel.getRatingId())) {
            channelName.setBackgroundColor(0xc0666666);
            // Adjust alpha for Image
            imageView.setAlpha(Float.parseFloat(getContext().getString(R.dimen.image_alpha_mature)));
        }
        else{
            channelName.setBackgroundColor(0xc000ccff);
            imageView.setAlpha(Float.parseFloat(getContext().getString(R.dimen.image_alpha)));
        }


        // The comparison is case-sensitive. Only "Video" hides the name overlay; every other type
        // shows it, and both branches load the same landing image.
        if (!channel.getType().equals("Video")) {
            channelName.setText(channel.getName());
            channelName.setVisibility(TextView.VISIBLE);

            ImageLoader.getInstance().displayImage(channel.getLandingImage(), imageView, displayOptions);
        } else {
            channelName.setVisibility(TextView.GONE);

            ImageLoader.getInstance().displayImage(channel.getLandingImage(), imageView, displayOptions);
        }

        view.setOnClickListener(createTileClickListener(channel.getChannelId(), channel.getType(), channel.getName(),
                channel.getRatingId(),channel.hasRelated()));


        return view;
    }

    private View.OnClickListener createTileClickListener(final int channelId, final String contentType, final String channelName,
    final int ratingId, final boolean hasRelatedContent) {
        return new TileClickListener(ChannelGridAdapter.this,ratingId, contentType, channelName, channelId, hasRelatedContent);
    }

}
