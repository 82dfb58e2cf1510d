/*
 * Holds consumer profiles and marks the logged-in one with the isLoggedIn flag, alongside
 * per-profile tokens, sync dates and an auth date. loggedInProfileQuery is the subquery the
 * download and playlist DAOs embed, so whatever is flagged here decides what those DAOs return.
 * The two upsert methods insert with IGNORE and then, in the same transaction, patch each ignored
 * existing row through a field-limited UPDATE. Columns outside that list, such as isLoggedIn and
 * authorization, keep their values. Switching profiles needs setAllLoggedOut before setLoggedIn,
 * since setLoggedIn leaves other flags set.
 */
package com.music.choice.app.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.music.choice.app.room.entities.ConsumerEntitlements
import com.music.choice.app.room.entities.ConsumerProfile
import com.music.choice.app.room.entities.HouseholdSubscriptions
import java.util.Calendar

@Dao
interface ProfileDao {

    /**
     * Returns all flagged profiles; the LIMIT 1 reads pick among several in no defined order.
     */
    @Query("SELECT * FROM ConsumerProfile WHERE isLoggedIn = 1")
    suspend fun getLoggedIn(): List<ConsumerProfile>

    @Query("SELECT * FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1")
    suspend fun getLoggedInAsync(): ConsumerProfile?

    @Query("SELECT * FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1")
    fun getLoggedLD(): LiveData<ConsumerProfile?>

    /**
     * Returns the logged-in ConsumerProfileId, or null when none is flagged.
     */
    @Query("SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1")
    suspend fun getLoggedInAvatarAsync(): String?

    @Query("UPDATE ConsumerProfile SET isLoggedIn = 1 where ConsumerProfileId = :id")
    suspend fun setLoggedIn(id: String): Int

    /**
     * Returns the count of all profile rows, whether logged in or not.
     */
    @Query("UPDATE ConsumerProfile SET isLoggedIn = 0")
    suspend fun setAllLoggedOut(): Int

    /**
     * Returns one entry per input, in list order: the new rowid, or -1 where the key already
     * existed.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllProfiles(profiles: List<ConsumerProfile>): List<Long>

    /**
     * Uses the default ABORT conflict strategy, so an existing ConsumerProfileId throws.
     */
    @Insert
    suspend fun insertNewProfile(profile: ConsumerProfile)

    @Upsert
    fun update(profile: ConsumerProfile)

    @Query("SELECT * FROM ConsumerProfile WHERE ConsumerProfileId = :id")
    fun getProfileById(id: String): LiveData<ConsumerProfile?>

    @Query("SELECT * FROM ConsumerProfile WHERE ConsumerProfileId = :id")
    suspend fun getProfileByIdAsync(id: String): ConsumerProfile?

    @Query("SELECT * FROM ConsumerProfile WHERE households_nestToolsPIN = :id")
    suspend fun getKidsForParentId(id: String): List<ConsumerProfile>

    @Query("SELECT * FROM ConsumerProfile")
    fun getAllProfiles(): LiveData<List<ConsumerProfile>>

    @Query("SELECT * FROM ConsumerProfile")
    suspend fun getAllProfilesAsync(): List<ConsumerProfile>

    /**
     * Changes nothing when the id matches no profile.
     */
    @Query("UPDATE ConsumerProfile SET authorization = :token WHERE ConsumerProfileId = :id")
    suspend fun updateToken(id: String, token: String)

    @Query("UPDATE ConsumerProfile SET favoriteSyncDate = :date WHERE ConsumerProfileId = :id")
    suspend fun setFavoriteSyncDate(id: String, date: String)

    @Query("UPDATE ConsumerProfile SET historySyncDate = :date WHERE ConsumerProfileId = :id")
    suspend fun setHistorySyncDate(id: String, date: String)

    /**
     * Not suspend, so it blocks the calling thread.
     */
    @Query("DELETE FROM ConsumerProfile WHERE ConsumerProfileId = :id")
    fun deleteProfileById(id: String)

    /**
     * Runs as one transaction, so the inserts and follow-up updates commit or roll back together.
     */
    @Transaction
    fun upsertProfilesDevice(list: List<ConsumerProfile>) {
        val insertResult = insertAllProfiles(list)
        val updateList = arrayListOf<ConsumerProfile>()

        // For [A, B, C] and results [7, -1, 8], only B already existed, so only B is queued for
        // update.
        insertResult.forEachIndexed { index, result ->
            if (result == -1L) {
                updateList.add(list[index])
            }
        }

        if(updateList.isNotEmpty()){
            for(p in updateList){
                // firstName, lastName, entitlements and householdSubscriptions keep their stored
                // values here, unlike in upsertProfilesEdit.
                updateFieldsDevice(
                    p.displayName,
                    p.avatar,
                    p.maxTVRatingId,
                    p.emailVerification,
                    p.notifyEmailOption,
                    p.accessAuthorized,
                    p.deleted,
                    p.failedLoginAttempts,
                    p.failedLoginLockoutDateTime,
                    p.consumerProfileId)
            }
        }
    }


