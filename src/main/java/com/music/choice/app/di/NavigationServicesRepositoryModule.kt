/*
 * Binds NavigationServicesRepository to a single NavigationServicesRepositoryImpl that wraps the
 * NavigationServices API from NavigationServicesModule.
 */
package com.music.choice.app.di

import com.garmetia.core.api.NavigationServices
import com.music.choice.app.repository.NavigationServicesRepository
import com.music.choice.app.repository.NavigationServicesRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NavigationServicesRepositoryModule {

    @Provides
    @Singleton
    fun provideNavigationServicesRepository(navigationServices: NavigationServices): NavigationServicesRepository = NavigationServicesRepositoryImpl(navigationServices)
}
