package com.music.choice.app.repository

import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.ProcessCode
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.stub.server.BackendServer
import com.music.choice.app.AppGraph
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app's content repositories in MCApplication's graph against the backend stand-in: the
 * doorways (the bottom tabs) and the stream status the player asks for.
 */
@RunWith(AppTestRunner::class)
class ContentRepositoriesTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = AppHost.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    @Test
    fun doorwaysComeBackAsCatalogContentAndAreStoredAsTabs() = runBlocking {
        val repository = AppGraph.get<DoorwaysRepository>()
        // A null result becomes an empty list, so a missing response shows up as a name mismatch
        // rather than as a null pointer.
        val doorways = repository.getTopLevelDoorways(null)?.items.orEmpty()

        assertEquals(listOf("Music", "Videos", "Search", "My Music", "Karaoke", "Rooms"), doorways.map { it.contentName })
        // Every item must carry the DOORWAY subtype; the set collapses the six items into one
        // value.
        assertEquals(setOf(ContentSubType.DOORWAY.value), doorways.map { it.contentSubType }.toSet())
        // The stored tabs must hold the same ids in the same order as the fetched doorways.
        assertEquals(doorways.map { it.contentId }, repository.getStoredDoorways()?.items?.map { it.contentId })
    }

    @Test
    fun streamOfContentTheAccountHasNoSubscriptionForSaysSo() = runBlocking {
        // A fresh sign-up with no purchase, so the account holds no subscription.
        AppGraph.signUp("listener@example.org")
        val track = CatalogContent.EMPTY_CONTENT.copy(contentId = "t1", contentType = ContentType.TRACK.value)

        val status = AppGraph.get<MediaServicesRepository>().getStreamingURL(track, false)

        assertEquals(ProcessCode.NoAccountSubscription.code, status?.processCode)
    }
}
