/*
 * Binds ProfileRepository to a single ProfileRepositoryImpl. Its inputs are the auth API, the
 * profile and account DAOs, the session and profile analytics services, and two coroutine
 * contexts.
 */
package com.music.choice.app.di

import com.music.choice.app.analytics.service.ProfileAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.ProfileRepositoryImpl
import com.garmetia.core.api.AuthServices
import com.garmetia.core.room.daos.AccountDao
import com.garmetia.core.room.daos.ProfileDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class ProfileServicesRepositoryModule {

    /**
     * Both contexts have the type CoroutineContext, so only the "ioDispatcher" and
     * "backgroundDispatcher" names tell them apart. Passing them to the constructor in the other
     * order would still compile and would run the work on the wrong context.
     */
    @Provides
    @Singleton
    fun provideProfileServicesRepository(
        authServices: AuthServices,
        profileDao: ProfileDao,
        accountDao: AccountDao,
        sessionAnalyticsServices: SessionAnalyticsServices,
        profileAnalyticsService: ProfileAnalyticsService,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext,
        @Named("backgroundDispatcher") backgroundDispatcher: CoroutineContext
    ): ProfileRepository = ProfileRepositoryImpl(
        authServices,
        profileDao,
        accountDao,
        sessionAnalyticsServices,
        profileAnalyticsService,
        ioDispatcher,
        backgroundDispatcher
    )
}
