/*
 * Boots the app process: it configures and starts the MoEngage SDK, sets up its notification
 * channels where that applies, builds the Dagger graph that fills the injected fields, then sets
 * the Branch attribution level and the analytics app version. The injected fields are lateinit, so
 * anything that reads them needs injection to have run first. That includes the WorkManager
 * configuration and the analytics call at the end of onCreate. WorkManager gets its workers from
 * the injected factory instead of its default one.
 */
package com.music.choice.app

import android.app.Application
import android.os.Build
import androidx.work.Configuration
import com.google.android.gms.common.GoogleApiAvailability
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.pushbase.MoEPushHelper
import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.di.DaggerRootComponent
import com.music.choice.app.iap.BillingClientManager
import com.music.choice.app.worker.WorkerFactoryImpl
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.branch.referral.Branch
import io.branch.referral.Defines
import javax.inject.Inject

class MCApplication : Application(), HasAndroidInjector, Configuration.Provider {

    @Inject lateinit var injector: DispatchingAndroidInjector<Any>
    @Inject lateinit var workerFactory: WorkerFactoryImpl
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var inAppPurchaseManager: BillingClientManager

    override fun androidInjector(): DispatchingAndroidInjector<Any> = injector

    override fun onCreate() {
        super.onCreate()

        val moengage = MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID", DataCenter.DATA_CENTER_2)
            .configureFcm(FcmConfig(true))
            .configureNotificationMetaData(NotificationConfig(R.drawable.ic_mc_logo_text, R.drawable.notification_large_icon))
            .build()

        MoEngage.initialiseDefaultInstance(moengage)

        // Channel setup runs only when Play Services is available and the device is below API 33
        // (TIRAMISU); otherwise it is skipped.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == com.google.android.gms.common.ConnectionResult.SUCCESS) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                MoEPushHelper.getInstance().setUpNotificationChannels(applicationContext)
            }
        }

        // Fills the @Inject fields; reading analyticsTracker before this line would throw
        // UninitializedPropertyAccessException.
        DaggerRootComponent.factory()
            .create(this)
            .inject(this)

        Branch.getAutoInstance(this).setConsumerProtectionAttributionLevel(Defines.BranchAttributionLevel.FULL)

        analyticsTracker.setAppVersion("9.7.6036")

    }

    override fun onTerminate() {
        super.onTerminate()
        inAppPurchaseManager.endConnection()
    }

    /**
     * Hands the injected factory to WorkManager so it builds workers through it; injection must
     * have completed before WorkManager asks for this.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
