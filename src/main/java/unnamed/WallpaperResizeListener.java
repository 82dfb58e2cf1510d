package unnamed;

import com.music.choice.main.activity.fragment.NowPlayingAudioFragment;
import com.music.choice.utilities.MCOnResizeListener;

/**
 * The wallpaper view changed size (rotation, first layout): the wallpaper for the new orientation
 * is shown.
 */
public class WallpaperResizeListener extends MCOnResizeListener {

    final NowPlayingAudioFragment fragment;

    public WallpaperResizeListener(NowPlayingAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnResize(int id, int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            NowPlayingAudioFragment.accessUpdateWallpaper(fragment);
        }
    }
}
