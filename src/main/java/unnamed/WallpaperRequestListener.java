package unnamed;

import android.util.Log;

import com.music.choice.main.activity.fragment.NowPlayingAudioFragment;
import com.music.choice.model.garmetia.GOIDWallpaperResponse;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The wallpapers of the playing goid: both are kept and the one for the current orientation is
 * shown. Without an answer the bundled wallpapers stay.
 */
public class WallpaperRequestListener implements RequestListener<GOIDWallpaperResponse> {

    final NowPlayingAudioFragment fragment;

    public WallpaperRequestListener(NowPlayingAudioFragment fragment, Object unused) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(NowPlayingAudioFragment.accessGetTag(), "Error getting wallpaper: " + e);
    }

    @Override
    public void onRequestSuccess(GOIDWallpaperResponse response) {
        if (response == null) {
            return;
        }
        fragment.setWallpaperLandscapeUrl(response.getLandscapeUrl());
        fragment.setWallpaperPortraitUrl(response.getVerticalUrl());
        NowPlayingAudioFragment.accessUpdateWallpaper(fragment);
    }
}
