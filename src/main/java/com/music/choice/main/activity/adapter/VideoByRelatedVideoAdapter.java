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

import unnamed.VideoByRelatedVideoClickListener;

public class VideoByRelatedVideoAdapter extends ArrayAdapter<VideoResult> {
    private int layoutResId;
    private LayoutInflater inflater;
    private final Context context;

    /**
     * The same id serves as ArrayAdapter resource and as the row layout, which must have a
     * RelativeLayout root.
     */
    public VideoByRelatedVideoAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        layoutResId = textViewResourceId;
        inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row and ignores convertView.
        RelativeLayout row = (RelativeLayout) inflater.inflate(this.layoutResId, null);
        VideoResult item = this.getItem(position);

        // Restriction only fades the row, using an alpha parsed from a string resource; clicks
        // still work.
        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(item.getRatingId())) {
            ((RelativeLayout) row.findViewById(R.id.brv_row)).setAlpha(Float.parseFloat(context.getString(R.string.ONE_TWENTY_FIFTH_ALPHA)));
        }

        // Thumb
        String imageUrl = item.getImageUrl();
        ImageView thumbnail = (ImageView) row.findViewById(R.id.brv_thumbnail);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Loading is asynchronous; the thumbnail fills in after the row is returned.
        imageLoader.displayImage(imageUrl, thumbnail);
        // Title (line 2)
        TextView line2 = (TextView) row.findViewById(R.id.brv_title);
        // Requires a non-null text holder on the item.
        String line2Text = item.getVideoTTLA().getLine2();
        line2.setText(line2Text);

        // Sub Title  (line 1)
        TextView line1 = (TextView) row.findViewById(R.id.brv_subTitle);
        String line1Text = item.getVideoTTLA().getLine1();
        line1.setText(line1Text);

        // The listener is tied to this item, not to the row's position.
        row.setOnClickListener(new VideoByRelatedVideoClickListener(this, item));

        return row;
    }

    /**
     * Static accessor giving listener classes the private context.
     */
    public static Context contextOf(VideoByRelatedVideoAdapter adapter) {
        return adapter.context;
    }
}
