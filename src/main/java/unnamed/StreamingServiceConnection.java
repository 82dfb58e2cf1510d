package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.music.choice.main.activity.fragment.NowPlayingVideoFragment;
import com.music.choice.utilities.service.StreamingServiceBinder;

/**
 * Binding to the streaming service from the video player: the host keeps the service, so the
 * "Back to" button can name the channel that plays in the background.
 */
public class StreamingServiceConnection implements ServiceConnection {

    final NowPlayingVideoFragment fragment;

    public StreamingServiceConnection(NowPlayingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (fragment.activityInterface != null) {
            fragment.activityInterface.setGarmeTiaStreamingService(((StreamingServiceBinder) binder).getService());
            if (fragment.isAdded()) {
                NowPlayingVideoFragment.accessUpdateBackToChannelButton(fragment);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (fragment.activityInterface != null) {
            fragment.activityInterface.setGarmeTiaStreamingService(null);
        }
    }
}
