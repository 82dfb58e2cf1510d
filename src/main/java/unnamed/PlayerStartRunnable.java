package unnamed;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.utilities.service.GarmeTiaStreamingService;

/**
 * Run off the main thread when the service creates its player: restores the last played channel
 * from the stored preferences, so a start message without a channel plays it again.
 */
public class PlayerStartRunnable implements Runnable {

    final GarmeTiaStreamingService service;

    public PlayerStartRunnable(GarmeTiaStreamingService service, Object unused) {
        this.service = service;
    }

    @Override
    public void run() {
        int lastChannel = GarmeTiaApplication.getLastPlayingChannel();
        if (lastChannel != GarmeTiaApplication.INVALID_CHANNEL && service.getPlayingChannel() == GarmeTiaApplication.INVALID_CHANNEL) {
            GarmeTiaStreamingService.setPlayingChannel(service, lastChannel);
        }
    }
}
