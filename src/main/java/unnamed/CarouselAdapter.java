/*
 * Supplies the carousel Gallery from the fragment's item list, which is read again on every call,
 * so count and items follow the fragment's current list. Each position becomes an ImageView whose
 * picture Universal Image Loader fetches with the fragment's display options.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.music.choice.main.activity.fragment.ActivityCarouselFragment;
import com.music.choice.model.garmetia.UECarouselItem;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The carousel's items (the fragment's live list): one image of the act each.
 */
public class CarouselAdapter extends BaseAdapter {

    final ActivityCarouselFragment fragment;

    public CarouselAdapter(ActivityCarouselFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    private List<?> items() {
        return ActivityCarouselFragment.getItemsOf(fragment);
    }

    @Override
    public int getCount() {
        return items().size();
    }

    @Override
    public Object getItem(int position) {
        return items().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id; the item at index 3 has id 3.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView; otherwise a new one is created
        // from the parent's context.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The cast expects every list entry to be a UECarouselItem. The act name becomes the
        // image's accessibility description.
        UECarouselItem item = (UECarouselItem) getItem(position);
        imageView.setContentDescription(item.getActName());
        ImageLoader.getInstance().displayImage(item.getImageUrl(), imageView, ActivityCarouselFragment.getImageOptionsOf(fragment));
        return imageView;
    }
}
