/*
 * Provides one Prefs instance for the whole app, built from the Application and the name
 * "com.music.choice".
 */
package com.music.choice.app.di

import android.app.Application
import com.garmetia.core.Prefs
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PreferencesModule {

    @Provides
    @Singleton
    fun providePrefs(application: Application): Prefs =
        Prefs(application, "com.music.choice")
}
