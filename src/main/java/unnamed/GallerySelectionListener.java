package unnamed;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.music.choice.main.activity.fragment.ActivityCarouselFragment;

/**
 * A carousel item came to the centre: its selection is handed to the fragment's handler after
 * CAROUSEL_ITEM_SELECTION_DELAY_MILLIS, so a fling reports only where it stops. The item that a
 * refresh selects (the last one) counts as no user interaction.
 */
public class GallerySelectionListener implements AdapterView.OnItemSelectedListener {

    final ActivityCarouselFragment fragment;

    public GallerySelectionListener(ActivityCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.handler.removeMessages(ActivityCarouselFragment.MSG_ITEM_SELECTION);
        boolean userInteraction = position != parent.getCount() - 1;
        Message message = fragment.handler.obtainMessage(ActivityCarouselFragment.MSG_ITEM_SELECTION, position, userInteraction ? 1 : 0);
        fragment.handler.sendMessageDelayed(message, ActivityCarouselFragment.CAROUSEL_ITEM_SELECTION_DELAY_MILLIS);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        fragment.handler.removeMessages(ActivityCarouselFragment.MSG_ITEM_SELECTION);
    }
}
