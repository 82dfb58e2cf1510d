/*
 * Looks up the caption for the video view's current position in the fragment's caption manager and
 * copies it into the caption text view. It then reposts itself on the fragment's UI handler, so
 * the check repeats until one of its stop conditions holds.
 */
package unnamed;

import android.os.Handler;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;
import com.music.choice.model.garmetia.ClosedCaptionManager;

/**
 * While captions are on: shows the caption for the video's position, hides the caption text when
 * there is none, and runs again after 250 ms.
 */
public class CaptionHideRunnable implements Runnable {

    final NowPlayingVideoFragment fragment;

    public CaptionHideRunnable(NowPlayingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TextView captionView = NowPlayingVideoFragment.accessGetClosedCaptionView(fragment);
        // These conditions end the loop without reposting: the fragment is detached, the view is
        // missing, or captions are switched off (GONE).
        if (!fragment.isAdded() || captionView == null || captionView.getVisibility() == View.GONE) {
            return;
        }
        ClosedCaptionManager manager = NowPlayingVideoFragment.accessGetClosedCaptionManager(fragment);
        Spanned caption = manager == null ? null : manager.getCaption(fragment.videoView.getCurrentPosition());
        // INVISIBLE rather than GONE keeps the loop running, because GONE is the stop signal
        // checked above.
        if (caption == null || caption.length() == 0) {
            captionView.setText("");
            captionView.setVisibility(View.INVISIBLE);
        } else {
            captionView.setText(caption);
            captionView.setVisibility(View.VISIBLE);
        }
        Handler handler = NowPlayingVideoFragment.accessGetUiHandler(fragment);
        if (handler != null) {
            handler.postDelayed(this, 250);
        }
    }
}
