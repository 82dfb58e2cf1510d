/*
 * Supplies one FeatureManagerImpl per component, built with no arguments, wherever a
 * FeatureManager is injected.
 */
package com.music.choice.app.di

import com.music.choice.app.util.FeatureManager
import com.music.choice.app.util.FeatureManagerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FeatureManagerModule() {
    @Provides
    @Singleton
    fun provideFeatureManager(): FeatureManager {
        return FeatureManagerImpl()
    }
}
