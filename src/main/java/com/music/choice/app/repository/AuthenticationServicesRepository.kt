package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.models.products.Device

/**
 * Device registration plus a one-shot channel for dialog toasts.
 */
interface AuthenticationServicesRepository {
    suspend fun registerDevice(deviceId: String, friendlyName: String?): Device?
    val dialogToastLD: SingleLiveEvent<MCToastData>
    fun setDialogToast(data: MCToastData)

    /** The profiles of the account signed in on this device (the older artist page lists them). */
    fun getLocalProfilesOnDevice(): SingleLiveEvent<List<com.garmetia.core.room.entities.ConsumerProfile>>
}