    /**
     * Same insert-then-patch flow as upsertProfilesDevice, but the patch also writes names and the
     * entitlement and subscription lists.
     */
    @Transaction
    fun upsertProfilesEdit(list: List<ConsumerProfile>) {
        val insertResult = insertAllProfiles(list)
        val updateList = arrayListOf<ConsumerProfile>()

        insertResult.forEachIndexed { index, result ->
            if (result == -1L) {
                updateList.add(list[index])
            }
        }

        if(updateList.isNotEmpty()){
            for(p in updateList){
                // A null entitlements or householdSubscriptions list is written as NULL, replacing
                // what was stored.
                updateFieldsEdit(
                    p.displayName,
                    p.firstName,
                    p.lastName,
                    p.avatar,
                    p.maxTVRatingId,
                    p.emailVerification,
                    p.notifyEmailOption,
                    p.accessAuthorized,
                    p.deleted,
                    p.failedLoginAttempts,
                    p.failedLoginLockoutDateTime,
                    p.consumerProfileId,
                    p.entitlements,
                    p.householdSubscriptions
                )
            }
        }
    }

    /**
     * List parameters bind as JSON text through Converters.fromEntitlements and
     * fromHouseholdSubscriptions.
     */
    @Query("UPDATE ConsumerProfile SET " +
            "displayName = :displayName, " +
            "firstName = :firstName, " +
            "lastName = :lastName, " +
            "avatar = :avatar, " +
            "maxTVRatingId = :maxTvRating, " +
            "emailVerification = :emailVerification, " +
            "notifyEmailOption = :notifyEmailOption, " +
            "accessAuthorized = :accessAuthorized, " +
            "deleted = :deleted, " +
            "failedLoginAttempts = :failedLoginAttempts, " +
            "failedLoginLockoutDateTime = :failedLoginLockOutDateTime, " +
            "entitlements = :entitlements, " +
            "householdSubscriptions = :householdSubscriptions " +
            "WHERE ConsumerProfileId = :id")
    fun updateFieldsEdit(
        displayName: String,
        firstName: String,
        lastName: String,
        avatar: String,
        maxTvRating: Int,
        emailVerification: Boolean,
        notifyEmailOption: Boolean,
        accessAuthorized: Boolean,
        deleted: Boolean,
        failedLoginAttempts: Int,
        failedLoginLockOutDateTime: String,
        id: String,
        entitlements: List<ConsumerEntitlements>?,
        householdSubscriptions: List<HouseholdSubscriptions>?
    )

    @Query("UPDATE ConsumerProfile SET " +
            "displayName = :displayName, " +
            "avatar = :avatar, " +
            "maxTVRatingId = :maxTvRating, " +
            "emailVerification = :emailVerification, " +
            "notifyEmailOption = :notifyEmailOption, " +
            "accessAuthorized = :accessAuthorized, " +
            "deleted = :deleted, " +
            "failedLoginAttempts = :failedLoginAttempts, " +
            "failedLoginLockoutDateTime = :failedLoginLockOutDateTime " +
            "WHERE ConsumerProfileId = :id")
    fun updateFieldsDevice(
        displayName: String,
        avatar: String,
        maxTvRating: Int,
        emailVerification: Boolean,
        notifyEmailOption: Boolean,
        accessAuthorized: Boolean,
        deleted: Boolean,
        failedLoginAttempts: Int,
        failedLoginLockOutDateTime: String,
        id: String
    )

    /**
     * There is no WHERE clause, so every profile gets this authDate, stored as epoch milliseconds;
     * returns the row count.
     */
    @Query("UPDATE ConsumerProfile SET authDate = :date")
    suspend fun updateAuthDate(date: Calendar): Int

    /**
     * Null when no profile is logged in.
     */
    @Query("SELECT authDate FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1")
    suspend fun checkAuthDate(): Calendar?

    companion object {
        // Must stay const: DAOs splice it into @Query strings, and annotation arguments only take
        // constants. LIMIT 1 yields at most one id even if several profiles are flagged.
        const val loggedInProfileQuery = "(SELECT ConsumerProfileId FROM ConsumerProfile WHERE isLoggedIn = 1 LIMIT 1)"
    }

}
