package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.music.choice.main.activity.fragment.NowPlayingAudioFragment;
import com.music.choice.utilities.service.StreamingServiceBinder;

/**
 * Binding to the streaming service: the host activity gets the service and the player views are
 * brought in line with it; on disconnection the host forgets it.
 */
public class StreamServiceConnection implements ServiceConnection {

    final NowPlayingAudioFragment fragment;

    public StreamServiceConnection(NowPlayingAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        fragment.serviceBound = true;
        if (fragment.unifiedActivity != null) {
            fragment.unifiedActivity.setGarmeTiaStreamingService(((StreamingServiceBinder) binder).getService());
            NowPlayingAudioFragment.accessSyncWithService(fragment);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        fragment.serviceBound = false;
        if (fragment.unifiedActivity != null) {
            fragment.unifiedActivity.setGarmeTiaStreamingService(null);
        }
    }
}
