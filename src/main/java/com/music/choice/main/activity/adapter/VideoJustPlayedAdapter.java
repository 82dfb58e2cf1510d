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

import unnamed.VideoJustPlayedClickListener;

public class VideoJustPlayedAdapter extends ArrayAdapter<VideoResult> {
    private int layoutResId;
    private LayoutInflater inflater;
    private final Context context;

    /**
     * The id given here is also the row layout, and its root must be a RelativeLayout for the cast
     * in getView.
     */
    public VideoJustPlayedAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        layoutResId = textViewResourceId;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each row is newly inflated.
        RelativeLayout row = (RelativeLayout) inflater.inflate(this.layoutResId, null);
        VideoResult item = this.getItem(position);

        // Restricted items are faded by an alpha parsed from a string resource, but still receive
        // a listener.
        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(item.getRatingId())) {
            ((RelativeLayout) row.findViewById(R.id.jp_row)).setAlpha(Float.parseFloat(context.getString(R.string.ONE_TWENTY_FIFTH_ALPHA)));
        }

        // Thumb
        String imageUrl = item.getImageUrl();
        ImageView thumbnail = (ImageView) row.findViewById(R.id.jp_thumbnail);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The image is set asynchronously once loaded.
        imageLoader.displayImage(imageUrl, thumbnail);
        // Title (line 2)
        TextView line2 = (TextView) row.findViewById(R.id.jp_title);
        // getVideoTTLA must return a non-null value here.
        String line2Text = item.getVideoTTLA().getLine2();
        line2.setText(line2Text);

        // Sub Title  (line 1)
        TextView line1 = (TextView) row.findViewById(R.id.jp_subTitle);
        String line1Text = item.getVideoTTLA().getLine1();
        line1.setText(line1Text);

        // Binds the click listener to this specific item.
        row.setOnClickListener(new VideoJustPlayedClickListener(this, item));

        return row;
    }

    /**
     * Static accessor so listener classes can read the private context.
     */
    public static Context contextOf(VideoJustPlayedAdapter adapter) {
        return adapter.context;
    }

}
