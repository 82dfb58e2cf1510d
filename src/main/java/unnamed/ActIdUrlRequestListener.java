/*
 * Handles the act lookup for ActivityCarouselFragment; failures are only logged. On a success that
 * carries an act id, with the fragment still attached, it titles the panel "More Videos From "
 * plus the act name, if a name exists. It then broadcasts the act as selected with false, and
 * sends a NEW_COMP_WORK_ID broadcast carrying the current media id, the act id and artist=true.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.ActivityCarouselFragment;
import com.music.choice.model.abs.UnifiedExperienceActivityInterface;
import com.music.choice.model.garmetia.UECarouselItem;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The act of the video on demand: the panel is titled after it, the act is announced as selected
 * and the related list is asked for the act's videos.
 */
public class ActIdUrlRequestListener implements RequestListener<UECarouselItem> {

    final ActivityCarouselFragment fragment;

    public ActIdUrlRequestListener(ActivityCarouselFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(ActivityCarouselFragment.getLogTag(), "Error getting act id: " + e);
    }

    @Override
    public void onRequestSuccess(UECarouselItem item) {
        // A missing act id ends the call because both broadcasts need it. A null act name only
        // skips the title.
        if (item == null || item.getActId() == null || !fragment.isAdded()) {
            return;
        }
        TextView title = ActivityCarouselFragment.getTitleViewOf(fragment);
        if (item.getActName() != null) {
            title.setVisibility(View.VISIBLE);
            title.setText("More Videos From " + item.getActName());
        }
        ActivityCarouselFragment.broadcastItemSelectedFor(fragment, item.getActId(), false);

        Intent intent = new Intent(GarmeTiaApplication.NEW_COMP_WORK_ID);
        // Casts the host activity to UnifiedExperienceActivityInterface, so the fragment must sit
        // in an activity that implements it; otherwise this throws ClassCastException.
        intent.putExtra("currentMediaId", ((UnifiedExperienceActivityInterface) fragment.getActivity()).getCurrentMediaID());
        intent.putExtra("actId", item.getActId());
        intent.putExtra("artist", true);
        fragment.getActivity().sendBroadcast(intent);
    }
}
