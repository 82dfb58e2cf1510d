/*
 * Binds GlobalSettingsRepository to one GlobalSettingsRepositoryImpl per component, given the
 * global settings DAO, the UTM parameters DAO and the coroutine context named
 * backgroundDispatcher.
 */
package com.music.choice.app.di

import com.music.choice.app.repository.GlobalSettingsRepository
import com.music.choice.app.repository.GlobalSettingsRepositoryImpl
import com.garmetia.core.room.daos.GlobalSettingsDao
import com.garmetia.core.room.daos.UTMParametersDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class GlobalSettingsModule {

    @Provides
    @Singleton
    fun provideGlobalSettingsRepository(
        globalSettingsDao: GlobalSettingsDao,
        utmParametersDao: UTMParametersDao,
        @Named("backgroundDispatcher") backgroundDispatcher: CoroutineContext
    ): GlobalSettingsRepository {
        // This repository gets backgroundDispatcher, not the ioDispatcher that the favorites
        // repository receives.
        return GlobalSettingsRepositoryImpl(
            globalSettingsDao, utmParametersDao, backgroundDispatcher
        )
    }
}
