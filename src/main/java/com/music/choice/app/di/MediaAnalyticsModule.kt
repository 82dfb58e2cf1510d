/*
 * Binds MediaAnalyticsRepository to one MediaAnalyticsRepositoryImpl per component, built from the
 * channel, video and media played DAOs; unlike the other repository modules, it passes no
 * coroutine context.
 */
package com.music.choice.app.di

import com.music.choice.app.repository.MediaAnalyticsRepository
import com.music.choice.app.repository.MediaAnalyticsRepositoryImpl
import com.garmetia.core.room.daos.ChannelPlayedDao
import com.garmetia.core.room.daos.MediaPlayedDao
import com.garmetia.core.room.daos.VideoPlayedDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class MediaAnalyticsModule {
    @Singleton
    @Provides
    fun provideMediaAnalyticsRepository(
        channelPlayedDao: ChannelPlayedDao,
        videoPlayedDao: VideoPlayedDao,
        mediaPlayedDao: MediaPlayedDao
    ): MediaAnalyticsRepository {
        return MediaAnalyticsRepositoryImpl(channelPlayedDao, videoPlayedDao, mediaPlayedDao)
    }
}
