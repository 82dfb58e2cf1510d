/*
 * Handles the act lookup for NowPlayingVideoFragment. A success sets the share image URL and, when
 * both the host interface and the act id are present, passes the act id on. A failure is only
 * logged.
 */
package unnamed;

import android.util.Log;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;
import com.music.choice.model.garmetia.UECarouselItem;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The act of the playing video: its image becomes the share picture and its act id goes to the
 * host.
 */
public class ActIdUrlRequestListener2 implements RequestListener<UECarouselItem> {

    final NowPlayingVideoFragment fragment;

    public ActIdUrlRequestListener2(NowPlayingVideoFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(NowPlayingVideoFragment.accessGetTag(), "Error getting act id: " + e);
    }

    @Override
    public void onRequestSuccess(UECarouselItem item) {
        // Only a null item stops the call. The image URL is set even when the act id is null.
        if (item == null) {
            return;
        }
        fragment.setActIdUrl(item.getImageUrl());
        if (fragment.activityInterface != null && item.getActId() != null) {
            fragment.activityInterface.setActId(item.getActId());
        }
    }
}
