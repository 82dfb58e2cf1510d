/*
 * Concrete stream map manager for audio channels that adds no behaviour of its own, so every
 * method comes from AbstractStreamMapManager. The channel and delegate are supplied at creation
 * through AudioChannelStreamMapManagerFactory. Dagger supplies the repositories, the three media
 * source factories and the dispatcher bound under the name "ioDispatcher".
 */
package com.music.choice.app.util.streamMap

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.garmetia.core.models.content.CatalogContent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

/**
 * channel is forwarded as content, so the same object is readable through both properties.
 */
class AudioChannelStreamMapManager @AssistedInject constructor(@Assisted public val channel: CatalogContent,
                                                               @Assisted delegate: StreamMapManagerDelegate,
                                                               mediaServicesRepository: MediaServicesRepository,
                                                               hlsMediaSourceFactory: HlsMediaSource.Factory,
                                                               dashMediaSourceFactory: DashMediaSource.Factory,
                                                               progressiveMediaSourceFactory: ProgressiveMediaSource.Factory,
                                                               accountRepository: AccountRepository,
                                                               @Named("ioDispatcher") ioDispatcher: CoroutineContext): AbstractStreamMapManager(
    channel,
    delegate,
    mediaServicesRepository,
    hlsMediaSourceFactory,
    dashMediaSourceFactory,
    progressiveMediaSourceFactory,
    accountRepository,
    ioDispatcher
)
