/*
 * Provides the app-wide WebsiteServicesRepository, built from the WebsiteServices proxy and the
 * dispatcher named "ioDispatcher". The qualifier must match that name exactly, or Dagger cannot
 * resolve the CoroutineContext.
 */
package com.music.choice.app.di

import com.music.choice.app.repository.WebsiteServicesRepository
import com.music.choice.app.repository.WebsiteServicesRepositoryImpl
import com.garmetia.core.api.WebsiteServices

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

@Module
class WebsiteServicesRepositoryModule {

    @Provides
    @Singleton
    fun provideWebsiteServicesRepository(
        websiteServices: WebsiteServices,
        @Named("ioDispatcher")
        ioDispatcher: CoroutineContext
    ): WebsiteServicesRepository {
        return WebsiteServicesRepositoryImpl(websiteServices, ioDispatcher)
    }

}
