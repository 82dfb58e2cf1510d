/*
 * Looks up the device's advertising ID once on an IO coroutine, started when the singleton is
 * created, and exposes it as a read-only property.
 */
package com.music.choice.app.di

import android.app.Application

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

@Singleton
class AndroidAdvertisingId @Inject constructor(private val application: Application) {

    var advertisingId: String? = null
        private set

    init {
        CoroutineScope(Dispatchers.IO).launch {
            var info: AdvertisingIdClient.Info? = null
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(application)

            } catch (e: Exception) {
                Timber.e("Error in getting advertising id " + e.message)
            }

            // Stays null until the lookup finishes, and stays null if it throws, so readers must
            // handle a missing ID.
            advertisingId = info?.id
        }
    }

}
