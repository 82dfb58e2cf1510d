package com.music.choice.app.di;

import android.app.Application;
import androidx.work.WorkManager;
import com.google.firebase.installations.FirebaseInstallations;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.AccountAnalyticsService;
import com.music.choice.app.analytics.service.AccountAnalyticsService_Factory;
import com.music.choice.app.analytics.service.PlaylistAnalyticsService;
import com.music.choice.app.analytics.service.PlaylistAnalyticsService_Factory;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.ProfileAnalyticsService_Factory;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.analytics.service.SessionAnalyticsServices_Factory;
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService;
import com.music.choice.app.iap.BillingClientHelper;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.model.mappers.UserHistoryToYouWatchedMapper;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.DeepLinkRepository;
import com.music.choice.app.repository.GlobalSettingsRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.music.choice.app.worker.WorkerServices;
import com.music.choice.app.worker.WorkerServices_Factory;
import com.music.choice.app.worker.factory.AuthorizationFactory;
import com.music.choice.app.worker.factory.AuthorizationFactory_Factory;
import com.music.choice.app.worker.factory.PlaylistWorkerDeleteFactory;
import com.music.choice.app.worker.factory.PlaylistWorkerDeleteFactory_Factory;
import com.music.choice.app.worker.factory.PlaylistWorkerUpdateFactory;
import com.music.choice.app.worker.factory.PlaylistWorkerUpdateFactory_Factory;
import com.music.choice.app.worker.factory.YouWatchedFactory;
import com.music.choice.app.worker.factory.YouWatchedFactory_Factory;
import com.music.choice.app.worker.service.mapper.CustomPlaylistToUpdatePlaylistData_Factory;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.AccountDao;
import com.garmetia.core.room.daos.PendingTransactionDao;
import com.garmetia.core.room.daos.PlaylistDao;
import com.garmetia.core.room.daos.ProfileDao;
import com.garmetia.core.room.daos.SearchHitDao;
import com.garmetia.core.room.daos.SessionEndDao;
import com.garmetia.core.room.daos.SessionStartDao;
import com.garmetia.core.room.daos.UserHistoryDao;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerRootComponent {

  /**
   * Every field holds a provider rather than an instance, so nothing is built until something
   * calls get() on it.
   */
  private static final class RootComponentImpl implements RootComponent {
    private Provider<Prefs> providePrefsProvider;

    private Provider<Application> applicationProvider;

    private Provider<MixpanelAPI> getMixpanelInstanceProvider;

    private Provider<FirebaseInstallations> provideFirebaseInstanceIdProvider;

    private Provider<GlobalSettingsRepository> provideGlobalSettingsRepositoryProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    private Provider<DeepLinkRepository> provideDeepLinkRepositoryProvider;

    private Provider<MCDatabase> provideMCDatabaseProvider;

    private Provider<SessionEndDao> provideSessionEndDaoProvider;

    private Provider<SessionStartDao> provideSessionStartDaoProvider;

    private Provider<WorkManager> provideWorkerModuleProvider;

    private Provider<WorkerServices> workerServicesProvider;

    private Provider<MediaAnalyticsManagerAccessor> provideMediaAnalyticsAccessorProvider;

    private Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

    private Provider<AuthServices> provideAuthServicesProvider;

    private Provider<TVEAuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<AccountDao> provideAccountDaoProvider;

    private Provider<ProfileServices> provideProfileServicesProvider;

    private Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

    private Provider<CoroutineContext> provideIODispatcherProvider;

    private Provider<CoroutineContext> provideBackgroundDispatcherProvider;

    private Provider<ProfileRepository> provideProfileServicesRepositoryProvider;

    private Provider<UserHistoryDao> provideUserHistoryDaoProvider;

    private Provider<YouWatchedRepository> provideYouWatchedRepositoryProvider;

    private Provider<UserHistoryToYouWatchedMapper> userHistoryToYouWatchedMapperProvider;

    private Provider<SearchHitDao> provideSearchHitsDaoProvider;

    private Provider<FeatureManager> provideFeatureManagerProvider;

    private Provider<YouWatchedFactory> youWatchedFactoryProvider;

    private Provider<PlaylistDao> provideCustomPlaylistDaoProvider;

    private Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider;

    private Provider<PlaylistWorkerUpdateFactory> playlistWorkerUpdateFactoryProvider;

    private Provider<PlaylistWorkerDeleteFactory> playlistWorkerDeleteFactoryProvider;

    private Provider<AuthServicesRepository> provideAuthServicesRepositoryProvider;

    private Provider<AccountAnalyticsService> accountAnalyticsServiceProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<AuthorizationFactory> authorizationFactoryProvider;

    private Provider<SubscriptionStepAnalyticsManager> provideSubscriptionStepAnalyticsManagerProvider;

    private Provider<SubscriptionAnalyticsService> provideSubscriptionAnalyticsServiceProvider;

    private Provider<PendingTransactionDao> providePendingTransactionDaoProvider;

    private Provider<BillingClientHelper> billingClientHelperProvider;

    private Provider<BillingClientManager> provideBillingClientManagerProvider;

    /**
     * Wires the providers in dependency order. Each factory's create call captures the provider
     * field's value at that moment, so a field must be assigned before any later line passes it.
     * Moving a line above the assignment of something it depends on hands that factory null.
     * Fields read here but not set here must already be assigned when this method runs. These
     * include applicationProvider, providePrefsProvider, provideMCDatabaseProvider,
     * provideAuthServicesProvider and the DAO and dispatcher providers.
     */
    private void initialize5(final AccountModule accountModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final AuthenticationServicesModule authenticationServicesModuleParam,
        final AuthServicesModule authServicesModuleParam, final BillingModule billingModuleParam,
        final CoroutineModule coroutineModuleParam, final DatabaseModule databaseModuleParam,
        final DeepLinkModule deepLinkModuleParam, final DoorwaysModule doorwaysModuleParam,
        final FavoritesRepositoryModule favoritesRepositoryModuleParam,
        final FeatureManagerModule featureManagerModuleParam,
        final GlobalSettingsModule globalSettingsModuleParam,
        final MediaAnalyticsModule mediaAnalyticsModuleParam,
        final MediaPlayerModule mediaPlayerModuleParam,
        final MediaServicesModule mediaServicesModuleParam,
        final MediaServicesRepositoryModule mediaServicesRepositoryModuleParam,
        final NavigationServicesModule navigationServicesModuleParam,
        final NavigationServicesRepositoryModule navigationServicesRepositoryModuleParam,
        final NowPlayingServicesModule nowPlayingServicesModuleParam,
        final TrackCollectorModule trackCollectorModuleParam,
        final PreferencesModule preferencesModuleParam,
        final ProfileServicesModule profileServicesModuleParam,
        final ProfileServicesRepositoryModule profileServicesRepositoryModuleParam,
        final RatingsModule ratingsModuleParam,
        final SearchRepositoryModule searchRepositoryModuleParam,
        final TokenInterceptorModule tokenInterceptorModuleParam,
        final VideoChannelModule videoChannelModuleParam, final WorkerModule workerModuleParam,
        final YouWatchedModule youWatchedModuleParam, final Application applicationParam) {
      // DoubleCheck memoizes: the first get() builds the tracker and every later get() on this
      // component returns that same instance. Concurrent first calls are locked so that only one
      // tracker is built. Nearly every analytics, repository and session provider below takes this
      // one, so they all share a single tracker.
      this.provideAnalyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsTrackerFactory.create(analyticsModuleParam, applicationProvider, providePrefsProvider, getMixpanelInstanceProvider, provideFirebaseInstanceIdProvider, provideGlobalSettingsRepositoryProvider, provideRatingsRepositoryProvider, provideApplicationScopeProvider));
      // Must follow the tracker assignment just above, which it captures.
      this.provideDeepLinkRepositoryProvider = DoubleCheck.provider(DeepLinkModule_ProvideDeepLinkRepositoryFactory.create(deepLinkModuleParam, provideGlobalSettingsRepositoryProvider, provideAnalyticsTrackerProvider, provideApplicationScopeProvider));
      this.provideSessionEndDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSessionEndDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      this.provideSessionStartDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSessionStartDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      this.provideWorkerModuleProvider = DoubleCheck.provider(WorkerModule_ProvideWorkerModuleFactory.create(workerModuleParam, applicationProvider));
      // Wraps the WorkManager provider from the line above; both yield one instance per component.
      this.workerServicesProvider = DoubleCheck.provider(WorkerServices_Factory.create(provideWorkerModuleProvider));
      this.provideMediaAnalyticsAccessorProvider = DoubleCheck.provider(AnalyticsModule_ProvideMediaAnalyticsAccessorFactory.create(analyticsModuleParam));
      // Placed after the deep link, session DAO, worker services and media accessor providers, all
      // of which it captures. The profile repository below takes it in turn.
      this.sessionAnalyticsServicesProvider = DoubleCheck.provider(SessionAnalyticsServices_Factory.create(applicationProvider, provideAnalyticsTrackerProvider, provideRatingsRepositoryProvider, provideDeepLinkRepositoryProvider, provideSessionEndDaoProvider, provideSessionStartDaoProvider, workerServicesProvider, provideMediaAnalyticsAccessorProvider));
      this.profileAnalyticsServiceProvider = DoubleCheck.provider(ProfileAnalyticsService_Factory.create(provideAnalyticsTrackerProvider, provideRatingsRepositoryProvider));
      // Depends on both the session and profile analytics providers, so it stays after them. The
      // YouWatched and account repositories below take it.
      this.provideProfileServicesRepositoryProvider = DoubleCheck.provider(ProfileServicesRepositoryModule_ProvideProfileServicesRepositoryFactory.create(profileServicesRepositoryModuleParam, provideAuthServicesProvider, provideProfileDaoProvider, provideAccountDaoProvider, sessionAnalyticsServicesProvider, profileAnalyticsServiceProvider, provideIODispatcherProvider, provideBackgroundDispatcherProvider));
      this.provideYouWatchedRepositoryProvider = DoubleCheck.provider(YouWatchedModule_ProvideYouWatchedRepositoryFactory.create(youWatchedModuleParam, provideUserHistoryDaoProvider, provideSearchHitsDaoProvider, provideProfileDaoProvider, providePrefsProvider, provideProfileServicesProvider, userHistoryToYouWatchedMapperProvider, provideProfileServicesRepositoryProvider, provideFeatureManagerProvider, provideRatingsRepositoryProvider, provideIODispatcherProvider));
      // Not memoized: each get() builds a new YouWatchedFactory. The repository and DAOs it
      // receives are still the shared instances.
      this.youWatchedFactoryProvider = YouWatchedFactory_Factory.create(provideProfileServicesProvider, provideProfileDaoProvider, provideUserHistoryDaoProvider, provideYouWatchedRepositoryProvider);
      this.provideCustomPlaylistDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCustomPlaylistDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      this.playlistAnalyticsServiceProvider = DoubleCheck.provider(PlaylistAnalyticsService_Factory.create(provideAnalyticsTrackerProvider));
      // The playlist update and delete factories follow the same per-request pattern. Both share
      // the memoized playlist DAO and playlist analytics service. The update-data mapper factory
      // takes no dependencies.
      this.playlistWorkerUpdateFactoryProvider = PlaylistWorkerUpdateFactory_Factory.create(provideCustomPlaylistDaoProvider, provideProfileServicesProvider, CustomPlaylistToUpdatePlaylistData_Factory.create(), playlistAnalyticsServiceProvider);
      this.playlistWorkerDeleteFactoryProvider = PlaylistWorkerDeleteFactory_Factory.create(provideProfileServicesProvider, playlistAnalyticsServiceProvider, provideCustomPlaylistDaoProvider);
      this.provideAuthServicesRepositoryProvider = DoubleCheck.provider(AuthServicesModule_ProvideAuthServicesRepositoryFactory.create(authServicesModuleParam, provideAuthServicesProvider, provideAuthenticationRepositoryProvider, provideIODispatcherProvider));
      this.accountAnalyticsServiceProvider = DoubleCheck.provider(AccountAnalyticsService_Factory.create(provideAnalyticsTrackerProvider));
      // Last link of the repository chain. It needs the auth services repository, profile
      // repository and account analytics assigned above. The authorization factory and both
      // billing providers below take it.
      this.provideAccountRepositoryProvider = DoubleCheck.provider(AccountModule_ProvideAccountRepositoryFactory.create(accountModuleParam, provideAuthServicesRepositoryProvider, provideAuthServicesProvider, provideAccountDaoProvider, provideProfileServicesRepositoryProvider, accountAnalyticsServiceProvider, provideAuthenticationRepositoryProvider, provideAnalyticsTrackerProvider, provideIODispatcherProvider, provideBackgroundDispatcherProvider));
      // Not memoized: a new AuthorizationFactory per request, each around the single account
      // repository.
      this.authorizationFactoryProvider = AuthorizationFactory_Factory.create(provideAccountRepositoryProvider);
      this.provideSubscriptionStepAnalyticsManagerProvider = DoubleCheck.provider(BillingModule_ProvideSubscriptionStepAnalyticsManagerFactory.create(billingModuleParam, provideAnalyticsTrackerProvider, provideAccountDaoProvider));
      // Captures the step analytics manager assigned on the line above, so the two must keep this
      // order.
      this.provideSubscriptionAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideSubscriptionAnalyticsServiceFactory.create(analyticsModuleParam, provideAccountDaoProvider, provideProfileDaoProvider, provideAuthenticationRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideAnalyticsTrackerProvider));
      this.providePendingTransactionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePendingTransactionDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      // Not wrapped in DoubleCheck: a new helper is created per request.
      this.billingClientHelperProvider = BillingModule_BillingClientHelperFactory.create(billingModuleParam, provideAuthServicesProvider, provideAccountRepositoryProvider, provideSubscriptionAnalyticsServiceProvider, providePendingTransactionDaoProvider, provideIODispatcherProvider);
      // The manager is one per component, while the helper provider passed in is not memoized. How
      // often the manager asks for a helper therefore decides how many helpers exist.
      this.provideBillingClientManagerProvider = DoubleCheck.provider(BillingModule_ProvideBillingClientManagerFactory.create(billingModuleParam, applicationProvider, billingClientHelperProvider, providePendingTransactionDaoProvider, provideSubscriptionAnalyticsServiceProvider, provideAccountRepositoryProvider, provideIODispatcherProvider, provideBackgroundDispatcherProvider));
    }
  }

}
