/*
 * Tells the dependency graph how to build three singletons for sign-in work: a TVE authentication
 * repository, an authentication services repository and the Retrofit-backed AuthenticationServices
 * interface. provideAuthServices feeds the second repository, which takes that interface alongside
 * a separate AuthServices, a ProfileRepository and an AccountDao.
 */
package com.music.choice.app.di

import android.app.Application
import com.music.choice.app.repository.AuthenticationServicesRepository
import com.music.choice.app.repository.AuthenticationServicesRepositoryImpl
import com.music.choice.app.repository.ProfileRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.repository.TVEAuthenticationRepositoryImpl
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.Prefs
import com.garmetia.core.api.AuthServices
import com.garmetia.core.api.AuthenticationServices
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import retrofit2.Retrofit

@Module
class AuthenticationServicesModule {

    @Provides
    @Singleton
    fun provideAuthenticationRepository(
        featureManager: FeatureManager,
        prefs: Prefs,
        application: Application,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext
    ): TVEAuthenticationRepository =
        TVEAuthenticationRepositoryImpl(featureManager, prefs, application, ioDispatcher)

    @Provides
    @Singleton
    fun provideAuthenticationServicesRepository(
        authServices: AuthServices,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext,
        authenticationServices: AuthenticationServices,
        profileRepository: ProfileRepository,
        accountDao: com.garmetia.core.room.daos.AccountDao
    ): AuthenticationServicesRepository =
        AuthenticationServicesRepositoryImpl(authServices, ioDispatcher, authenticationServices, profileRepository, accountDao)

    /**
     * Uses only the Retrofit qualified authServices, so these calls take that instance's base URL
     * and converters.
     */
    @Provides
    @Singleton
    fun provideAuthServices(@Named("authServices") retrofit: Retrofit): AuthenticationServices =
        retrofit.create(AuthenticationServices::class.java)
}
