package com.music.choice.app.util.player.nowplayingmanager.metadata

import com.music.choice.app.repository.MediaServicesRepository
import com.garmetia.core.api.NowPlayingServices
import com.garmetia.core.models.content.CatalogContent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.IOException
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Metadata manager for audio tracks.
 *
 * This class extends [AudioMetadataManager] and is responsible for fetching the TTLA metadata
 * of a track within its playlist and updating the track's primary artist.
 *
 * @param playlist The current playlist [CatalogContent] containing the track.
 * @param track The current audio track [CatalogContent] for which metadata is managed.
 * @param delegate The [MetadataManagerDelegate] to handle metadata updates.
 * @param mediaServicesRepository The [MediaServicesRepository] passed to [AudioMetadataManager].
 * @param nowPlayingServices An instance of [NowPlayingServices] for fetching now playing metadata.
 * @param backgroundDispatcher A [CoroutineContext] to control where coroutines related to background tasks are executed.
 *
 */
class AudioTrackMetadataManager @AssistedInject constructor(
    @Assisted("playlist") private val playlist: CatalogContent,
    @Assisted("track") private val track: CatalogContent,
    @Assisted private val delegate: MetadataManagerDelegate,
    mediaServicesRepository: MediaServicesRepository,
    private val nowPlayingServices: NowPlayingServices,
    @Named("backgroundDispatcher") backgroundDispatcher: CoroutineContext
) : AudioMetadataManager(delegate, mediaServicesRepository, backgroundDispatcher) {

    override fun start() {
        // Calls stop before launching, so a repeated start call begins from the same state as a
        // first one.
        stop()
        audioTTLAJob = scope.launch {
            val response = try {
                nowPlayingServices.getMetadataForPlaylist(playlist.contentId, track.contentId)
            } catch (e: IOException) {
                return@launch
            }
            // The response is handled on Main, so processTTLA and updateArtist both run there.
            withContext(Dispatchers.Main) {
                // A response with no body skips the TTLA but still goes on to the artist update
                // below.
                response.body()?.let { ttla ->
                    processTTLA(ttla)
                }
                // The artist update waits until the TTLA request has returned, and is skipped when
                // the track has no primary artist.
                track.primaryArtist?.let { updateArtist(it.contentId) }
            }
        }
    }
}
