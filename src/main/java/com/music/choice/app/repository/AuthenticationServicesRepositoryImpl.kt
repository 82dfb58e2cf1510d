package com.music.choice.app.repository

import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.view.ui.MCToastData
import com.garmetia.core.api.AuthServices
import com.garmetia.core.models.products.Device

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class AuthenticationServicesRepositoryImpl @Inject constructor(
    private val authServices: AuthServices,
    private val ioDispatcher: CoroutineContext,
    private val accountDao: com.garmetia.core.room.daos.AccountDao
) : AuthenticationServicesRepository {

    override fun getLocalProfilesOnDevice() = SingleLiveEvent<List<com.garmetia.core.room.entities.ConsumerProfile>>().also { liveData ->
        kotlinx.coroutines.CoroutineScope(ioDispatcher).launch {
            liveData.postValue(accountDao.getLoggedInAccountWithProfiles()?.profiles ?: listOf())
        }
    }

    /**
     * Runs on ioDispatcher; an unsuccessful response has no body, so this returns null.
     */
    override suspend fun registerDevice(deviceId: String, friendlyName: String?): Device? =
        withContext(ioDispatcher) {
            //Register the device at the backend using its unique system id
            authServices.createDevice(
                Device(
                    deviceId = deviceId,
                    deviceFriendlyName = friendlyName
                )
            ).await().body()
        }

    override val dialogToastLD: SingleLiveEvent<MCToastData>
        get() = dialogErrorLD
    /**
     * Initialized at construction, before any caller can reach the getter above.
     */
    private val dialogErrorLD = SingleLiveEvent<MCToastData>()

    override fun setDialogToast(data: MCToastData) {
        // postValue lets this be called off the main thread; several rapid posts may deliver only
        // the last value.
        dialogErrorLD.postValue(data)
    }
}
