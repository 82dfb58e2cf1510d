/*
 * Shows VideoResult search hits as list rows. Each call inflates a fresh row from the layout id
 * given at construction and dims the row when the item's rating is restricted. It then loads the
 * thumbnail asynchronously through the Universal Image Loader singleton and fills title, subtitle
 * and duration from the item's three text lines. Every row gets its own click listener holding
 * this adapter and the item, and contextOf hands the stored context to such listeners.
 */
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

import unnamed.SearchResultClickListener;

public class SearchResultsAdapter extends ArrayAdapter<VideoResult> {
    private int layoutResId;
    private LayoutInflater inflater;
    private final Context context;

    /**
     * The id passed to ArrayAdapter is also kept as the full row layout, whose root must be a
     * RelativeLayout for the cast in getView.
     */
    public SearchResultsAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
        layoutResId = textViewResourceId;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call inflates a new row.
        RelativeLayout row = (RelativeLayout) inflater.inflate(this.layoutResId, null);
        VideoResult item = this.getItem(position);

        // The alpha comes from a string resource parsed as a float; a value that does not parse
        // throws NumberFormatException. Restricted rows are only dimmed and still get a click
        // listener below.
        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(item.getRatingId())) {
            ((RelativeLayout) row.findViewById(R.id.search_result_row)).setAlpha(Float.parseFloat(context.getString(R.string.ONE_TWENTY_FIFTH_ALPHA)));
        }

        // Thumb
        String imageUrl = item.getImageUrl();
        ImageView thumbnail = (ImageView) row.findViewById(R.id.thumbnail);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // displayImage returns at once and fills the view when the image is ready.
        imageLoader.displayImage(imageUrl, thumbnail);
        // Title (line 2)
        TextView line2 = (TextView) row.findViewById(R.id.title);
        // getVideoTTLA must not return null, or every text line below throws.
        String line2Text = item.getVideoTTLA().getLine2();
        line2.setText(line2Text);

        // Sub Title  (line 1)
        TextView line1 = (TextView) row.findViewById(R.id.subTitle);
        String line1Text = item.getVideoTTLA().getLine1();
        line1.setText(line1Text);

        // duration (line 3)
        TextView line3 = (TextView) row.findViewById(R.id.duration);
        String line3Text = item.getVideoTTLA().getLine3();
        line3.setText(line3Text);

        // The listener captures this row's item, so a click acts on the item shown, not on a
        // position looked up later.
        row.setOnClickListener(new SearchResultClickListener(this, item));

        return row;
    }

    /**
     * Static accessor giving listener classes the private context.
     */
    public static Context contextOf(SearchResultsAdapter adapter) {
        return adapter.context;
    }

}
