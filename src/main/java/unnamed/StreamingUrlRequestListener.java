/*
 * Handles the streaming-URL response for NowPlayingVideoFragment. A failure or a null response
 * closes the player with the playback-failure message. Otherwise the response is stored and its
 * rating checked, and a caption manager is created when there is a sidecar URL. The video is then
 * prepared from the URL chosen by the fragment's HD setting, with the response's TTLA value. Apart
 * from the failure log, nothing runs once the fragment is no longer added.
 */
package unnamed;

import android.util.Log;

import com.music.choice.R;
import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;
import com.music.choice.model.garmetia.ClosedCaptionManager;
import com.music.choice.model.garmetia.VideoStreamingResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The streaming URLs of the chosen video. A video the parental rating restricts closes the
 * player; otherwise its captions are loaded and the video is prepared in the chosen quality.
 */
public class StreamingUrlRequestListener implements RequestListener<VideoStreamingResponse> {

    final NowPlayingVideoFragment fragment;

    public StreamingUrlRequestListener(NowPlayingVideoFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(NowPlayingVideoFragment.accessGetTag(), "Error getting streaming URL: " + e);
        // The error is logged even when the fragment is detached. The alert needs an attached
        // fragment because getString reads a resource from it.
        if (fragment.isAdded()) fragment.alertUserCloseActivityAfter(fragment.getString(R.string.video_playback_failure));
    }

    @Override
    public void onRequestSuccess(VideoStreamingResponse response) {
        if (!fragment.isAdded()) {
            return;
        }
        if (response == null) {
            fragment.alertUserCloseActivityAfter(fragment.getString(R.string.video_playback_failure));
            return;
        }
        // The response is stored before the rating check, so the fragment holds it even when
        // playback is refused. It is also stored before accessGetVideoUrl, which receives no
        // response argument.
        NowPlayingVideoFragment.accessSetStreamingResponse(fragment, response);
        if (GarmeTiaApplication.getRestrictionManager().isAssetRestricted(response.getRatingId())) {
            fragment.alertUserCloseActivityAfter(fragment.getString(R.string.restricted_msg));
            return;
        }
        // Without a sidecar URL, no caption manager is set here and the fragment keeps whatever it
        // held before.
        if (response.getSidecarURL() != null) {
            NowPlayingVideoFragment.accessSetClosedCaptionManager(fragment, new ClosedCaptionManager(fragment.getSpiceManager(), response.getSidecarURL()));
        }
        String url = NowPlayingVideoFragment.accessGetVideoUrl(fragment, NowPlayingVideoFragment.accessIsHd(fragment));
        NowPlayingVideoFragment.accessPrepareVideo(fragment, url, response.getVideoTTLA());
    }
}
