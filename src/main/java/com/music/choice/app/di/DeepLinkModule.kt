package com.music.choice.app.di

import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.repository.DeepLinkRepository
import com.music.choice.app.repository.DeepLinkRepositoryImpl
import com.music.choice.app.repository.GlobalSettingsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * Module which allows for injection of deep linking instances.
 *
 * See [DeepLinkRepositoryImpl]
 */
@Module
class DeepLinkModule {

    /**
     * Create the instance of deep link provider
     */
    @Singleton
    @Provides
    fun provideDeepLinkRepository(
        globalSettingsRepository: GlobalSettingsRepository,
        analyticsTracker: AnalyticsTracker,
        applicationScope: CoroutineScope
    ): DeepLinkRepository =
        DeepLinkRepositoryImpl(globalSettingsRepository, analyticsTracker, applicationScope)
}
