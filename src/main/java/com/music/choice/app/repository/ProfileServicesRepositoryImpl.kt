/*
 * Keeps the local profile database and the profile web service in step, and hands results to
 * callers either as one-shot LiveData or from suspend functions. Most remote calls follow one
 * pattern: build an Authorization value from a stored profile token or the app token, send the
 * request, and, when the response shows an expired bearer token, fetch a new client token and send
 * the same call again. Otherwise a successful body is written back through ProfileDao and
 * analytics are updated. LiveData variants launch their own coroutine scopes and post results,
 * while suspend variants switch to the injected ioDispatcher and return the response. Shared state
 * lives in the LiveData fields, the token held by AuthenticationInterceptor and the plus flag on
 * authenticationRepository.
 */
package com.music.choice.app.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.music.choice.app.SingleLiveEvent
import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices
import com.music.choice.app.analytics.service.ProfileAnalyticsService
import com.music.choice.app.analytics.service.SessionAnalyticsServices
import com.music.choice.app.api.AuthenticationInterceptor
import com.music.choice.app.util.FeatureManager
import com.garmetia.core.api.ProfileServices
import com.garmetia.core.models.TokenResponse
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.ChildTokenPayload
import com.garmetia.core.models.profiles.ChildTokenResponse
import com.garmetia.core.models.profiles.HouseHoldPayload
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.models.profiles.ProfileUpdate
import com.garmetia.core.models.profiles.ProfileUpdateKid
import com.garmetia.core.models.profiles.SocialAuthPayload
import com.garmetia.core.models.profiles.UpdatePinPayload
import com.garmetia.core.models.profiles.UpdatePinResponse
import com.garmetia.core.room.daos.ProfileDao
import com.garmetia.core.room.entities.ConsumerEntitlements
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.utils.RestrictionUtils
import com.garmetia.core.utils.isBearerTokenExpired
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

/**
 * Singleton, so every screen observes the same LiveData fields and the logged-in observer in init
 * is registered once.
 */
