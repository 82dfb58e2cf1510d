/*
 * Tells Dagger how to build the app's AccountRepository. It wires an AccountRepositoryImpl from
 * nine injected dependencies, two of them coroutine contexts chosen by name.
 */
package com.music.choice.app.di

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.analytics.service.AccountAnalyticsService
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.AccountRepositoryImpl
import com.music.choice.app.repository.AuthServicesRepository
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.garmetia.core.api.AuthServices
import com.garmetia.core.room.daos.AccountDao
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class AccountModule {

    /**
     * Singleton scope means every injection of AccountRepository in the component shares one
     * instance. The two CoroutineContext arguments have the same type and are told apart only by
     * the names ioDispatcher and backgroundDispatcher. A binding must exist under each name, and
     * their order here must match AccountRepositoryImpl's parameters.
     */
    @Provides
    @Singleton
    fun provideAccountRepository(
        authServicesRepository: AuthServicesRepository,
        authServices: AuthServices,
        accountDao: AccountDao,
        profileRepository: ProfileRepository,
        accountAnalyticsService: AccountAnalyticsService,
        tveAuthenticationRepository: TVEAuthenticationRepository,
        analyticsTracker: AnalyticsTracker,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext,
        @Named("backgroundDispatcher") backgroundDispatcher: CoroutineContext
    ): AccountRepository = AccountRepositoryImpl(
        authServicesRepository,
        authServices,
        accountDao,
        profileRepository,
        accountAnalyticsService,
        tveAuthenticationRepository,
        analyticsTracker,
        ioDispatcher,
        backgroundDispatcher
    )
}
