/*
 * Channel detail screen that answers ChannelIdRequest from its launch intent: the channel's id,
 * name and link and related flags are read from the intent's extras on each call. Both setters do
 * nothing and isStartStream is fixed at false, so the intent is the only source of these values.
 * When there is no network connection, it shows a close-after alert instead of its layout.
 */
package com.music.choice.main.activity;

import android.os.Bundle;
import android.util.Log;

import com.music.choice.R;
import com.music.choice.model.abs.ChannelIdRequest;
import com.music.choice.utilities.AnalyticsManager;

public class ChannelDetailActivity extends MCFullActionBarActivity implements ChannelIdRequest {

    public int channelId;

    @Override
    public boolean isStartStream() {
        return false;
    }

    @Override
    public void setStartStream(boolean startStream) {
        // do nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a connection the content layout is never set, but the action bar below is
        // configured in both cases.
        if (!isNetworkConnected(this)) {
            alertUserCloseActivityAfter(getString(R.string.noConnectivity));
        } else {
            setContentView(R.layout.activity_channel_detail);
        }
        if (isScreenSizeUeCapable()) {
            configureActionBar(R.string.title_activity_select);
        } else {
            configureActionBar(R.string.title_activity_channel_detail);
        }
    }

    @Override
    public int getChannelId() {
        // Re-read from the intent on every call, so the field only keeps the last answer. A
        // missing extra gives -1; the activity then finishes but -1 is still returned, so callers
        // must check for it.
        channelId = getChannelIdFromIntent(getIntent());
        if (channelId == -1) {
            Log.e("TAG", "Error retrieving intent. Invalid Channel of " + channelId + " still in use. Going to previous activity.");
            finish();
        }
        return channelId;
    }

    @Override
    public void setChannelId(int channelId) {
        // do nothing
    }

    @Override
    public String getChannelName() {
        return getIntent().getStringExtra(MCBaseActivity.CHANNEL_NAME);
    }

    @Override
    public boolean isLinkEnabled() {
        // Links default to disabled when the extra is absent.
        return getIntent().getBooleanExtra(IS_LINK_ENABLED, false);
    }

    @Override
    public boolean hasRelated() {
        // Related content is assumed present unless the intent sets this extra to false.
        return getIntent().getBooleanExtra(HAS_RELATED, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsManager.sendViewStart("Channel Details");
    }

    @Override
    public void onStop() {
        super.onStop();
        AnalyticsManager.sendViewStop("Channel Details");
    }

}
