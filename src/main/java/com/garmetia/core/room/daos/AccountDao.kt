/*
 * Reads and updates MCAccount rows, with login state held in the isLoggedIn flag. setLoggedIn does
 * not clear other rows, so switching accounts needs setAllLoggedOut first; queries on the current
 * account resolve it through loggedInAccountQuery.
 */
package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.garmetia.core.room.entities.MCAccount
import com.garmetia.core.room.entities.MCAccountWithProfiles
import kotlinx.coroutines.flow.Flow
import java.util.Calendar

@Dao
interface AccountDao {

    /**
     * IGNORE: inserting a row whose key already exists leaves the stored row unchanged and raises
     * no error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNewAccount(account: MCAccount)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(account: MCAccount)

    @Query("UPDATE MCAccount SET isLoggedIn = 1 WHERE consumerAccountId=:id")
    suspend fun setLoggedIn(id: String): Int

    /**
     * WHERE 1 matches every row; the result is the number of rows changed.
     */
    @Query("UPDATE MCAccount SET isLoggedIn = 0 WHERE 1")
    suspend fun setAllLoggedOut(): Int

    @Transaction
    @Query("SELECT * FROM MCAccount WHERE isLoggedIn = 1")
    suspend fun getLoggedInAccountWithProfiles(): MCAccountWithProfiles?

    @Transaction
    @Query("SELECT * FROM MCAccount WHERE consumerAccountId=:accountId")
    suspend fun getMCAccountWithProfiles(accountId: String): MCAccountWithProfiles?

    @Transaction
    @Query("SELECT * FROM MCAccount WHERE isLoggedIn = 1")
    fun getLoggedInAccountWithProfilesFlow(): Flow<MCAccountWithProfiles?>

    /**
     * With no logged-in account the subquery yields NULL, and = NULL matches nothing, so this
     * returns null.
     */
    @Query("SELECT * FROM MCAccount WHERE consumerAccountId = $loggedInAccountQuery")
    suspend fun getLoggedInAsync(): MCAccount?

    @Query("SELECT * FROM MCAccount WHERE consumerAccountId = $loggedInAccountQuery")
    fun getLoggedIn(): Flow<MCAccount?>

    @Query("SELECT * FROM MCAccount WHERE consumerAccountId=:id")
    suspend fun getAccountByIdAsync(id: String): MCAccount?

    @Query("SELECT authDate from MCAccount WHERE consumerAccountId = $loggedInAccountQuery")
    suspend fun checkAuthDate(): Calendar

    /**
     * Returns 0 when no account is logged in.
     */
    @Query("UPDATE MCAccount SET authDate = :date WHERE consumerAccountId = $loggedInAccountQuery")
    suspend fun updateAuthDate(date: Calendar): Int

    /**
     * LIMIT 1 keeps the subquery scalar; with several flagged rows and no ORDER BY, which id it
     * picks is unspecified.
     */
    companion object {
        //Gets the current logged in user Account id
        const val loggedInAccountQuery =
            "(SELECT consumerAccountId FROM MCAccount WHERE isLoggedIn = 1 LIMIT 1)"
    }
}
