/*
 * Binds FavoritesRepository for Dagger to one FavoritesRepositoryImpl per component, assembled
 * from the favorites and profile DAOs, the favorites analytics service, profile network services,
 * the profile repository and the coroutine context named ioDispatcher.
 */
package com.music.choice.app.di

import com.music.choice.app.analytics.service.FavoriteAnalyticsService
import com.music.choice.app.repository.FavoritesRepository
import com.music.choice.app.repository.FavoritesRepositoryImpl
import com.music.choice.app.repository.ProfileRepository
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.room.daos.FavoritesDao
import com.garmetia.core.room.daos.ProfileDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class FavoritesRepositoryModule {
    @Singleton
    @Provides
    fun provideFavoritesRepository(
        favoritesDao: FavoritesDao,
        profileDao: ProfileDao,
        favoritesAnalyticsService: FavoriteAnalyticsService,
        profileServices: ProfileServices,
        profileRepository: ProfileRepository,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext
    ): FavoritesRepository {
        // Arguments are passed by position, so their order must match the FavoritesRepositoryImpl
        // constructor.
        return FavoritesRepositoryImpl(
            favoritesDao,
            profileDao,
            favoritesAnalyticsService,
            profileServices,
            profileRepository,
            ioDispatcher
        )
    }
}
