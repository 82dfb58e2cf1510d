/*
 * Declares MVPD sign-in and connectivity for the app. Suspend calls fetch the MVPD list or a
 * single MSO, and log in to or out of one. LiveData fields publish the chosen MSO, a signed-out
 * alert, plus-logo visibility and the connection state.
 */
package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garmetia.core.models.MvpdResponse
import com.garmetia.core.models.authentication.LoginResponse
import com.garmetia.core.models.authentication.LoginSubmittal
import com.garmetia.core.models.authentication.TveResponse
import com.garmetia.core.models.products.MSO
import com.garmetia.core.room.entities.MCAccount

import retrofit2.Response

interface AuthServicesRepository {
    suspend fun updateMVPDInfo(id: Int)
    fun pingTest()
    fun signOutMvpd(): Unit
    suspend fun postLogin(loginSubmittal: LoginSubmittal): Response<LoginResponse>
    val userMSOLiveData: MutableLiveData<MSO?>
    val showSignedOutAlertLD: MutableLiveData<Boolean>
    suspend fun getMVPD(id: Int?): MSO?
    suspend fun getMVPDLogin(selectedMSO: MSO): TveResponse?
    suspend fun getMVPDLogOut(
        mvpdID: Int,
        mvpdUserID: String?,
        mvpdSessionId: String?
    ): TveResponse?
    suspend fun getMVPDList(): MvpdResponse?
    suspend fun attemptToResolveMVPDFromEntitlements(account: MCAccount)
    /**
     * internetConnected is a plain snapshot, while internetConnectionsLD is the observable form.
     * connectionCheckLD casts internetConnectionsLD to MutableLiveData, so an implementation must
     * back it with a mutable instance.
     */
    val internetConnected:Boolean
    val internetConnectionsLD: LiveData<Boolean>
    val showPlusLogoLD: MutableLiveData<Boolean>

    /** The older screens' name of internetConnectionsLD. */
    val connectionCheckLD: MutableLiveData<Boolean> get() = internetConnectionsLD as MutableLiveData<Boolean>
}
