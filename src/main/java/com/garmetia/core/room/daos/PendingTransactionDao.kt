/*
 * Stores PendingTransaction rows looked up by the hyphenated product-id column, which has to be
 * backtick-quoted in SQL. getUnmatchedPendingTransactions returns rows whose product id is not in
 * the given list. Room expands that list into one placeholder per element.
 */
package com.garmetia.core.room.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.garmetia.core.room.entities.PendingTransaction

@Dao
interface PendingTransactionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: PendingTransaction)

    @Delete
    suspend fun delete(entry: PendingTransaction)

    /**
     * Returns null when no row has this product id.
     */
    @Query("SELECT * FROM PendingTransaction WHERE `product-id` = :productId")
    suspend fun getPendingTransaction(productId: String): PendingTransaction?

    @Query("SELECT * FROM PendingTransaction WHERE `product-id` NOT IN (:activeProductIds)")
    suspend fun getUnmatchedPendingTransactions(activeProductIds: List<String>): List<PendingTransaction>
}
