/*
 * Receives the channel stream URL for the streaming service. On success it stores the channel id
 * in the service and as the application's last playing channel, sets the Icecast URL, uses the
 * rating id as the asset id, and calls revalidate. On failure, or when the response or its URL is
 * null, it broadcasts PLAYER_EXCEPTION instead.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.music.choice.main.GarmeTiaApplication;
import com.music.choice.model.garmetia.ChannelUrlResponse;
import com.music.choice.utilities.service.GarmeTiaStreamingService;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

/**
 * The stream address of the requested channel: stored with the channel and its rating, then the
 * service checks sign-in and authorization, whose success starts playback.
 */
public class ChannelUrlCallback implements RequestListener<ChannelUrlResponse> {

    final GarmeTiaStreamingService service;

    public ChannelUrlCallback(GarmeTiaStreamingService service, Object unused) {
        this.service = service;
    }

    @Override
    public void onRequestFailure(SpiceException e) {
        Log.e(GarmeTiaStreamingService.getTag(), "Error getting channel url: " + e);
        service.sendBroadcast(new Intent(GarmeTiaStreamingService.PLAYER_EXCEPTION));
    }

    @Override
    public void onRequestSuccess(ChannelUrlResponse response) {
        // A missing URL is handled like a failed request: nothing is stored and no revalidation
        // runs.
        if (response == null || response.getIcecastUrl() == null) {
            service.sendBroadcast(new Intent(GarmeTiaStreamingService.PLAYER_EXCEPTION));
            return;
        }
        GarmeTiaStreamingService.setPlayingChannel(service, response.getChannelID());
        GarmeTiaApplication.setLastPlayingChannel(response.getChannelID());
        GarmeTiaStreamingService.setPlayingURL(service, response.getIcecastUrl());
        GarmeTiaStreamingService.setAssetId(service, response.getRatingId());
        // Revalidation runs last, so every value above is already set when it starts.
        GarmeTiaStreamingService.revalidate(service);
    }
}
