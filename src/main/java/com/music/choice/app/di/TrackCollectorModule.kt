/*
 * Supplies the playlist and row track collectors and the bulk content hydrator, each built over
 * MediaServices and the dispatcher qualified "ioDispatcher". None of these providers is scoped, so
 * Dagger builds a new instance for every injection. The hydrator handed to a row collector is
 * therefore a fresh one made by provideBulkContentHydrator.
 */
package com.music.choice.app.di

import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.util.BulkContentHydrator
import com.music.choice.app.util.BulkContentHydratorImpl
import com.music.choice.app.util.PlaylistTrackCollector
import com.music.choice.app.util.PlaylistTrackCollectorImpl
import com.music.choice.app.util.RowTrackCollector
import com.music.choice.app.util.RowTrackCollectorImpl
import com.garmetia.core.api.MediaServices
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.coroutines.CoroutineContext

@Module
class TrackCollectorModule {

    @Provides
    fun providePlaylistTrackCollector(
        mediaServices: MediaServices,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext
    ): PlaylistTrackCollector {
        return PlaylistTrackCollectorImpl(
            mediaServices,
            ioDispatcher
        )
    }

    @Provides
    fun provideRowTrackCollector(
        mediaServices: MediaServices,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext,
        ratingsRepository: RatingsRepository,
        bulkContentHydrator: BulkContentHydrator
    ): RowTrackCollector {
        // Constructor arguments are positional: the row collector takes the dispatcher second,
        // while BulkContentHydratorImpl below takes it last.
        return RowTrackCollectorImpl(
            mediaServices,
            ioDispatcher,
            ratingsRepository,
            bulkContentHydrator
        )
    }

    /**
     * This also fills the BulkContentHydrator parameter of provideRowTrackCollector, and a second
     * binding of that type in the same graph would fail the build as a duplicate.
     */
    @Provides
    fun provideBulkContentHydrator(
        mediaServices: MediaServices,
        ratingsRepository: RatingsRepository,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext
    ): BulkContentHydrator {
        return BulkContentHydratorImpl(
            mediaServices,
            ratingsRepository,
            ioDispatcher
        )
    }
}
