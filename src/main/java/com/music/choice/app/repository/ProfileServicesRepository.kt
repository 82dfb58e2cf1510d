/*
 * Declares the profile-services contract in two styles. Methods returning SingleLiveEvent or
 * LiveData deliver results to observers, while suspend methods return nullable retrofit Responses
 * or models directly. The getPlusPlanName and getTrialStatus defaults build LiveData from
 * getProductSubscription. Several operations come in both forms, such as modifyProfileLD and
 * modifyProfile. The callback classes in this package re-invoke the LiveData forms after a token
 * response.
 */
package com.music.choice.app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.music.choice.app.SingleLiveEvent
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.ChildTokenResponse
import com.garmetia.core.models.profiles.HouseHoldPayload
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.models.profiles.ProfileUpdate
import com.garmetia.core.models.profiles.ProfileUpdateKid
import com.garmetia.core.models.profiles.UpdatePinResponse
import com.garmetia.core.room.entities.ConsumerEntitlements
import com.garmetia.core.room.entities.ConsumerProfile

import retrofit2.Response

interface ProfileServicesRepository {
    fun checkAuthDate(): SingleLiveEvent<Boolean>
    @Deprecated(
        "Deprecated - use checkProfileToken instead", ReplaceWith(
            "checkProfileToken(id, prepare)"
        )
    )
    /**
     * The defaults are an empty id, prepare false and a null existingTokenCheckLD. ReplaceWith
     * rewrites calls to checkProfileToken(id, prepare) and drops the event argument.
     */
    fun checkProfileTokenLegacy(
        id: String? = "", prepare: Boolean = false,
        existingTokenCheckLD: SingleLiveEvent<Response<ConsumerProfile>>? = null
    ): SingleLiveEvent<Response<ConsumerProfile>>
    /**
     * The suspend form returns the nullable Response directly instead of posting it.
     */
    suspend fun checkProfileToken(
        id: String? = "", prepare: Boolean = false
    ): Response<ConsumerProfile>?
    suspend fun createSocialConsumerAuth(
        socialToken: String, type: Int, profileId: String
    ): Response<ConsumerProfile>?
    suspend fun deleteProfile(id: String): Response<ConsumerProfile>?
    fun getAllLocalProfiles(): SingleLiveEvent<List<ConsumerProfile>>
    /**
     * Both this and getDashboardUpdateScreen expose MutableLiveData, so callers can set the value
     * as well as observe it.
     */
    fun getDashboardOpened(): MutableLiveData<Boolean>
    fun getDashboardUpdateScreen(): MutableLiveData<Boolean>
    fun getKidsForParentIdLocal(id: String): SingleLiveEvent<List<ConsumerProfile>>
    fun getLoggedIn(): SingleLiveEvent<ConsumerProfile>
    fun getUserPlusAllowed(): LiveData<Boolean>
    fun getNextButtonTapped(): SingleLiveEvent<Boolean>
    /**
     * Returns a non-null HouseholdSubscription; both default methods below call it with product 1.
     */
    suspend fun getProductSubscription(productId: Int): HouseholdSubscription
    /** The older Plus screens' plan (product 1, the one their plan page asks for): its name, and its status with the trial days left. */
    fun getPlusPlanName(): LiveData<String> = liveData { getProductSubscription(1).description?.let { emit(it) } }
    /**
     * Null fields fall back to "" and 0, so a null status with 5 days emits ("", 5). liveData runs
     * the block when the result gains an active observer.
     */
    fun getTrialStatus(): LiveData<Pair<String, Int>> = liveData { getProductSubscription(1).let { emit((it.subscriptionStatus ?: "") to (it.remainingTrialDays ?: 0)) } }
    suspend fun getBillingDetails(productId: Int): Product?
    fun getProfileAvatarLocal(): MutableLiveData<String>
    fun getProfileByIdLocalAsync(id: String): SingleLiveEvent<ConsumerProfile>
    fun getProfileById(id: String): SingleLiveEvent<Response<ConsumerProfile>>
    fun getProfileFormTitleText(): MutableLiveData<String>
    /**
     * The refresh form returns the Response wrapper, while getKidsForLoggedInProfile returns only
     * a nullable list.
     */
    suspend fun refreshKidsForLoggedInProfile(): Response<List<ConsumerProfile>>?
    suspend fun getKidsForLoggedInProfile(): List<ConsumerProfile>?
    fun getProfileLoggedInLocal(): SingleLiveEvent<ConsumerProfile>
    suspend fun profileWasAuthenticatedRecentlyEnoughToPlayDownloads(): Boolean
    fun getSubscriptionUserSubscriptionEndedLD(): MutableLiveData<SubscriptionEndEvent>
    fun getUserEntitlements(): SingleLiveEvent<List<ConsumerEntitlements>>
    suspend fun getChildToken(parentId: String, childId: String): Response<ChildTokenResponse>?
    fun getProfileTokenMonitor(): SingleLiveEvent<Int>
    fun getProfileUpdated(): SingleLiveEvent<Boolean>
    /**
     * Posts to a SingleLiveEvent; modifyProfileKid below is the suspend form returning a nullable
     * Response.
     */
    fun modifyProfileKidLD(
        profileUpdateKid: ProfileUpdateKid
    ): SingleLiveEvent<Response<ConsumerProfile>>
    suspend fun modifyProfileKid(
        profileUpdateKid: ProfileUpdateKid
    ): Response<ConsumerProfile>?
    fun modifyProfileLD(profileUpdate: ProfileUpdate): SingleLiveEvent<Response<ConsumerProfile>>
    /**
     * The suspend counterpart of modifyProfileLD.
     */
    suspend fun modifyProfile(profileUpdate: ProfileUpdate): Response<ConsumerProfile>?
    suspend fun updateProfilePin(newPin: String, id: String): Response<UpdatePinResponse>?
    suspend fun postHouseHoldId(
        tveHouseHoldId: String,
        mvpdUserID: String,
        consumerHouseholdId: String
    ): HouseHoldPayload?
    fun signOutSubscriptionUser(showAlert: Boolean)
    fun setSignedOut()
    suspend fun tryStartingSession()
    /**
     * A value-equality wrapper around showAlert, carried by
     * getSubscriptionUserSubscriptionEndedLD.
     */
    data class SubscriptionEndEvent(val showAlert: Boolean)
}
