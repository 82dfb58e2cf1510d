/*
 * Wires the billing stack for Dagger. A BillingClientManager is chosen by matching a fixed partner
 * id against the BillingPartner ids, with an empty implementation as the fallback. The helper,
 * analytics manager and subscription gatherer are built here from repositories, DAOs and the named
 * io and background dispatchers. InAppPurchaseManager sits on top and receives the singleton
 * BillingClientManager, so every consumer in the component shares one manager. The helper and
 * gatherer are unscoped, so each injection site gets a fresh instance.
 */
package com.music.choice.app.di

import android.app.Application
import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService
import com.music.choice.app.iap.BillingClientHelper
import com.music.choice.app.iap.BillingClientHelperImpl
import com.music.choice.app.iap.BillingClientManager
import com.music.choice.app.iap.EmptyBillingClientManagerImpl
import com.music.choice.app.iap.InAppPurchaseManager
import com.music.choice.app.iap.InAppPurchaseManagerImpl
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.iap.SubscriptionStepAnalyticsManagerImpl
import com.music.choice.app.iap.google.GoogleBillingClientManagerImpl
import com.music.choice.app.iap.samsung.SamsungBillingClientManagerImpl
import com.music.choice.app.repository.AccountRepository
import com.music.choice.app.util.accounts.AccountSubscriptionGatherer
import com.music.choice.app.util.accounts.AccountSubscriptionGathererImpl
import com.garmetia.core.api.AuthServices
import com.garmetia.core.models.BillingPartner
import com.garmetia.core.room.daos.AccountDao
import com.garmetia.core.room.daos.PendingTransactionDao
import com.samsung.android.sdk.iap.lib.constants.HelperDefine
import com.samsung.android.sdk.iap.lib.helper.IapHelper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

/**
 * Module with that we can create instances of classes for Google/Samsung Billing
 */
@Module
class BillingModule {

    /**
     * Singleton, so every place that reports subscription steps shares one instance, which
     * combines the analytics tracker with account data read through AccountDao.
     */
    @Provides
    @Singleton
    fun provideSubscriptionStepAnalyticsManager(
        analyticsTracker: AnalyticsTracker,
        accountDao: AccountDao,
    ): SubscriptionStepAnalyticsManager =
        SubscriptionStepAnalyticsManagerImpl(analyticsTracker, accountDao)

    /**
     * No scope annotation, so Dagger builds a new gatherer for each injection; the numeric
     * argument is passed through unchanged to AccountSubscriptionGathererImpl.
     */
    @Provides
    fun provideAccountSubscriptionGatherer(
        authServices: AuthServices,
        accountRepository: AccountRepository,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext
    ): AccountSubscriptionGatherer =
        AccountSubscriptionGathererImpl(
            authServices, accountRepository, ioDispatcher, 186
        )

    /**
     * Singleton, so the partner choice below runs once per component and every consumer, including
     * InAppPurchaseManager, gets the same manager; the BillingClientHelper it receives is a new
     * unscoped instance that this manager keeps.
     */
    @Provides
    @Singleton
    fun provideBillingClientManager(
        application: Application,
        billingClientHelper: BillingClientHelper,
        pendingTransactionDao: PendingTransactionDao,
        subscriptionAnalyticsService: SubscriptionAnalyticsService,
        accountRepository: AccountRepository,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext,
        @Named("backgroundDispatcher") backgroundDispatcher: CoroutineContext,
    ): BillingClientManager {
        // id of the billing partner this build targets
        return when(7){
            // Each branch compares the literal subject with a partner id; Kotlin takes the first
            // matching branch, so if the Google id matched it would win over Samsung.
            BillingPartner.GOOGLE.id -> {
                GoogleBillingClientManagerImpl(
                    billingClientHelper,
                    application,
                    pendingTransactionDao,
                    subscriptionAnalyticsService,
                    accountRepository,
                    ioDispatcher,
                    backgroundDispatcher,
                )
            }
            // The Samsung variant needs a configured IapHelper instead of the Application that the
            // Google variant receives.
            BillingPartner.SAMSUNG.id -> {
                // apply sets the operation mode before the helper is handed over, so the manager
                // is never given the helper in its default mode.
                val mIapHelper = IapHelper.getInstance(application).apply {
                    //Change to operation mode
                    setOperationMode(HelperDefine.OperationMode.OPERATION_MODE_PRODUCTION)
                }
                // Apart from the IapHelper replacing the Application, it takes the same
                // dependencies in the same order as the Google variant.
                SamsungBillingClientManagerImpl(
                    billingClientHelper,
                    mIapHelper,
                    pendingTransactionDao,
                    subscriptionAnalyticsService,
                    accountRepository,
                    ioDispatcher,
                    backgroundDispatcher
                )
            }
            else -> {
                // Reached when the subject matches neither partner id, so consumers still receive
                // a non-null BillingClientManager.
                EmptyBillingClientManagerImpl()
            }

        }
    }

    /**
     * Unscoped: each request, such as the one from provideBillingClientManager, gets its own
     * BillingClientHelperImpl over the shared repositories, DAO and io dispatcher.
     */
    @Provides
    fun billingClientHelper(
        authServices: AuthServices,
        accountRepository: AccountRepository,
        subscriptionAnalyticsService: SubscriptionAnalyticsService,
        pendingTransactionDao: PendingTransactionDao,
        @Named("ioDispatcher") ioDispatcher: CoroutineContext
    ): BillingClientHelper = BillingClientHelperImpl(
        authServices,
        accountRepository,
        subscriptionAnalyticsService,
        pendingTransactionDao,
        ioDispatcher
    )

    /**
     * Singleton facade over the singleton BillingClientManager, so purchases started through it go
     * to whichever partner manager was selected above, together with PendingTransactionDao.
     */
    @Provides
    @Singleton
    fun provideInAppPurchaseManager(
        authServices: AuthServices,
        billingClientManager: BillingClientManager,
        pendingTransactionDao: PendingTransactionDao,
    ): InAppPurchaseManager =
        InAppPurchaseManagerImpl(authServices, billingClientManager, pendingTransactionDao)
}
