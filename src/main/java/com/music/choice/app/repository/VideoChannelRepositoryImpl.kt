/*
 * Loads a channel's video playlist one page at a time on the injected dispatcher, passing the
 * current playlist's id and next index so each call resumes after the previous page.
 */
package com.music.choice.app.repository

import com.garmetia.core.api.MediaServices
import com.garmetia.core.models.ChannelPlaylist
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

public class VideoChannelRepositoryImpl @Inject constructor(
    private val mediaServices: MediaServices,
    private val ioDispatcher: CoroutineContext,
) : VideoChannelRepository {

    override suspend fun getPlaylistForChannel(
        channelId: Int?,
        currentPlaylist: ChannelPlaylist?
    ): ChannelPlaylist? = withContext(ioDispatcher) {
        // A null channel id yields null with no network call; with no current playlist, both
        // paging arguments are null.
        channelId ?: return@withContext null

        // Put the already loaded items of the current playlist in front of the fetched page
        return@withContext mediaServices.getChannelPlaylist(
            channelId,
            currentPlaylist?.playlistID,
            currentPlaylist?.nextIndex
        ).body()?.apply { prepend(currentPlaylist) }
    }

}
