package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.main.activity.fragment.NowPlayingAudioFragment;
import com.music.choice.utilities.service.GarmeTiaStreamingService;

/**
 * The streaming service's broadcasts, registered by NowPlayingAudioFragment.onResume: a starting
 * stream shows the playback UI, new metadata and player changes re-sync the views, an
 * authentication failure or expiry sends the user to the provider selection, and a publish
 * request from the Facebook panel asks for the publish permission.
 */
public class PlaybackStateReceiver extends BroadcastReceiver {

    final NowPlayingAudioFragment fragment;

    public PlaybackStateReceiver(NowPlayingAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null || !fragment.isAdded()) {
            return;
        }
        if (action.equals(GarmeTiaStreamingService.STARTING_STREAM)) {
            NowPlayingAudioFragment.accessStartPlaybackUi(fragment);
        } else if (action.equals(GarmeTiaStreamingService.NEW_METADATA_RECEIVED)
                || action.equals(GarmeTiaStreamingService.PLAYER_STARTED)
                || action.equals(GarmeTiaStreamingService.PLAYER_STOPPED)
                || action.equals(GarmeTiaStreamingService.PLAYER_EXCEPTION)) {
            NowPlayingAudioFragment.accessSyncWithService(fragment);
        } else if (action.equals("com.music.choice.AUTHENTICATION_EXCEPTION")
                || action.equals("com.music.choice.AUTHENTICATION_EXPIRED")) {
            NowPlayingAudioFragment.accessOpenMvpdSelection(fragment);
        } else if (action.equals(GarmeTiaApplication.FACEBOOK_REQUEST_PUBLISH)) {
            fragment.requestPublishPermission();
        }
    }
}
