/*
 * Builds the single RatingsRepository. It first loads a default list of TvRating objects from a
 * bundled JSON asset, then passes that list to RatingsRepositoryImpl together with the media API,
 * the profile DAO and the IO coroutine context.
 */
package com.music.choice.app.di

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.RatingsRepositoryImpl
import com.garmetia.core.api.MediaServices
import com.garmetia.core.models.TvRating
import com.garmetia.core.room.daos.ProfileDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class RatingsModule {

    @Provides
    @Singleton
    fun provideRatingsRepository(
        application: Application,
        mediaServices: MediaServices,
        profileDao: ProfileDao,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext
    ): RatingsRepository {
        // The asset is read and parsed on whichever thread first resolves this singleton. If the
        // file is missing, AssetManager.open throws an IOException and the provision fails.
        val gson =  Gson()
        // The anonymous TypeToken subclass keeps the generic List<TvRating> type at runtime, so
        // Gson can build TvRating elements instead of generic maps.
        val defaultRatings = gson.fromJson<List<TvRating>>(
            application.assets.open("default_ratings.json").bufferedReader().use {it.readText()},
            object : TypeToken<List<TvRating>>() {}.type
        )

        return RatingsRepositoryImpl(
            defaultRatings,
            mediaServices,
            profileDao,
            ioDispatcher
        )
    }
}
