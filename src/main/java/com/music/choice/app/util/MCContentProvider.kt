/*
 * Exposes one shared authentication record, stored in a Room database, through Android's
 * ContentProvider interface. onCreate builds the database with its migrations and keeps the DAO,
 * which query, insert, update and delete all go through. query returns at most one row: the URI's
 * last path segment paired with the record as serialized by Converters. update reads that same
 * serialized form back from the UPDATED_DATA_KEY value, writes it and notifies observers of the
 * URI. insert instead builds the record field by field from separate ContentValues keys.
 */
package com.music.choice.app.util

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.core.net.toUri
import androidx.room.Room
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.garmetia.core.room.Converters
import com.garmetia.core.room.MCSharedDatabase
import com.garmetia.core.room.daos.SharedTVEAuthenticationDao
import com.garmetia.core.room.entities.SharedTVEAuthentication
import com.garmetia.core.room.migrations.MIGRATION_1_2
import com.garmetia.core.room.migrations.MIGRATION_2_3
import com.garmetia.core.room.migrations.MIGRATION_3_4
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * File name Room opens; changing it would make the provider open a different file, so any record
 * stored under the old name would not be found.
 */
private const val DBNAME = "sharedGarmetia.db"

@Singleton
class MCContentProvider : ContentProvider() {

    private lateinit var sharedDatabase: MCSharedDatabase
    /**
     * Null until onCreate assigns it; because every data method calls it with ?., a call made
     * before then writes nothing, and query returns an empty cursor.
     */
    private var tveAuthenticationDao: SharedTVEAuthenticationDao? = null

    companion object {
        private const val SCHEME = "content://"
        const val SELF_AUTHORITY = "com.music.choice.provider"
        private const val SHARED_AUTHORITY = "com.music.choice.family.provider"
        const val DATA_PATH = "SharedTVEAuthentication"
        const val UPDATED_DATA_KEY = "updatedData"

        val selfContentProviderSchemePath: Uri = SCHEME.plus(SELF_AUTHORITY).toUri()
        val sharedContentProviderSchemePath: Uri = SCHEME.plus(SHARED_AUTHORITY).toUri()
    }

    // Opens the shared database when the provider is created.
    override fun onCreate(): Boolean {
        // The platform attaches a context before calling onCreate, so the non-null assertion holds
        // here.
        context!!.apply {
            Room.databaseBuilder(
                this,
                MCSharedDatabase::class.java,
                DBNAME
            )
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
                .fallbackToDestructiveMigration().build().also {
                    sharedDatabase = it
                    tveAuthenticationDao = sharedDatabase.sharedTVEAuthenticationDao()
                }
        }
        return true

    }

    /**
     * Projection, selection, arguments and sort order are ignored; the cursor is built in memory
     * with two fixed columns.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        val sharedPreferencesColumns = arrayOf("key", "sharedTVEAuthString")
        val cursor = MatrixCursor(sharedPreferencesColumns)
        // Echoed into the key column, e.g. a URI ending in /SharedTVEAuthentication yields
        // "SharedTVEAuthentication"; null when the URI has no path.
        val lastSegment = uri.lastPathSegment
        // Blocks the calling thread until the DAO read finishes, since the cursor must be filled
        // before it is returned.
        val authentication = runBlocking {
            tveAuthenticationDao?.getSharedTVEAuthentication()
        }
        // With no stored record the cursor is returned with zero rows.
        if (authentication != null) {
            cursor.addRow(
                arrayOf(
                    lastSegment,
                    Converters().fromSharedTVEAuthentication(authentication)
                )
            )
        }

        // Registers the URI so observers are told of changes, such as the notifyChange sent by
        // update.
        cursor.setNotificationUri(context?.contentResolver, uri)
        return cursor

    }

    // Returns the MIME type of the shared authentication item.
    override fun getType(uri: Uri): String? {
        // The same item type is returned for every URI.
        return "vnd.android.cursor.item/$SELF_AUTHORITY.SharedTVEAuthentication"
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Runs on Dispatchers.IO with the logging handler and blocks the caller until the insert
        // completes.
        runBlocking(coroutineContextHandler("setSharedPreferences")) {
            if (values != null) {
                // Missing keys fall back to defaults: booleans to false, text to empty, ids to the
                // repository's INVALID constants, timestamps to 0; the session, user, household,
                // profile and token fields stay null.
                val sharedAuthentication = SharedTVEAuthentication(
                    0,
                    isMVPDTVE = values?.getAsBoolean(
                        "MVPD_TVE"
                    ) ?: false,
                    msoProducts = values?.getAsString(
                        "mso_products"
                    ) ?: "",
                    mvpdHomePage = values?.getAsString(
                        "MVPD_LINK_URL"
                    ) ?: "",
                    mvpdIconUrl = values?.getAsString(
                        "MVPD_ICON_URL"
                    ) ?: "",
                    mvpdId = values?.getAsInteger(
                        "MVPD_ID"
                    ) ?: TVEAuthenticationRepository.INVALID_MVPD,
                    mvpdIsWebLogin = values?.getAsBoolean(
                        "mvpd_is_tve_login"
                    ) ?: false,
                    mvpdName = values?.getAsString(
                        "MVPD_NAME"
                    ) ?: "",
                    mvpdSessionId = values?.getAsString(
                        "mvpd_session_id"
                    ),
                    mvpdUserId = values?.getAsString("user_id"),
                    regionId = values?.getAsInteger(
                        "region_id"
                    ) ?: TVEAuthenticationRepository.INVALID_REGION,
                    subscriptionUser = values?.getAsBoolean(
                        "restore_subscription"
                    ) ?: false,
                    subscriptionConsumerHouseholdId = values?.getAsString(
                        "consumer_household_id"
                    ),
                    subscriptionConsumerProfileId = values?.getAsString("consumer_profile_id"),
                    subscriptionToken = values?.getAsString(
                        "consumer_profile_token"
                    ),
                    tveHouseholdId = values?.getAsString(
                        "mvpd_household_id"
                    ),
                    tveLoginExpiration = values?.getAsLong(
                        "login_expiration"
                    ) ?: 0L,
                    tveLoginTimestamp = values?.getAsLong(
                        "tve_login_timestamp"
                    ) ?: 0L
                )
                tveAuthenticationDao?.insert(sharedAuthentication)
            }
        }
        return null
    }

    /**
     * Removes every stored record, whatever URI or selection is passed.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        tveAuthenticationDao?.deleteAllTVEAuthentication()
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        // Expects the whole record serialized under UPDATED_DATA_KEY, in the same form query
        // returns; when the converter yields null, nothing is written and no change is announced.
        val updatedAuthentication = Converters().toSharedTVEAuthentication(
            values?.getAsString(UPDATED_DATA_KEY)
        )
        updatedAuthentication?.let {
            // Written before returning, so that successive updates land in the order they are made.
            runBlocking(coroutineContextHandler("update")) {
                tveAuthenticationDao?.update(it)
                // Sent only after the write, inside the same block, so observers that re-query see
                // the new record.
                @Suppress("BlockingMethodInNonBlockingContext")
                context?.contentResolver?.notifyChange(uri, null)
            }
        }
        return 0
    }

    /**
     * Combines the IO dispatcher with a handler that logs failures tagged by operation, e.g.
     * "update error - <message>".
     */
    private fun coroutineContextHandler(operation: String): CoroutineContext {
        return Dispatchers.IO + object : CoroutineExceptionHandler {
            override val key = CoroutineExceptionHandler.Key
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                Timber.e("$operation error - %s", exception.message)
            }
        }
    }

}
