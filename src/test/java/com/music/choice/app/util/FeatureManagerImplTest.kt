/*
 * Builds MCAccount values in memory and hands each to a FeatureManagerImpl through a
 * MutableStateFlow, with no backend or DI graph. In these fixtures, product id 0 is the base
 * product, and an entitlement is tied to a household subscription by product id. The popup goes to
 * the static MediaServicesRepositoryImpl.contentEntitlementAlert, so the test clears it first and
 * idles the main looper before each read, letting any queued update land.
 */
package com.music.choice.app.util

import android.app.Application
import android.os.Looper
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.products.ContentSubTypes
import com.garmetia.core.models.products.EnabledContent
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.entities.ConsumerEntitlements
import com.garmetia.core.room.entities.MCAccount
import com.google.gson.Gson
import com.music.choice.app.repository.MediaServicesRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Who may play what: no base product means NeedsBaseProduct; with one, an item is Subscribed
 * through the household subscription of the entitlement that enables it, else NotSubscribed, with
 * the upsell popup only when asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureManagerImplTest {

    /**
     * Matches entitlement(0, "channel", "uclaudio"), the base product's entitlement in these
     * tests.
     */
    private val channel = CatalogContent.EMPTY_CONTENT.copy(contentId = "c1", contentType = "channel", contentSubType = "uclaudio")
    /**
     * Only an entitlement of type "track" with subtype "uclkaraoke" covers this item.
     */
    private val karaokeTrack = CatalogContent.EMPTY_CONTENT.copy(contentId = "k1", contentType = "track", contentSubType = "uclkaraoke")

    /**
     * One enabled content type holding a single subtype, whose second argument is null.
     */
    private fun entitlement(productId: Int, contentType: String, subType: String) =
        ConsumerEntitlements(productId = productId, enabledContent = listOf(EnabledContent(contentType, listOf(ContentSubTypes(subType, null)))))

    /**
     * Parsed from JSON, so field names follow the backend's casing; for example, subscription(2)
     * has id "hs2" and a Products list holding ProductId 2.
     */
    private fun subscription(productId: Int) =
        Gson().fromJson("""{"HouseholdSubscriptionId":"hs$productId","Products":[{"ProductId":$productId}]}""", HouseholdSubscription::class.java)

    /**
     * With a null account, setupFeatureManager is never called, and the manager runs with no
     * account at all.
     */
    private fun manager(account: MCAccount?) = FeatureManagerImpl().apply {
        account?.let { setupFeatureManager(MutableStateFlow(it)) }
    }

    @Test
    fun withoutAccountOrBaseProductTheBaseProductIsNeeded() {
        assertSame(FeatureManager.ContentAccessResult.NeedsBaseProduct, manager(null).checkContentAccessWithPopup(channel, false))

        val karaokeOnly = MCAccount(
            "a1",
            entitlements = listOf(entitlement(2, "track", "uclkaraoke")),
            householdSubscriptions = listOf(subscription(2))
        )
        // Both an entitlement and a matching subscription exist, but only for product 2, so the
        // base product is still missing.
        assertSame(FeatureManager.ContentAccessResult.NeedsBaseProduct, manager(karaokeOnly).checkContentAccessWithPopup(karaokeTrack, false))
    }

    @Test
    fun entitledContentIsSubscribedThroughItsHouseholdSubscription() {
        // Listed second, after product 2, so assertSame shows the result picks the subscription by
        // product id rather than the first one in the list.
        val base = subscription(0)
        val account = MCAccount(
            "a1",
            entitlements = listOf(entitlement(0, "channel", "uclaudio")),
            householdSubscriptions = listOf(subscription(2), base)
        )
        val result = manager(account).checkContentAccessWithPopup(channel, false)

        assertTrue(result is FeatureManager.ContentAccessResult.Subscribed)
        assertSame(base, (result as FeatureManager.ContentAccessResult.Subscribed).subscription)
    }

    @Test
    fun contentOutsideTheEntitlementsIsNotSubscribedAndShowsThePopupOnlyWhenAsked() {
        val account = MCAccount(
            "a1",
            entitlements = listOf(entitlement(0, "channel", "uclaudio")),
            householdSubscriptions = listOf(subscription(0))
        )
        val manager = manager(account)
        val alert = MediaServicesRepositoryImpl.contentEntitlementAlert
        // The alert is static and outlives a test, so it is cleared before the checks.
        alert.value = null

        assertSame(FeatureManager.ContentAccessResult.NotSubscribed, manager.checkContentAccessWithPopup(karaokeTrack, false))
        shadowOf(Looper.getMainLooper()).idle()
        // With the popup flag false, nothing reaches the alert.
        assertNull(alert.value)

        assertSame(FeatureManager.ContentAccessResult.NotSubscribed, manager.checkContentAccessWithPopup(karaokeTrack, true))
        shadowOf(Looper.getMainLooper()).idle()
        // With the flag true, the same NotSubscribed result also sets the alert.
        assertTrue(alert.value != null)
    }
}
