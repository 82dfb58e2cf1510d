package com.music.choice.main.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.VideoResult;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import unnamed.VideoByChannelClickListener;

public class VideoByChannelAdapter extends ArrayAdapter<VideoResult> {
    private int layoutResId;
    private LayoutInflater inflater;
    private final Context context;

    /**
     * The id handed to ArrayAdapter is reused as the row layout, so its root must be a
     * RelativeLayout.
     */
    public VideoByChannelAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        layoutResId = textViewResourceId;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is never reused.
        RelativeLayout row = (RelativeLayout) inflater.inflate(this.layoutResId, null);
        VideoResult item = this.getItem(position);

        // Restricted items are only dimmed, with an alpha parsed from a string resource, and keep
        // their click listener.
        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(item.getRatingId())) {
            ((RelativeLayout) row.findViewById(R.id.bca_row)).setAlpha(Float.parseFloat(context.getString(R.string.ONE_TWENTY_FIFTH_ALPHA)));
        }

        // Thumb
        String imageUrl = item.getImageUrl();
        ImageView thumbnail = (ImageView) row.findViewById(R.id.bca_thumbnail);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The image arrives asynchronously after this method returns the row.
        imageLoader.displayImage(imageUrl, thumbnail);
        // Title (line 2)
        TextView line2 = (TextView) row.findViewById(R.id.bca_title);
        // getVideoTTLA must not be null for the text lines below.
        String line2Text = item.getVideoTTLA().getLine2();
        line2.setText(line2Text);

        // Sub Title  (line 1)
        TextView line1 = (TextView) row.findViewById(R.id.bca_subTitle);
        String line1Text = item.getVideoTTLA().getLine1();
        line1.setText(line1Text);

        // The listener holds this row's item directly.
        row.setOnClickListener(new VideoByChannelClickListener(this ,item));

        return row;
    }

    /**
     * Static accessor letting listener classes use the private context.
     */
    public static Context contextOf(VideoByChannelAdapter adapter) {
        return adapter.context;
    }

}
