/*
 * Binds the MediaServicesRepository interface to one shared MediaServicesRepositoryImpl. The
 * implementation is built from the media API, the ratings and profile repositories, preferences,
 * feature flags and the IO coroutine context, all of which Dagger resolves from other modules.
 */
package com.music.choice.app.di

import android.app.Application
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.repository.MediaServicesRepositoryImpl
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.Prefs
import com.garmetia.core.api.MediaServices
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class MediaServicesRepositoryModule {

    /**
     * The coroutine context is the one bound as "ioDispatcher". Arguments are forwarded in the
     * same order the constructor declares them.
     */
    @Provides
    @Singleton
    fun provideMediaServicesRepository(
        application: Application,
        mediaServices: MediaServices,
        ratingsRepository: RatingsRepository,
        prefs: Prefs, featureManager: FeatureManager,
        profileRepository: ProfileRepository,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext
    ): MediaServicesRepository = MediaServicesRepositoryImpl(
        application, mediaServices, ratingsRepository,
        prefs, featureManager, profileRepository, ioDispatcher
    )
}
