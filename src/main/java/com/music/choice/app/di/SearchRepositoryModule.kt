/*
 * Binds SearchRepository to a single SearchRepositoryImpl. It combines the media API, the ratings
 * and media services repositories, feature flags, and the profile and search-hit DAOs, and runs on
 * the IO coroutine context.
 */
package com.music.choice.app.di

import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.SearchRepository
import com.music.choice.app.repository.SearchRepositoryImpl
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.api.MediaServices
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.daos.SearchHitDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class SearchRepositoryModule {

    /**
     * Arguments are forwarded in the constructor's order, starting with the "ioDispatcher"
     * context. The ratings and media services repositories are the same singletons that the other
     * modules provide.
     */
    @Provides
    @Singleton
    fun provideSearchRepository(
        @Named("ioDispatcher") ioDispatcher: CoroutineContext,
        featureManager: FeatureManager,
        mediaServices: MediaServices,
        ratingsRepository: RatingsRepository,
        mediaServicesRepository: MediaServicesRepository,
        profileDao: ProfileDao,
        searchHitDao: SearchHitDao
    ): SearchRepository = SearchRepositoryImpl(
        ioDispatcher, featureManager, mediaServices,
        ratingsRepository, mediaServicesRepository, profileDao, searchHitDao
    )
}
