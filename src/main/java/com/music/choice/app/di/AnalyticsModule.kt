/*
 * Wires the analytics stack. One Mixpanel client and the Firebase installations handle feed a
 * single composite tracker, and every service and media manager here receives that same tracker.
 * The tracker, Mixpanel, Firebase, banner, accessor and subscription bindings are singletons. The
 * search service and the audio, video and queue managers are unscoped, so each injection builds a
 * new one that still shares the singleton tracker.
 */
package com.music.choice.app.di

import android.app.Application
import com.google.firebase.installations.FirebaseInstallations
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.music.choice.app.analytics.AnalyticsTracker
import com.music.choice.app.analytics.BranchTracker
import com.music.choice.app.analytics.CompositeAnalyticsTracker
import com.music.choice.app.analytics.MixpanelTracker
import com.music.choice.app.analytics.MoEngageTracker
import com.music.choice.app.analytics.service.SearchAnalyticsService
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService
import com.music.choice.app.analytics.service.SubscriptionAnalyticsServiceImpl
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager
import com.music.choice.app.repository.GlobalSettingsRepository
import com.music.choice.app.repository.MediaAnalyticsRepository
import com.music.choice.app.repository.RatingsRepository
import com.music.choice.app.repository.TVEAuthenticationRepository
import com.music.choice.app.util.player.analytics.AudioChannelAnalyticsManager
import com.music.choice.app.util.player.analytics.BannerAnalyticsManager
import com.music.choice.app.util.player.analytics.DefaultMediaAnalyticsManagerAccessor
import com.music.choice.app.util.player.analytics.MediaAnalyticsEventBuilder
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor
import com.music.choice.app.util.player.analytics.QueueAnalyticsManager
import com.music.choice.app.util.player.analytics.VideoChannelAnalyticsManager
import com.garmetia.core.Prefs
import com.garmetia.core.api.MediaServices
import com.garmetia.core.room.daos.AccountDao
import com.garmetia.core.room.daos.ProfileDao
import dagger.Module
import dagger.Provides
import io.branch.referral.Branch
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

@Module
class AnalyticsModule {

    /**
     * One Mixpanel client for the app. The same instance reaches MixpanelTracker, MoEngageTracker
     * and BranchTracker through provideAnalyticsTracker.
     */
    @Provides
    @Singleton
    fun getMixpanelInstance(application: Application): MixpanelAPI =
        MixpanelAPI.getInstance(application, "YOUR_MIXPANEL_TOKEN", true)

    /**
     * Returns the FirebaseInstallations of the default Firebase app, so that app must be
     * initialized before this binding is first injected.
     */
    @Provides
    @Singleton
    fun provideFirebaseInstanceId(): FirebaseInstallations = FirebaseInstallations.getInstance()

    /**
     * One tracker for the whole app: every event goes to Mixpanel, MoEngage and Branch in turn.
     */
    @Provides
    @Singleton
    fun provideAnalyticsTracker(
        application: Application,
        prefs: Prefs,
        mixpanel: MixpanelAPI,
        firebaseInstanceId: FirebaseInstallations,
        globalSettingsRepository: GlobalSettingsRepository,
        ratingsRepository: RatingsRepository,
        applicationScope: CoroutineScope
    ): AnalyticsTracker = CompositeAnalyticsTracker().apply {
        // MixpanelTracker gets the same settings and ratings repositories and application-wide
        // CoroutineScope that MoEngageTracker receives below.
        addTracker(MixpanelTracker(globalSettingsRepository, ratingsRepository, mixpanel, applicationScope))
        addTracker(
            MoEngageTracker(
                application,
                prefs,
                mixpanel,
                firebaseInstanceId,
                globalSettingsRepository,
                ratingsRepository,
                applicationScope
            )
        )
        // Branch.getAutoInstance sets up Branch from the application if needed and returns its
        // shared instance. Branch is therefore initialized as a side effect of building this
        // tracker.
        addTracker(BranchTracker(application, Branch.getAutoInstance(application), mixpanel))
    }

    /**
     * Unscoped: each injection gets its own SearchAnalyticsService, though all of them report
     * through the singleton tracker.
     */
    @Provides
    fun getSearchAnalyticsService(analyticsTracker: AnalyticsTracker): SearchAnalyticsService =
        SearchAnalyticsService(analyticsTracker)

    /**
     * One banner manager shared across the app, reporting through the composite tracker.
     */
    @Provides
    @Singleton
    fun provideBannerAnalyticsManager(analyticsTracker: AnalyticsTracker): BannerAnalyticsManager =
        BannerAnalyticsManager(analyticsTracker)

    /**
     * A single accessor object for the app, created without dependencies.
     */
    @Provides
    @Singleton
    fun provideMediaAnalyticsAccessor(): MediaAnalyticsManagerAccessor =
        DefaultMediaAnalyticsManagerAccessor()

    /**
     * Unscoped, like the video and queue managers below, so every injection site gets a separate
     * manager. Each receives the context named backgroundDispatcher.
     */
    @Provides
    fun provideAudioChannelAnalyticsService(
        analyticsTracker: AnalyticsTracker,
        mediaAnalyticsRepository: MediaAnalyticsRepository,
        eventBuilder: MediaAnalyticsEventBuilder,
        @Named("backgroundDispatcher") backgroundDispatcher: CoroutineContext
    ): AudioChannelAnalyticsManager = AudioChannelAnalyticsManager(
        analyticsTracker,
        mediaAnalyticsRepository,
        eventBuilder,
        backgroundDispatcher
    )

    /**
     * Wired like the audio manager, plus MediaServices and RatingsRepository, which only this
     * manager takes.
     */
    @Provides
    fun provideVideoChannelAnalyticsService(
        mediaServices: MediaServices,
        ratingsRepository: RatingsRepository,
        analyticsTracker: AnalyticsTracker,
        mediaAnalyticsRepository: MediaAnalyticsRepository,
        eventBuilder: MediaAnalyticsEventBuilder,
        @Named("backgroundDispatcher") backgroundDispatcher: CoroutineContext
    ): VideoChannelAnalyticsManager = VideoChannelAnalyticsManager(
        mediaServices,
        ratingsRepository,
        analyticsTracker,
        mediaAnalyticsRepository,
        eventBuilder,
        backgroundDispatcher
    )

    /**
     * Builds a new queue manager per injection, wired exactly like the audio manager.
     */
    @Provides
    fun provideQueueAnalyticsService(
        analyticsTracker: AnalyticsTracker,
        mediaAnalyticsRepository: MediaAnalyticsRepository,
        eventBuilder: MediaAnalyticsEventBuilder,
        @Named("backgroundDispatcher") backgroundDispatcher: CoroutineContext
    ): QueueAnalyticsManager = QueueAnalyticsManager(
        analyticsTracker,
        mediaAnalyticsRepository,
        eventBuilder,
        backgroundDispatcher
    )

    /**
     * Singleton binding of the interface to SubscriptionAnalyticsServiceImpl. It is built from
     * both DAOs, TVE authentication, the subscription step manager and the shared tracker.
     */
    @Provides
    @Singleton
    fun provideSubscriptionAnalyticsService(
        accountDao: AccountDao,
        profileDao: ProfileDao,
        tveAuthenticationRepository: TVEAuthenticationRepository,
        subscriptionStepAnalyticsManager: SubscriptionStepAnalyticsManager,
        analyticsTracker: AnalyticsTracker
    ): SubscriptionAnalyticsService = SubscriptionAnalyticsServiceImpl(
        accountDao,
        profileDao,
        tveAuthenticationRepository,
        subscriptionStepAnalyticsManager,
        analyticsTracker
    )
}