@Singleton
class ProfileServicesRepositoryImpl @Inject constructor(
    private val profileServices: ProfileServices,
    internal val profileDao: ProfileDao,
    private val analyticsTracker: AnalyticsTracker,
    private val featureManager: FeatureManager,
    private val sessionAnalyticsServices: SessionAnalyticsServices,
    private val authenticationRepository: TVEAuthenticationRepository,
    private val authenticationAnalyticsServices: AuthenticationAnalyticsServices,
    private val profileAnalyticsService: ProfileAnalyticsService,
    private val ioDispatcher: CoroutineContext
) : ProfileServicesRepository {

    init {
        // observeForever must be called on the main thread, so registration is launched on
        // Dispatchers.Main. That dispatcher posts the work instead of running it inline, so the
        // observer is attached after the constructor returns, when the properties declared below
        // are already initialized. The observer is never removed, so it lives as long as this
        // instance.
        CoroutineScope(Dispatchers.Main).launch {
            val loggedLD = profileDao.loggedLD
            loggedLD.observeForever {
                profileLoggedObserver(it)
            }
        }
    }


    /**
     * Backing event for profileTokenMonitor. The token checks post the HTTP status here when a 401
     * carries a FailureCode during a prepare check.
     */
    private val _profileTokenMonitor = SingleLiveEvent<Int>()
    override val profileTokenMonitor: SingleLiveEvent<Int>
        get() = _profileTokenMonitor

    /**
     * Posted by updateProfile with whether any entitlement has productId 1. It receives null when
     * the profile has no entitlement list.
     */
    override val userPlusAllowed: MutableLiveData<Boolean> = MutableLiveData()
    override val nextButtonTapped = SingleLiveEvent<Boolean>()
    override val profileFormTitleText: MutableLiveData<String> = MutableLiveData()
    override val profileUpdated = SingleLiveEvent<Boolean>()
    override val dashboardOpened: MutableLiveData<Boolean> = MutableLiveData()
    override val dashboardUpdateScreen: MutableLiveData<Boolean> = MutableLiveData()
    override val subscriptionUserSubscriptionEndedLD: MutableLiveData<SubscriptionEndEvent> =
        MutableLiveData()

    /**
     * Single shared avatar holder. getProfileAvatarLocal returns this same instance on every call
     * and setSignedOut clears it, so existing observers see both updates.
     */
    private val loggedInAvatar = MutableLiveData<String>()

    /**
     * Form fields for the client-credentials token request sent by refreshTokenThen and
     * refreshToken. A new map is built on each call.
     */
    private fun getTokenValues(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["grant_type"] = "client_credentials"
        hashMap["client_id"] = "YOUR_CLIENT_ID"
        hashMap["client_secret"] = "YOUR_CLIENT_SECRET"

        return hashMap
    }

    /**
     * Context for the fire-and-forget local reads: work runs on Dispatchers.IO with an exception
     * handler attached. Callers pass their own method name, found by reflection on an anonymous
     * object, as the tag.
     */
    private fun coroutineContextHandler(tag: String) =
        Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            when (tag) {
            }
        }

    /**
     * Reads all stored profiles once on IO and posts them. The LiveData is returned before the
     * read finishes, so callers must observe it.
     */
    override fun getAllLocalProfiles(): SingleLiveEvent<List<ConsumerProfile>?> {
        val profilesLiveData = SingleLiveEvent<List<ConsumerProfile>?>()
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            profilesLiveData.postValue(profileDao.getAllProfilesAsync())
        }
        return profilesLiveData
    }

    override fun getProfileById(id: String): SingleLiveEvent<Response<ConsumerProfile>?> {
        val responseLiveData = SingleLiveEvent<Response<ConsumerProfile>?>()

        // Runs on Main so the retry below can call observeForever, which requires the main thread.
        // The network await suspends without blocking it.
        CoroutineScope(Dispatchers.Main).launch {
            val token = getProfileToken()
            val request = profileServices.getConsumerProfile(token, id)
            // A thrown request error is logged and turned into null, and in that case nothing is
            // ever posted to responseLiveData.
            val response = try {
                request.await()
            } catch (e: Throwable) {
                Timber.d(e, "Request Error")
                null
            }

            response?.let {
                when {
                    // On an expired bearer token work continues only if the refresh succeeds,
                    // and the retry's result is then forwarded to responseLiveData.
                    isBearerTokenExpired(it.errorBody(), it.code()) -> {
                        refreshTokenThen {
                            // retry request
                            val retryLiveData = getProfileById(id)
                            // The observer removes itself on its first value, so exactly one retry
                            // result is forwarded and the retry LiveData is not kept observed.
                            retryLiveData.observeForever(object : Observer<Response<ConsumerProfile>?> {
                                override fun onChanged(value: Response<ConsumerProfile>?) {
                                    retryLiveData.removeObserver(this)
                                    responseLiveData.postValue(value)
                                }
                            })
                        }
                    }
                    else -> {
                        // The response is posted for error codes as well as successes; only a
                        // successful body is written to the database.
                        responseLiveData.postValue(it)
                        if (response.isSuccessful) {
                            response.body()?.let { profile ->
                                updateProfileLocal(profile)
                            }
                        }
                    }
                }
            }
        }
        return responseLiveData
    }

    /**
     * Copies the server's editable fields onto the stored row keyed by consumerProfileId, then
     * refreshes the analytics identity. A child account is identified under its parent's id, and
     * is skipped when that parent id is null; any other account uses its own id.
     */
    private suspend fun updateProfileLocal(profile: ConsumerProfile) {
        withContext(ioDispatcher) {
            profileDao.updateFieldsEdit(
                profile.displayName,
                profile.firstName,
                profile.lastName,
                profile.avatar,
                profile.maxTVRatingId,
                profile.emailVerification,
                profile.notifyEmailOption,
                profile.accessAuthorized,
                profile.deleted,
                profile.failedLoginAttempts,
                profile.failedLoginLockoutDateTime,
                profile.consumerProfileId,
                profile.entitlements,
                profile.householdSubscriptions
            )

            if (profile.childAccount) {
                profile.parentConsumerProfileId?.let {
                    profileAnalyticsService.trackIdentifyPeoplePropertiesProfile(profile, it)
                }
            } else {
                profileAnalyticsService.trackIdentifyPeoplePropertiesProfile(
                    profile,
                    profile.consumerProfileId
                )
            }
        }
    }

    override fun modifyProfileLD(profileUpdate: ProfileUpdate): SingleLiveEvent<Response<ConsumerProfile>?> {
        val responseLiveData = SingleLiveEvent<Response<ConsumerProfile>?>()
        // Same flow as getProfileById: get a token, send the request, refresh on an expired token,
        // and otherwise post the response and store a successful body.
        CoroutineScope(Dispatchers.Main).launch {
            val token = getProfileToken()
            val request = profileServices.modifyProfile(token, profileUpdate)
            val response = try {
                request.await()
            } catch (e: Throwable) {
                Timber.d(e, "Request Error")
                null
            }

            response?.let {
                when {
                    // After a successful refresh the update is sent again through a new call of
                    // this method. A failed refresh sends nothing further.
                    isBearerTokenExpired(it.errorBody(), it.code()) -> {
                        refreshTokenThen {
                            // retry request
                            modifyProfileLD(profileUpdate)
                        }
                    }
                    else -> {
                        responseLiveData.postValue(it)
                        if (response.isSuccessful) {
                            response.body()?.let { profile ->
                                RestrictionUtils.updateUsableRatings(profile.maxTVRatingId)
                                updateProfileLocal(profile)
                            }
                        }
                    }
                }
            }
        }
        return responseLiveData
    }

    /**
     * Suspend counterpart of modifyProfileLD. Request exceptions are not caught here and propagate
     * to the caller.
     */
    override suspend fun modifyProfile(profileUpdate: ProfileUpdate): Response<ConsumerProfile>? =
        withContext(ioDispatcher) {
            var response: Response<ConsumerProfile>?
            val token = getProfileToken()
            response = profileServices.modifyProfile(token, profileUpdate).await()
            // The when is the last expression of the withContext block, so in the expired branch
            // the recursive call's result is what this function returns.
            when {
                isBearerTokenExpired(response.errorBody(), response.code()) -> {
                    // retry request
                    refreshToken()
                    modifyProfile(profileUpdate)
                }
                else -> {
                    if (response.isSuccessful) {
                        response.body()?.let { profile ->
                            RestrictionUtils.updateUsableRatings(profile.maxTVRatingId)
                            updateProfileLocal(profile)
                        }
                    }
                    return@withContext response
                }
            }
        }

    /**
     * Sends household identifiers for the logged-in profile and returns either the server's
     * payload or the one built locally. Example: with mvpdUserID null and consumerHouseholdId
     * "h1", when the stored consumerHouseholdId is also "h1" no request is made and the built
     * payload is returned. With mvpdUserID "m1" a POST is made whatever ids are stored.
     */
    override suspend fun postHouseHoldId(
        tveHouseHoldId: String?,
        mvpdUserID: String?,
        consumerHouseholdId: String?
    ): HouseHoldPayload? {
        return withContext(ioDispatcher) {
            val profile = profileDao.getLoggedInAsync()
            val profileId = profile?.consumerProfileId

            // payload is null when no profile is logged in or it has no id, and the method then
            // returns null.
            val payload = profileId?.let { profileID ->
                profile?.run {
                    HouseHoldPayload(
                        profileID,
                        mvpdUserID,
                        tveHouseHoldId,
                        consumerHouseholdId ?: null
                    )
                }
            }

            profileId?.let {
                // && binds tighter than ||, so this reads: both mvpdUserID and consumerHouseholdId
                // blank, or the profile id blank. In either case no request is sent.
                if (mvpdUserID.isNullOrBlank() && consumerHouseholdId.isNullOrBlank() || it.isBlank()) {
                    return@withContext payload
                }

                // Household calls are authorized with the logged-in profile's own token, falling
                // back to an empty value. They do not go through getProfileToken and have no
                // expired-token retry.
                val bearer = profile?.token?.let { token ->
                    AuthenticationInterceptor.getCombinedToken(token)
                } ?: ""

                // Stays null when no request is made, which leads to the built payload being
                // returned at the end.
                var response: Response<HouseHoldPayload>? = null

                payload?.let {
                    if (mvpdUserID.isNullOrBlank().not()) {
                        // mvpdUserID changed or added
                        response = profileServices.postHouseHold(
                            bearer,
                            it
                        ).await()
                    } else if (profile?.consumerHouseholdId == it.consumerHouseholdId) {
                        // Token did not change and have consumerHouseholdId saved no need to api call
                        return@withContext payload
                    } else {
                        // tveHouseHoldId changed or added
                        response = profileServices.putHouseHold(bearer, it).await()
                    }
                }

                // Only a successful response with a body changes state: the new
                // consumerHouseholdId is saved on the profile row and sent to analytics, and the
                // server payload is returned. A failed response falls through to returning the
                // built payload.
                response?.let {
                    if (it.isSuccessful) {
                        it.body()?.let { householdPayload ->
                            profile?.let { consumerProfile ->
                                consumerProfile.consumerHouseholdId =
                                    householdPayload.consumerHouseholdId
                                profileDao.update(consumerProfile)
                                analyticsTracker.updateConsumerHouseholdID(householdPayload.consumerHouseholdId)
                            }
                            return@withContext householdPayload
                        }
                    }
                }
            }
            return@withContext payload
        }
    }

    /**
     * Posts the logged-in profile's entitlements, or an empty list when no profile is logged in or
     * its list is null, so observers never get null from this path.
     */
    override fun getUserEntitlements(): SingleLiveEvent<List<ConsumerEntitlements>?> {
        val entitlementsLiveData = SingleLiveEvent<List<ConsumerEntitlements>?>()
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            entitlementsLiveData.postValue(
                profileDao.getLoggedInAsync()?.entitlements ?: emptyList()
            )
        }
        return entitlementsLiveData
    }

    /**
     * Kid-profile variant of modifyProfileLD with the same token, retry and store steps.
     */
    override fun modifyProfileKidLD(profileUpdateKid: ProfileUpdateKid): SingleLiveEvent<Response<ConsumerProfile>?> {
        val responseLiveData = SingleLiveEvent<Response<ConsumerProfile>?>()
        CoroutineScope(Dispatchers.Main).launch {

            val token = getProfileToken()
            val request = profileServices.modifyProfileKid(token, profileUpdateKid)
            val response = try {
                request.await()
            } catch (e: Throwable) {
                Timber.d(e, "Request Error")
                null
            }

            response?.let {
                when {
                    isBearerTokenExpired(it.errorBody(), it.code()) -> {
                        refreshTokenThen {
                            // retry request
                            modifyProfileKidLD(profileUpdateKid)
                        }
                    }
                    else -> {
                        responseLiveData.postValue(it)
                        if (response.isSuccessful) {
                            response.body()?.let { profile ->
                                RestrictionUtils.updateUsableRatings(profile.maxTVRatingId)
                                updateProfileLocal(profile)
                            }
                        }
                    }
                }
            }
        }
        return responseLiveData
    }

    /**
     * Suspend kid-profile update. As in modifyProfile, request exceptions propagate and the
     * expired branch returns the result of the reissued call.
     */
    override suspend fun modifyProfileKid(profileUpdateKid: ProfileUpdateKid): Response<ConsumerProfile>? =
        withContext(ioDispatcher) {
            var response: Response<ConsumerProfile>?
            val token = getProfileToken()
            response = profileServices.modifyProfileKid(token, profileUpdateKid).await()
            when {
                isBearerTokenExpired(response.errorBody(), response.code()) -> {
                    // retry request
                    refreshToken()
                    modifyProfileKid(profileUpdateKid)
                }
                else -> {
                    if (response.isSuccessful) {
                        response.body()?.let { profile ->
                            RestrictionUtils.updateUsableRatings(profile.maxTVRatingId)
                            updateProfileLocal(profile)
                        }
                    }
                    return@withContext response
                }
            }
        }

    /**
     * The token comes from the logged-in profile, not from the profile being deleted.
     */
    override suspend fun deleteProfile(id: String): Response<ConsumerProfile>? =
        withContext(ioDispatcher) {
            var response: Response<ConsumerProfile>?
            val token = getProfileToken()
            response = profileServices.deleteProfile(token, id).await()
            when {
                isBearerTokenExpired(response.errorBody(), response.code()) -> {
                    // retry request after refreshing token
                    refreshToken()
                    deleteProfile(id)
                }
                else -> {
                    // otherwise, return the response
                    if (response.isSuccessful) {
                        // Analytics are reset for any successful delete, while the local row is
                        // removed only when a body came back.
                        authenticationAnalyticsServices.reset()
                        response.body()?.let {
                            profileDao.deleteProfileById(id)
                        }
                    }
                    return@withContext response
                }
            }
        }

    /**
     * Local-only lookup of the child profiles for the given parent id; no network call is made.
     */
    override fun getKidsForParentIdLocal(id: String): SingleLiveEvent<List<ConsumerProfile>?> {
        val profilesLiveData = SingleLiveEvent<List<ConsumerProfile>?>()
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            profilesLiveData.postValue(profileDao.getKidsForParentId(id))
        }
        return profilesLiveData
    }

    /**
     * Returns null when nobody is logged in, otherwise the stored children of the logged-in
     * profile, read from the database only.
     */
    override suspend fun getKidsForLoggedInProfile(): List<ConsumerProfile>? {
        return withContext(ioDispatcher) {
            val parent = profileDao.getLoggedInAsync() ?: return@withContext null
            return@withContext profileDao.getKidsForParentId(parent.consumerProfileId)
        }
    }

    /**
     * Fetches the logged-in parent's children from the server and upserts them locally. Returns
     * null without a request when nobody is logged in.
     */
    override suspend fun refreshKidsForLoggedInProfile(): Response<List<ConsumerProfile>>? {
        return withContext(ioDispatcher) {
            val parent = profileDao.getLoggedInAsync() ?: return@withContext null
            val token = getProfileToken()
            val response = profileServices.getChildProfiles(
                token,
                parent.consumerProfileId
            ).await()

            when {
                isBearerTokenExpired(response.errorBody(), response.code()) -> {
                    // retry request after refreshing token
                    refreshToken()
                    // The recursive call returns through the when, so the caller receives the
                    // reissued response.
                    refreshKidsForLoggedInProfile()
                }
                else -> {
                    // otherwise, return the response
                    if (response.isSuccessful) {
                        response.body()?.let { childProfiles ->
                            profileDao.upsertProfilesEdit(childProfiles)
                        }
                    }
                    return@withContext response
                }
            }
        }
    }


    /**
     * Callback-style token check. A retry passes the same LiveData back in as
     * existingTokenCheckLD, so the caller's observer receives the retried result.
     */
    @Deprecated("Deprecated - use checkProfileToken instead", ReplaceWith("checkProfileToken(id, prepare)"))
    override fun checkProfileTokenLegacy(
        id: String,
        prepare: Boolean,
        existingTokenCheckLD: SingleLiveEvent<Response<ConsumerProfile>?>?
    ): SingleLiveEvent<Response<ConsumerProfile>?> {
        val tokenCheckLD = existingTokenCheckLD ?: SingleLiveEvent()
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            // With no logged-in profile there is nothing to validate, so a successful empty
            // response is posted instead.
            if (profileDao.getLoggedInAsync() == null) {
                tokenCheckLD.postValue(Response.success(null))
                return@launch
            }

            // Validates the token stored for the given profile id, falling back as described in
            // getProfileToken.
            val token = getProfileToken(id)
            val request = profileServices.validateProfileToken(token)
            val response = try {
                request.await()
            } catch (e: Throwable) {
                Timber.d(e, "Request Error")
                null
            }

            response?.let { consumer ->
                val errorBodyJson = consumer.errorBody()?.let { runCatching { JSONObject(it.string()) }.getOrNull() }
                // 401 cases: with a FailureCode and prepare set, the status goes to
                // profileTokenMonitor and the response is still delivered below. Without a
                // FailureCode, the token is refreshed and the check retried, and this run posts
                // nothing. With a FailureCode but no prepare, the response is delivered as is. An
                // error body that does not parse counts as having no FailureCode.
                if (consumer.code() == 401) {
                    if (errorBodyJson?.has("FailureCode") == true && prepare) {
                        _profileTokenMonitor.postValue(consumer.code())
                    } else if (errorBodyJson?.has("FailureCode") != true) {
                        refreshTokenThen {
                            // retry request
                            checkProfileTokenLegacy(id, prepare, tokenCheckLD)
                        }
                        return@launch
                    }
                }

                // On 200 the profile is stored and the plus flag recomputed in updateProfile. The
                // plus logo is then re-evaluated with that flag.
                if (consumer.code() == 200) {
                    consumer.body()?.let { profile ->
                        updateProfile(profile)

                        authenticationRepository.showPlusLogo(
                            authenticationRepository.isMVPDTVE,
                            authenticationRepository.mvpdPlusAllowed,
                            authenticationRepository.userPlusAllowed
                        )
                    }
                }

                // Every response that is not retried is posted, and the authorization date is
                // stamped afterwards whatever the status code.
                tokenCheckLD.postValue(consumer)
                updateProfileAuthorizedDate()
            }
        }
        return tokenCheckLD
    }

    /**
     * Suspend form of checkProfileTokenLegacy with the same 401 and 200 handling. Here the retry's
     * result is returned directly.
     */
    override suspend fun checkProfileToken(id: String, prepare: Boolean): Response<ConsumerProfile>? {
        return withContext(ioDispatcher) {

            if (profileDao.getLoggedInAsync() == null) {
                return@withContext Response.success(null)
            }

            val token = getProfileToken(id)
            val response = profileServices.validateProfileToken(token).await()

            // Reading the error body consumes it, so it is parsed once here and reused by both
            // FailureCode checks. A body that does not parse counts as having no FailureCode.
            val errorBodyJson = response.errorBody()?.let { runCatching { JSONObject(it.string()) }.getOrNull() }
            if (response.code() == 401) {
                if (errorBodyJson?.has("FailureCode") == true && prepare) {
                    _profileTokenMonitor.postValue(response.code())
                } else if (errorBodyJson?.has("FailureCode") != true) {
                    refreshToken()
                    return@withContext checkProfileToken(id, prepare)
                }
            }

            if (response.code() == 200) {
                response.body()?.let { profile ->
                    updateProfile(profile)
                    authenticationRepository.showPlusLogo(
                        authenticationRepository.isMVPDTVE,
                        authenticationRepository.mvpdPlusAllowed,
                        authenticationRepository.userPlusAllowed
                    )
                }
            }
            // Reached for every response that is not retried, including 401s carrying a
            // FailureCode, so the stored authorization date moves to now.
            updateProfileAuthorizedDate()
            return@withContext response
        }
    }

    /**
     * Stamps the current time as the stored authorization date, which checkAuthDate and the
     * downloads check read back.
     */
    private suspend fun updateProfileAuthorizedDate() {
        profileDao.updateAuthDate(Calendar.getInstance())
    }

    /**
     * Posts true when the stored authorization date is 30 or more whole days old. toDays
     * truncates, so 29 days 23 hours gives 29 and posts false, while exactly 30 days posts true.
     */
    override fun checkAuthDate(): SingleLiveEvent<Boolean> {
        val profileOlderThan30Days = SingleLiveEvent<Boolean>()
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            val loggedInAuthorizedDate = profileDao.checkAuthDate()

            val timeNow = Calendar.getInstance().timeInMillis

            val diff = timeNow - loggedInAuthorizedDate.timeInMillis

            val days = TimeUnit.MILLISECONDS.toDays(diff)


            profileOlderThan30Days.postValue(days > 29)
        }
        return profileOlderThan30Days
    }

    /**
     * Returns false with no logged-in profile. Otherwise it returns true while the authorization
     * date is at most 30 whole days old: 30 days 23 hours truncates to 30 and passes, 31 days does
     * not. Runs in the caller's context without switching dispatchers.
     */
    override suspend fun profileWasAuthenticatedRecentlyEnoughToPlayDownloads() : Boolean {

            val loggedIn = profileDao.getLoggedInAsync()

            if (loggedIn == null) {
                return false
            }

            val loggedInAuthorizedDate = profileDao.checkAuthDate()

            val timeNow = Calendar.getInstance().timeInMillis

            val diff = timeNow - loggedInAuthorizedDate.timeInMillis

            val days = TimeUnit.MILLISECONDS.toDays(diff)

            return days <= 30
    }

    /**
     * One-shot read of the logged-in profile, posting null when none is logged in.
     */
    override fun getProfileLoggedInLocal(): SingleLiveEvent<ConsumerProfile?> {
        val profileLoggedInLocal = SingleLiveEvent<ConsumerProfile?>()
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            val profileLocal = profileDao.getLoggedInAsync()
            profileLoggedInLocal.postValue(profileLocal)
        }
        return profileLoggedInLocal
    }

    /**
     * Refreshes the shared avatar LiveData and returns it at once. A null or empty stored avatar
     * is posted as an empty string, so observers never receive null from this method.
     */
    override fun getProfileAvatarLocal(): MutableLiveData<String> {
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            val avatar = profileDao.getLoggedInAvatarAsync()
            if (avatar.isNullOrEmpty()) {
                loggedInAvatar.postValue("")
            } else {
                loggedInAvatar.postValue(avatar)
            }
        }
        return loggedInAvatar
    }

    /**
     * Changes a PIN using the logged-in profile's token, then saves the token returned in the
     * response onto the profile with the given id.
     */
    override suspend fun updateProfilePin(newPin: String, id: String): Response<UpdatePinResponse?> {
        return withContext(ioDispatcher) {
            val token = getProfileToken()
            val response = profileServices.updateConsumerPin(token, UpdatePinPayload(newPin, id)).await()
            when {
                isBearerTokenExpired(response.errorBody(), response.code()) -> {
                    // retry request after refreshing token
                    refreshToken()
                    updateProfilePin(newPin, id)
                }
                else -> {
                    // otherwise, return the response
                    if (response.isSuccessful) {
                        response.body()?.let { pinReponse ->
                            profileDao.updateToken(id, pinReponse.token)
                        }
                    }
                    return@withContext response
                }
            }
        }
    }

    /**
     * Requests a child token authorized by the parent's token, then stores the returned token on
     * the child's row, so later getProfileToken(childId) calls use it.
     */
    override suspend fun getChildToken(
        parentId: String,
        childId: String
    ): Response<ChildTokenResponse?> {
        return withContext(ioDispatcher) {
            val token = getProfileToken(parentId)
            val response = profileServices.getChildToken(token, ChildTokenPayload(childId)).await()

            when {
                isBearerTokenExpired(response.errorBody(), response.code()) -> {
                    // retry request after refreshing token
                    refreshToken()
                    getChildToken(parentId, childId)
                }
                else -> {
                    // otherwise, return the response
                    if (response.isSuccessful) {
                        response.body()?.let { tokenReponse ->
                            profileDao.updateToken(childId, tokenReponse.token)
                        }
                    }
                    return@withContext response
                }
            }
        }
    }

    /**
     * Links a social login to the profile. The response is returned without any local write.
     */
    override suspend fun createSocialConsumerAuth(
        socialToken: String,
        type: Int,
        profileId: String
    ): Response<ConsumerProfile?> {
        return withContext(ioDispatcher) {

            val token = getProfileToken()
            val response =
                profileServices.createConsumerAuthSocial(token, SocialAuthPayload(socialToken, type, profileId)).await()

            when {
                isBearerTokenExpired(response.errorBody(), response.code()) -> {
                    // retry request after refreshing token
                    refreshToken()
                    createSocialConsumerAuth(socialToken, type, profileId)
                }
                else -> {
                    // otherwise, return the response
                    return@withContext response
                }
            }
        }
    }

    /**
     * Resolves the Authorization value. With the default empty id the logged-in profile is used,
     * otherwise the profile with that id. That profile's token goes through getCombinedToken. When
     * there is no such profile or it has no token, the current client token's authorizationValue
     * is used, and if that is also missing the result is empty.
     */
    private suspend fun getProfileToken(id: String = ""): String {
        return (
            when (id == "") {
                false -> profileDao.getProfileByIdAsync(id)
                true -> profileDao.getLoggedInAsync()
            }?.token?.let { AuthenticationInterceptor.getCombinedToken(it) }
                ?: AuthenticationInterceptor.getCurrentToken()?.authorizationValue
            ) ?: ""
    }

    /**
     * Same read as getProfileLoggedInLocal, posted into a new one-shot LiveData.
     */
    override fun getLoggedIn(): SingleLiveEvent<ConsumerProfile?> {
        val profileLiveData = SingleLiveEvent<ConsumerProfile?>()
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            profileLiveData.postValue(profileDao.getLoggedInAsync())
        }
        return profileLiveData
    }

    /**
     * Returns a household subscription for productId only when the logged-in profile also holds an
     * entitlement with that productId. Only the first product of each subscription is compared:
     * for productId 3, products [3, 5] match but [5, 3] do not.
     */
    override suspend fun getProductSubscription(productId: Int): HouseholdSubscription? {
        return withContext(ioDispatcher) {
            val loggedProfile = profileDao.getLoggedInAsync() ?: return@withContext null
            val productSubscription =
                loggedProfile.householdSubscriptions?.find { it.products?.get(0)?.productId == productId }
            if (productSubscription != null && loggedProfile.entitlements?.any { it.productId == productId } == true) {
                return@withContext productSubscription
            }
            return@withContext null
        }
    }

    /**
     * The plus flag and the subscription authentication details are cleared synchronously, so
     * showPlusLogo below sees false. The database logout, analytics reset and avatar clear run
     * later on IO and may finish after this method returns.
     */
    override fun setSignedOut() {
        authenticationRepository.userPlusAllowed = false
        authenticationRepository.clearSubscriptionAuthenticationDetails()

        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            profileDao.setAllLoggedOut()
            sessionAnalyticsServices.endSession()
            authenticationAnalyticsServices.reset()
            loggedInAvatar.postValue("")
        }
        authenticationRepository.showPlusLogo(
            authenticationRepository.isMVPDTVE,
            authenticationRepository.mvpdPlusAllowed,
            authenticationRepository.userPlusAllowed
        )
    }

    /**
     * One-shot local read of a profile by id; no network call is made.
     */
    override fun getProfileByIdLocalAsync(id: String): SingleLiveEvent<ConsumerProfile?> {
        val profileLiveData = SingleLiveEvent<ConsumerProfile?>()
        CoroutineScope(coroutineContextHandler(object {}.javaClass.enclosingMethod?.name ?: "coroutine")).launch {
            profileLiveData.postValue(profileDao.getProfileByIdAsync(id))
        }
        return profileLiveData
    }

    /**
     * Fetches a new client-credentials token. Request errors are logged and swallowed. onSuccess
     * runs only on a successful response, after the new token has been set on
     * AuthenticationInterceptor, so a failed refresh also skips the caller's retry.
     */
    private suspend fun refreshTokenThen(onSuccess: ((Response<TokenResponse>) -> Unit)? = null) {
        val request = profileServices.getTokenAsync(getTokenValues())
        val response = try {
            request.await()
        } catch (e: Throwable) {
            Timber.d(e, "Request Error")
            null
        }

        if (response?.isSuccessful == true) {
            AuthenticationInterceptor.setCurrentToken(response.body())
            onSuccess?.invoke(response)
        }
    }

    /**
     * Refresh used by the suspend methods. On success the new token is stored. Exceptions are not
     * caught, and an unsuccessful response leaves the current token unchanged without telling the
     * caller.
     */
    private suspend fun refreshToken() {
        withContext(ioDispatcher) {
            val response = profileServices.getTokenAsync(getTokenValues()).await()

            if (response.isSuccessful){
                AuthenticationInterceptor.setCurrentToken(response.body())
            }
        }
    }

    /**
     * With no logged-in profile, an identify call is made with null and an empty id, and the
     * session attempt then receives null.
     */
    override suspend fun tryStartingSession() {
        withContext(ioDispatcher) {
            val profile = profileDao.getLoggedInAsync()
            if (profile == null) {
                profileAnalyticsService.trackIdentifyPeoplePropertiesProfile(null, "")
            }
            sessionAnalyticsServices.tryStartingNewSession(profile)
        }
    }

    /**
     * Returns the billing product on success and null for any other response without an expired
     * token. On an expired token it refreshes and sends the request again.
     */
    override suspend fun getBillingDetails(productId: Int): Product? {
        return withContext(ioDispatcher) {
            val token = getProfileToken()
            val response = profileServices.getBillingDetails(token, productId).await()
            when {
                isBearerTokenExpired(response.errorBody(), response.code()) -> {
                    // Retry request
                    refreshToken()
                    return@withContext getBillingDetails(productId)
                }
                response.isSuccessful -> {
                    return@withContext response.body()
                }
                else -> return@withContext null
            }
        }
    }

    /**
     * Used by both token checks after a 200. It stores the profile, then derives the plus flag
     * from entitlements with productId 1. Example: entitlement productIds [1, 4] give true in both
     * places, while a null list posts null to userPlusAllowed but sets false on
     * authenticationRepository.
     */
    private suspend fun updateProfile(refreshedConsumerProfile: ConsumerProfile) {
        withContext(ioDispatcher) {
            updateProfileLocal(refreshedConsumerProfile)
            userPlusAllowed.postValue(refreshedConsumerProfile.entitlements?.any { entitlement -> entitlement.productId == 1 })
            authenticationRepository.userPlusAllowed =
                refreshedConsumerProfile.entitlements?.any { entitlement -> entitlement.productId == 1 }
                    ?: false
            featureManager.updateProfile(refreshedConsumerProfile)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. The event carries whether an alert
     * should be shown.
     */
    override fun signOutSubscriptionUser(showAlert: Boolean) {
        subscriptionUserSubscriptionEndedLD.value = SubscriptionEndEvent(showAlert)
    }

}
