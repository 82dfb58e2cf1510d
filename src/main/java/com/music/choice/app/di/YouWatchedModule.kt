/*
 * Provides the single YouWatchedRepository by passing history, search-hit and profile DAOs,
 * preferences, profile services, the history mapper, two other repositories, feature flags and the
 * IO dispatcher into YouWatchedRepositoryImpl.
 */
package com.music.choice.app.di

import com.music.choice.app.model.mappers.UserHistoryToYouWatchedMapper
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.YouWatchedRepository
import com.music.choice.app.repository.YouWatchedRepositoryImpl
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.Prefs
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.daos.SearchHitDao
import com.garmetia.core.room.daos.UserHistoryDao

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

@Module
class YouWatchedModule {

    @Provides
    @Singleton
    fun provideYouWatchedRepository(
        userHistoryDao: UserHistoryDao,
        searchHitDao: SearchHitDao,
        profileDao: ProfileDao,
        prefs: Prefs,
        profileServices: ProfileServices,
        youWatchedMapper: UserHistoryToYouWatchedMapper,
        profileRepository: ProfileRepository,
        featureManager: FeatureManager,
        ratingsRepository: RatingsRepository,
        @Named("ioDispatcher")
        ioDispatcher: CoroutineContext
    ): YouWatchedRepository {
        // The arguments are positional, so any reordering here must follow the
        // YouWatchedRepositoryImpl constructor. Because of @Singleton, every consumer shares this
        // one instance.
        return YouWatchedRepositoryImpl(
            userHistoryDao,
            searchHitDao,
            profileDao,
            prefs,
            profileServices,
            youWatchedMapper,
            profileRepository,
            featureManager,
            ratingsRepository,
            ioDispatcher
        )
    }

}
