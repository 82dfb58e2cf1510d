/*
 * Declares Android injectors so that PlayerBackgroundService and MCDownloadService can receive
 * their dependencies through dagger.android service injection.
 */
package com.music.choice.app.di

import com.music.choice.app.util.player.MCDownloadService
import com.music.choice.app.util.player.PlayerBackgroundService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Suppress("unused")
@Module
interface AudioServiceModule {

    @ContributesAndroidInjector
    fun contributePlayerBackgroundService(): PlayerBackgroundService

    @ContributesAndroidInjector
    fun contributeDownloadService(): MCDownloadService
}
