/*
 * Loads provider (MVPD) data and runs TV-provider login, logout and account login against
 * AuthServices, and exposes connectivity and UI flags as LiveData. Each suspend call switches to
 * ioDispatcher and turns a failed HTTP response into null. Provider details feed into
 * TVEAuthenticationRepository, which also handles MVPD sign-out after a successful logout.
 * pingTest runs on its own coroutine scope and reports reachability through internetConnected and
 * the connectivity LiveData.
 */
package com.music.choice.app.repository

import com.music.choice.app.di.BackendUrl
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garmetia.core.api.AuthServices
import com.garmetia.core.models.MvpdResponse
import com.garmetia.core.models.authentication.LoginResponse
import com.garmetia.core.models.authentication.LoginSubmittal
import com.garmetia.core.models.authentication.TveResponse
import com.garmetia.core.models.products.MSO
import com.garmetia.core.room.entities.MCAccount

import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

import timber.log.Timber

@Singleton
class AuthServicesRepositoryImpl @Inject constructor(
    private val authServices: AuthServices,
    private val authenticationRepository: TVEAuthenticationRepository,
    @IoDispatcher private val ioDispatcher: CoroutineContext
) : AuthServicesRepository {

    /**
     * Written from pingTest's background coroutine and read again there after its retry delay.
     */
    override var internetConnected: Boolean = false

    override val userMSOLiveData: MutableLiveData<MSO?> = MutableLiveData<MSO?>()


    override val showSignedOutAlertLD: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    override val showPlusLogoLD: MutableLiveData<Boolean> = MutableLiveData(false)

    private val _internetConnectionsLD: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Read-only view of the private LiveData, so only this class can post connectivity values.
     */
    override val internetConnectionsLD: LiveData<Boolean>
        get() = _internetConnectionsLD

    /**
     * Sorts providers case-insensitively with nulls first, e.g. "beta", "Alpha", null becomes
     * null, "Alpha", "beta". A null MSOs list returns the body unchanged, and a failed response
     * returns null.
     */
    override suspend fun getMVPDList(): MvpdResponse? =
        withContext(ioDispatcher) {
            val mvpdList = authServices.getMVPDs().await()
            if (mvpdList.isSuccessful) {
                mvpdList.body()?.run {
                    MSOs?.let { copy(MSOs = it.sortedBy { mso -> mso.msoName?.lowercase() }) } ?: this
                }
            } else {
                null
            }
        }

    /**
     * A null id returns null without a request. Only status 200 is accepted; any other code,
     * including other 2xx, is logged and gives null. Of a 200 body, only the first MSO is kept,
     * and an empty list gives null.
     */
    private suspend fun getMVPDDetails(id: Int?): MSO? =
        withContext(ioDispatcher) {
            id?.let {
                val mvpd = authServices.getMVPD(id).await()
                return@let when (mvpd.code()) {
                    200 -> {
                        mvpd.body()?.run {
                            if (this.MSOs.isNotEmpty()) {
                                Timber.d("MVPD handled")
                                return@let this.MSOs[0]
                            } else null
                        }
                    }
                    else -> {
                        Timber.e("MVPD not retrieved: %d - %s", mvpd.code(), mvpd.errorBody()?.string())
                        return@let null
                    }
                }
            }
        }

    /**
     * If the lookup yields null, no refresh happens.
     */
    override suspend fun updateMVPDInfo(id: Int) {
        getMVPDDetails(id)
            ?.apply {
                authenticationRepository.refreshMVPD(this)
            }
    }

    override suspend fun getMVPD(id: Int?) = getMVPDDetails(id)

    /**
     * Fire-and-forget: it waits one second, then connects with a 10 s timeout. On failure it waits
     * 10 s more and posts false only if internetConnected is still false, so a success from an
     * overlapping ping in that window is not overwritten.
     */
    override fun pingTest() {
        CoroutineScope(ioDispatcher).launch {
            delay(1000)

            val url = URL(BackendUrl.of("http://www.app-host.example/"))
            val urlConnect = withContext(Dispatchers.IO) {
                url.openConnection()
            } as HttpURLConnection

            try {
                urlConnect.run {
                    setRequestProperty("User-Agent", "Android Application")
                    setRequestProperty("Connection", "close")
                    connectTimeout = 10 * 1000 // 10 s.
                }
                withContext(Dispatchers.IO) {
                    urlConnect.connect()
                }

                internetConnected = true
                // postValue is used because this runs off the main thread.
                _internetConnectionsLD.postValue(internetConnected)

            } catch (e: Exception) {
                internetConnected = false
                delay(10000)
                if (!internetConnected) {  //send the signal only when the return is false
                    _internetConnectionsLD.postValue(false)
                }
            } finally {
                // Runs after the 10 s failure delay as well, so the connection stays open until
                // then.
                urlConnect.disconnect()
            }
        }
    }

    override suspend fun getMVPDLogin(selectedMSO: MSO): TveResponse? =
        withContext(ioDispatcher) {
            // A null MSOID returns null without calling the service.
            selectedMSO.MSOID?.let { msoId ->
                val login: Response<TveResponse> = authServices.getTVELogin(msoId).await()
                if (login.isSuccessful) {
                    Timber.d("MVPD Login Successful")
                    login.body()
                } else {
                    null
                }
            }
        }

    override suspend fun getMVPDLogOut(
        mvpdID: Int,
        mvpdUserID: String?,
        mvpdSessionId: String?
    ): TveResponse? =
        withContext(ioDispatcher) {
            val logOutResponse =
                authServices.getTVELogout(mvpdID, mvpdUserID, mvpdSessionId).await()
            // Only a successful logout clears the local MVPD sign-in. A failed one leaves it in
            // place and returns null.
            if (logOutResponse.isSuccessful) {
                signOutMvpd()
                logOutResponse.body()
            } else {
                null
            }
        }

    /**
     * Returns the raw Response so the caller can read its status and error body itself.
     */
    override suspend fun postLogin(loginSubmittal: LoginSubmittal): Response<LoginResponse> =
        withContext(ioDispatcher) {
            authServices.postLogin(loginSubmittal).await()
        }

    override fun signOutMvpd() {
        authenticationRepository.signOutMvpd()
    }

    override suspend fun attemptToResolveMVPDFromEntitlements(account: MCAccount) {
        // Runs only when the entitlements give an MSO id. account.mvpd is then replaced with the
        // lookup result, which may be null.
        account?.baseProductFromEntitlements?.MSOId?.run {
            account.mvpd = getMVPD(this)
        }
    }
}
