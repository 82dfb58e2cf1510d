/*
 * Provides one shared VideoChannelRepository per component, a VideoChannelRepositoryImpl built
 * from MediaServices and the dispatcher qualified "ioDispatcher", so callers depend only on the
 * interface.
 */
package com.music.choice.app.di

import com.music.choice.app.repository.VideoChannelRepository
import com.music.choice.app.repository.VideoChannelRepositoryImpl
import com.garmetia.core.api.MediaServices
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class VideoChannelModule {

    @Provides
    @Singleton
    fun provideVideoChannelsRepository(
        mediaServices: MediaServices,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext
    ):
        VideoChannelRepository = VideoChannelRepositoryImpl(mediaServices, ioDispatcher)
}
