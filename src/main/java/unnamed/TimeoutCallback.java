/*
 * Turns the provider's stream timeout answer into two delayed checks on the main thread: a warning
 * shortly before the limit and a stop at the limit. Both the success and the failure callbacks end
 * in schedule, which falls back to the app's default minutes when no usable count arrives.
 * schedule stores the ping time and the new deadline in the service's static fields. Each posted
 * runnable acts only while that stored deadline still equals the one it was created with and the
 * service is playing. A later schedule call therefore overrides earlier posts without cancelling
 * them.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.MVPDTimeoutResponse;
import com.music.choice.utilities.service.GarmeTiaStreamingService;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The provider's listening limit. From now, the service warns shortly before the limit
 * (PLAYER_TIME_OUT_ALERT) and stops the stream at the limit (PLAYER_TIME_OUT), unless a later
 * calculateTimeout has moved the limit in between.
 */
public class TimeoutCallback implements RequestListener<MVPDTimeoutResponse> {

    /**
     * The service's FLAG_ACTION_TIMEOUT_ALERT and FLAG_ACTION_TIMEOUT.
     */
    static final int FLAG_ACTION_TIMEOUT_ALERT = 0x16;
    static final int FLAG_ACTION_TIMEOUT = 0x32;

    final GarmeTiaStreamingService service;

    public TimeoutCallback(GarmeTiaStreamingService service, Object unused) {
        this.service = service;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(GarmeTiaStreamingService.getTag(), "Error getting stream timeout, using the default: " + e);
        schedule(GarmeTiaApplication.DEFAULT_TIMEOUT_IN_MINUTES);
    }

    @Override
    public void onRequestSuccess(MVPDTimeoutResponse response) {
        // A null response, 0 or a negative count such as -5 all fall through to the default
        // minutes on the next line.
        int minutes = response == null ? 0 : response.getStreamTimeoutInMinutes();
        schedule(minutes > 0 ? minutes : GarmeTiaApplication.DEFAULT_TIMEOUT_IN_MINUTES);
    }

    private void schedule(int minutes) {
        long now = System.currentTimeMillis();
        // The long literal keeps the product in long arithmetic; 45 minutes gives 45 * 60000 =
        // 2,700,000 ms past now.
        final Long timeout = now + minutes * 60000L;
        GarmeTiaStreamingService.setLastPingMillis(now);
        GarmeTiaStreamingService.setLastTimeoutMillis(timeout);

        // The handler is bound to the main looper, so both runnables run on the main thread
        // whichever thread called schedule.
        Handler handler = new Handler(Looper.getMainLooper());
        // When the timeout is no longer than the warning lead, for example both equal, the delay
        // is 0 or less and only the stop is posted.
        long warningDelay = (minutes - GarmeTiaApplication.DEFAULT_TIMEOUT_WARNING_IN_MINUTES) * 60000L;
        if (warningDelay > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Matching the captured deadline is what makes a superseded schedule call do
                    // nothing here.
                    if (timeout.equals(GarmeTiaStreamingService.getLastTimeoutMillis()) && service.isPlaying()) {
                        service.setTimeoutNotification(FLAG_ACTION_TIMEOUT_ALERT);
                        service.sendBroadcast(new Intent(GarmeTiaStreamingService.PLAYER_TIME_OUT_ALERT));
                    }
                }
            }, warningDelay);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The same deadline and playing check as the warning, so only the most recent
                // schedule call can stop playback.
                if (timeout.equals(GarmeTiaStreamingService.getLastTimeoutMillis()) && service.isPlaying()) {
                    service.notificationMode = NotificationMode.PlayerTimedout;
                    service.stopAudioPlayback();
                    service.setTimeoutNotification(FLAG_ACTION_TIMEOUT);
                    service.sendBroadcast(new Intent(GarmeTiaStreamingService.PLAYER_TIME_OUT));
                }
            }
        }, minutes * 60000L);
    }
}
