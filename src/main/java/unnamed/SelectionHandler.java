package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.ActivityCarouselFragment;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.garmetia.UECarouselItem;

import java.util.List;

/**
 * A settled carousel selection (arg1 position, arg2 1 for the user's): the act is announced as
 * selected, and the related list is asked for that act's videos (by artist in the top-artists
 * carousel, else by the playing media).
 */
public class SelectionHandler extends Handler {

    final ActivityCarouselFragment fragment;

    public SelectionHandler(ActivityCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != ActivityCarouselFragment.MSG_ITEM_SELECTION || !fragment.isAdded()) {
            return;
        }
        List<?> items = ActivityCarouselFragment.getItemsOf(fragment);
        if (msg.arg1 < 0 || msg.arg1 >= items.size()) {
            return;
        }
        UECarouselItem item = (UECarouselItem) items.get(msg.arg1);
        ActivityCarouselFragment.broadcastItemSelectedFor(fragment, item.getActId(), msg.arg2 == 1);

        Intent intent = new Intent(GarmeTiaApplication.NEW_COMP_WORK_ID);
        intent.putExtra("currentMediaId", ((UnifiedExperienceActivityInterface) fragment.getActivity()).getCurrentMediaID());
        intent.putExtra("actId", item.getActId());
        intent.putExtra("artist", fragment.getSelectedActivity() == 1);
        fragment.getActivity().sendBroadcast(intent);
    }
}
