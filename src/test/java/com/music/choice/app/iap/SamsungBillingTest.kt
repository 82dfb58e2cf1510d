package com.music.choice.app.iap

import android.app.Activity
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.ProcessCode
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.room.daos.PendingTransactionDao
import com.garmetia.stub.server.BackendServer
import com.music.choice.app.AppGraph
import com.music.choice.app.AppHost
import com.music.choice.app.AppTestRunner
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.repository.MediaServicesRepository
import com.music.choice.app.util.accounts.AccountSubscriptionGatherer
import com.music.choice.app.util.accounts.SubscriptionDataManagerFactory
import com.music.choice.app.util.accounts.SubscriptionPackage
import com.samsung.android.sdk.iap.lib.helper.StandInStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Subscribing through the store the build selects (Samsung, BillingModule), as the subscription
 * screen does: the packages of the base product, the backend's validation, the store's payment,
 * then the backend's subscription. The store stand-in is unpaid unless a test sets it to paid.
 */
@RunWith(AppTestRunner::class)
class SamsungBillingTest {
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

    /**
     * Resets the static flag so the next test starts with an unpaid store, whatever this one set.
     */
    @After
    fun unpaidStore() = StandInStore.setPaid(false)

    /** Buys the first package of the base product and waits until the store's answer is handled. */
    private suspend fun subscribeToBaseProduct(): SubscriptionPackage {
        val gathered = AppGraph.get<AccountSubscriptionGatherer>().getNewSubscriptionInfo()
        // The !! makes the test fail at once if the gathered data yields no base product.
        val base = AppGraph.get<SubscriptionDataManagerFactory>().create(gathered).apply { collectSubscriptionData() }.base!!
        val pkg = base.availablePackages.first()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val result = AppGraph.get<InAppPurchaseManager>().subscribe(activity, base.product, pkg, null, null)

        // Both tests expect SUCCESS, paid or not, so this result alone does not show that the
        // store was paid.
        assertEquals(SubscriptionResult.SUCCESS, result)
        val pending = AppGraph.get<PendingTransactionDao>()
        // Polls every 50 ms until the pending-transaction row is gone, which marks the store's
        // answer as handled; after 20 s withTimeout throws and the test fails.
        withTimeout(20_000) { while (pending.getPendingTransaction(pkg.storeProduct.idForPendingTransaction) != null) delay(50) }
        return pkg
    }

    @Test
    fun unpaidStoreOwnsNothingAndTheAccountStaysWithoutSubscription() = AppGraph.onMain {
        AppGraph.signUp("unpaid@example.org")

        val pkg = subscribeToBaseProduct()

        // An unpaid store leaves no purchase token. Size 0 also rules out a null list, since
        // assertEquals(0, null) fails.
        assertNull(AppGraph.get<BillingClientManager>().getPurchaseToken(pkg.storeProduct.sku))
        assertEquals(0, AppGraph.get<AccountRepository>().getHouseHoldSubscriptions()?.size)
    }

    @Test
    fun paidStorePurchaseIsValidatedAndTheAccountGainsTheProduct() = AppGraph.onMain {
        // Set before sign-up and subscribe, so the purchase sees a paid store.
        StandInStore.setPaid(true)
        AppGraph.signUp("paid@example.org")

        val pkg = subscribeToBaseProduct()

        val sku = pkg.storeProduct.sku
        assertEquals(sku, AppGraph.get<BillingClientManager>().getPurchaseToken(sku))
        // Refreshes from the backend, so this checks the server's record of the account rather
        // than local state.
        val account = AppGraph.get<AccountRepository>().refreshRemoteAccount()?.mcAccount
        assertEquals(listOf(pkg.zPackage.subscriptionSkuId), account?.householdSubscriptions?.map { it.subscriptionSkuId })
        assertEquals(listOf("All Access"), account?.entitlements?.map { it.productName })
        val track = CatalogContent.EMPTY_CONTENT.copy(contentId = "t1", contentType = ContentType.TRACK.value)
        // ProcessCode.None here shows that the gained subscription lets the track stream.
        assertEquals(ProcessCode.None.code, AppGraph.get<MediaServicesRepository>().getStreamingURL(track, false)?.processCode)
    }
}
