package com.music.choice.app.repository

import com.garmetia.core.models.ChannelPlaylist

/**
 * The shown implementation returns null when the channel id is null or the response has no body.
 */
public interface VideoChannelRepository {
    /**
     * Fetch the video playlist for the given [channelId]. If [currentPlaylist] is
     * non-null, fetch the next set of data starting with
     * [ChannelPlaylist.nextIndex]
     */
    public suspend fun getPlaylistForChannel(
        channelId: Int?, currentPlaylist: ChannelPlaylist? = null
    ): ChannelPlaylist?
}
