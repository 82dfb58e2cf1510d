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

import unnamed.UERelatedClickListener;

public class UERelatedAdapter extends ArrayAdapter<VideoResult> {
    private int layoutResId;
    private LayoutInflater inflater;
    private final Context context;

    /**
     * The given id is both the ArrayAdapter resource and the inflated row layout, whose root must
     * be a RelativeLayout.
     */
    public UERelatedAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        layoutResId = textViewResourceId;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are ignored, so each row is built from scratch on every call.
        RelativeLayout row = (RelativeLayout) inflater.inflate(this.layoutResId, null);
        VideoResult item = this.getItem(position);

        // A restricted item is faded using an alpha parsed from a string resource; it stays
        // clickable.
        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(item.getRatingId())) {
            ((RelativeLayout) row.findViewById(R.id.UE_related_row)).setAlpha(Float.parseFloat(context.getString(R.string.ONE_TWENTY_FIFTH_ALPHA)));
        }

        // Thumb
        String imageUrl = item.getImageUrl();
        ImageView thumbnail = (ImageView) row.findViewById(R.id.UE_related_thumbnail);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The thumbnail is loaded asynchronously into the view found in this freshly inflated row.
        imageLoader.displayImage(imageUrl, thumbnail);
        // Sub Title  (line 1)
        TextView line1 = (TextView) row.findViewById(R.id.UE_related_subTitle);
        // The item's text holder must be non-null for both text lines.
        String line1Text = item.getVideoTTLA().getLine1();
        line1.setText(line1Text);

        // Title (line 2)
        TextView line2 = (TextView) row.findViewById(R.id.UE_related_title);
        String line2Text = item.getVideoTTLA().getLine2();
        line2.setText(line2Text);

        // Each row gets a listener bound to its own item.
        row.setOnClickListener(new UERelatedClickListener(this ,item));

        return row;
    }

    /**
     * Static accessor for the private context, used by listener classes.
     */
    public static Context contextOf(UERelatedAdapter adapter) {
        return adapter.context;
    }

}
