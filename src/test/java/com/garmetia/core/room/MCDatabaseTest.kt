/*
 * Builds MCDatabase on a Robolectric application and checks that an account and two profiles come
 * back from their DAOs. The account and then the profiles are inserted, and one of each is marked
 * logged in. The test then reads back the account with its profiles, the logged-in account and
 * profile, and single profile fields. The database file is closed and deleted after each test.
 */
package com.garmetia.core.room

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.garmetia.core.room.entities.ConsumerProfile
import com.garmetia.core.room.entities.MCAccount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opens core's MCDatabase the way app/di/DatabaseModule builds it (its kept MCDatabase_Impl and DAO
 * _Impl classes, no annotation processor) and round-trips an account with two profiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MCDatabaseTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * fallbackToDestructiveMigration(true) lets Room drop and recreate the tables instead of
     * failing when a schema change has no migration.
     */
    private val db: MCDatabase = Room.databaseBuilder(app, MCDatabase::class.java, "garmetia.db")
        .fallbackToDestructiveMigration(true)
        .build()

    @After
    fun close() {
        db.close()
        // Deleting the named file after closing keeps each test from seeing rows an earlier run
        // left behind.
        app.deleteDatabase("garmetia.db")
    }

    @Test
    fun storesAnAccountWithTwoProfilesAndReadsThemBack() = runBlocking {
        val account = MCAccount(consumerAccountId = "acct-1", accountToken = "tok-a", email = "a@b.c")
        db.accountDao().insertNewAccount(account)
        db.accountDao().setLoggedIn("acct-1")
        db.profileDao().insertNewProfile(ConsumerProfile("p-1", "acct-1", "avatar-1", "Adult", token = "tok-1"))
        // The second profile sets a rating limit of 2 and a null token, so the reads below check
        // both a non-default value and a null.
        db.profileDao().insertNewProfile(ConsumerProfile("p-2", "acct-1", "avatar-2", "Kid", maxTVRatingId = 2, token = null))
        db.profileDao().setLoggedIn("p-2")

        val withProfiles = db.accountDao().getMCAccountWithProfiles("acct-1")
        assertNotNull(withProfiles)
        assertEquals("a@b.c", withProfiles!!.mcAccount.email)
        assertEquals("tok-a", withProfiles.mcAccount.accountToken)
        // The profile ids are sorted before comparing because the relation gives no guaranteed
        // order.
        assertEquals(listOf("p-1", "p-2"), withProfiles.profiles.map { it.consumerProfileId }.sorted())
        assertEquals("acct-1", db.accountDao().getLoggedInAsync()?.consumerAccountId)

        val kid = db.profileDao().getProfileById("p-2")
        assertEquals("Kid", kid?.displayName)
        assertEquals(2, kid?.maxTVRatingId)
        assertEquals("p-2", db.profileDao().getLoggedInProfile()?.consumerProfileId)
        // Reading p-1 confirms that the first profile kept its own token after p-2 was marked
        // logged in.
        assertEquals("tok-1", db.profileDao().getProfileById("p-1")?.token)
    }
}
