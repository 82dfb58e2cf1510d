/*
 * Binds IAdManager to AdManager.getInstance(application); @JvmStatic in the companion lets Dagger
 * call it without instantiating the abstract module.
 */
package com.music.choice.app.di

import android.app.Application

import dagger.Module
import dagger.Provides

import tv.freewheel.ad.AdManager
import tv.freewheel.ad.interfaces.IAdManager

@Module
abstract class PlayerViewModule {

    companion object {
        @Provides
        @JvmStatic
        fun getFreewheelAdManager(application: Application): IAdManager =
            AdManager.getInstance(application)
    }
}
