package com.music.choice.app.di;

import android.app.Application;
import com.google.firebase.installations.FirebaseInstallations;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.music.choice.app.api.AuthenticationServicesInterceptor;
import com.music.choice.app.api.AuthenticationServicesInterceptor_Factory;
import com.music.choice.app.api.MediaServicesInterceptor;
import com.music.choice.app.api.MediaServicesInterceptor_Factory;
import com.music.choice.app.api.ProfileServicesInterceptor;
import com.music.choice.app.api.ProfileServicesInterceptor_Factory;
import com.music.choice.app.api.TokenManager;
import com.music.choice.app.model.mappers.UserHistoryToYouWatchedMapper_Factory;
import com.music.choice.app.repository.GlobalSettingsRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.worker.factory.FavoriteWorkerPeriodicFactory;
import com.music.choice.app.worker.factory.FavoriteWorkerPeriodicFactory_Factory;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.api.TokenServices;
import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.AccountDao;
import com.garmetia.core.room.daos.FavoritesDao;
import com.garmetia.core.room.daos.GlobalSettingsDao;
import com.garmetia.core.room.daos.ProfileDao;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the application-wide dependency graph; RootComponentImpl does all of the wiring.
 */
public final class DaggerRootComponent {
  /**
   * Providers are assigned in initialize3 and then in initialize4. Each create call reads a
   * field's current value, so a field read before it is assigned wires in null.
   */
  private static final class RootComponentImpl implements RootComponent {
    private Provider<ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory> accountDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAccountFormFragment.AccountFormFragmentSubcomponent.Factory> accountFormFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent.Factory> allTabFragmentSubcomponentFactoryProvider;

    private Provider<Application> applicationProvider;

    private Provider<AuthenticationServicesInterceptor> authenticationServicesInterceptorProvider;

    private Provider<ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent.Factory> avatarPickerFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent.Factory> changeSubscriptionPeriodFragmentSubcomponentFactoryProvider;

    private Provider<FavoriteWorkerPeriodicFactory> favoriteWorkerPeriodicFactoryProvider;

    private Provider<ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent.Factory> forgotPasswordFollowUpFragmentSubcomponentFactoryProvider;

    private Provider<MixpanelAPI> getMixpanelInstanceProvider;

    private Provider<ViewModule_ContributeKaraokeTabFragment.KaraokeTabFragmentSubcomponent.Factory> karaokeTabFragmentSubcomponentFactoryProvider;

    private Provider<MediaServicesInterceptor> mediaServicesInterceptorProvider;

    private Provider<ViewModule_ContributeNoConnectionFragment.NoConnectionFragmentSubcomponent.Factory> noConnectionFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeOverflowDoorwayFragment.OverflowDoorwayFragmentSubcomponent.Factory> overflowDoorwayFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent.Factory> playerFullScreenOverlayFragmentSubcomponentFactoryProvider;

    private Provider<ProfileServicesInterceptor> profileServicesInterceptorProvider;

    private Provider<AccountDao> provideAccountDaoProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<AuthServices> provideAuthServicesProvider;

    private Provider<Retrofit> provideAuthServicesRetrofitProvider;

    private Provider<Retrofit> provideAuthServicesRetrofitProvider2;

    private Provider<TVEAuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<CoroutineContext> provideBackgroundDispatcherProvider;

    private Provider<FavoritesDao> provideFavoritesDaoProvider;

    private Provider<FeatureManager> provideFeatureManagerProvider;

    private Provider<FirebaseInstallations> provideFirebaseInstanceIdProvider;

    private Provider<GlobalSettingsDao> provideGlobalSettingsDaoProvider;

    private Provider<GlobalSettingsRepository> provideGlobalSettingsRepositoryProvider;

    /**
     * There are four separate OkHttpClient bindings: token, profile, auth and media, numbered in
     * the order they are wired.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<OkHttpClient> provideHttpClientProvider2;

    private Provider<OkHttpClient> provideHttpClientProvider3;

    private Provider<OkHttpClient> provideHttpClientProvider4;

    private Provider<CoroutineContext> provideIODispatcherProvider;

    private Provider<MCDatabase> provideMCDatabaseProvider;

    private Provider<MediaServices> provideMediaServicesProvider;

    private Provider<Retrofit> provideMediaServicesRetrofitProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<ProfileServices> provideProfileServicesProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<Retrofit> provideTokenRetrofitProvider;

    private Provider<TokenServices> provideTokenServicesProvider;

    private Provider<ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent.Factory> queueFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent.Factory> roomDialogHostSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory> subscriptionDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Inside the anonymous Provider classes below, this means the Provider itself. This field
     * gives them a named reference to the component instead.
     */
    private final RootComponentImpl rootComponentImpl = this;

    // Wires the view subcomponent factories and the preferences, database and token providers.
    private void initialize3(final AccountModule accountModule, final AnalyticsModule analyticsModule,
        final AuthenticationServicesModule authenticationServicesModule,
        final AuthServicesModule authServicesModule, final BillingModule billingModule,
        final CoroutineModule coroutineModule, final DatabaseModule databaseModule,
        final DeepLinkModule deepLinkModule, final DoorwaysModule doorwaysModule,
        final FavoritesRepositoryModule favoritesRepositoryModule,
        final FeatureManagerModule featureManagerModule,
        final GlobalSettingsModule globalSettingsModule,
        final MediaAnalyticsModule mediaAnalyticsModule, final MediaPlayerModule mediaPlayerModule,
        final MediaServicesModule mediaServicesModule,
        final MediaServicesRepositoryModule mediaServicesRepositoryModule,
        final NavigationServicesModule navigationServicesModule,
        final NavigationServicesRepositoryModule navigationServicesRepositoryModule,
        final NowPlayingServicesModule nowPlayingServicesModule,
        final TrackCollectorModule trackCollectorModule, final PreferencesModule preferencesModule,
        final ProfileServicesModule profileServicesModule,
        final ProfileServicesRepositoryModule profileServicesRepositoryModule,
        final RatingsModule ratingsModule, final SearchRepositoryModule searchRepositoryModule,
        final TokenInterceptorModule tokenInterceptorModule,
        final VideoChannelModule videoChannelModule, final WorkerModule workerModule,
        final YouWatchedModule youWatchedModule, final Application application) {
      // Each get() returns a new, lightweight factory that holds rootComponentImpl, so fragment
      // subcomponents resolve their bindings from this root graph. These factories are not
      // memoized.
      this.playerFullScreenOverlayFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent.Factory get(
            ) {
          return new PlayerFullScreenOverlayFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.queueFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent.Factory get(
            ) {
          return new QueueFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.allTabFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent.Factory get(
            ) {
          return new AllTabFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.noConnectionFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeNoConnectionFragment.NoConnectionFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeNoConnectionFragment.NoConnectionFragmentSubcomponent.Factory get(
            ) {
          return new NoConnectionFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.overflowDoorwayFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeOverflowDoorwayFragment.OverflowDoorwayFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeOverflowDoorwayFragment.OverflowDoorwayFragmentSubcomponent.Factory get(
            ) {
          return new OverflowDoorwayFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.roomDialogHostSubcomponentFactoryProvider = new Provider<ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent.Factory get(
            ) {
          return new RoomDialogHostSubcomponentFactory(rootComponentImpl);
        }
      };
      this.avatarPickerFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent.Factory get(
            ) {
          return new AvatarPickerFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.accountDetailsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory get(
            ) {
          return new AccountDetailsFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.accountFormFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeAccountFormFragment.AccountFormFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeAccountFormFragment.AccountFormFragmentSubcomponent.Factory get(
            ) {
          return new AccountFormFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.subscriptionDetailsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeSubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeSubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory get(
            ) {
          return new SubscriptionDetailsFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.karaokeTabFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeKaraokeTabFragment.KaraokeTabFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeKaraokeTabFragment.KaraokeTabFragmentSubcomponent.Factory get(
            ) {
          return new KaraokeTabFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.changeSubscriptionPeriodFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent.Factory get(
            ) {
          return new ChangeSubscriptionPeriodFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.forgotPasswordFollowUpFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent.Factory get(
            ) {
          return new ForgotPasswordFollowUpFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      // InstanceFactory rejects a null Application. Every Application-based binding below reads
      // this provider, so it is assigned before them.
      this.applicationProvider = InstanceFactory.create(application);
      // DoubleCheck makes a binding lazy and memoized. The module method runs on the first get()
      // under a lock, and later calls return that same object for this component's lifetime.
      this.providePrefsProvider = DoubleCheck.provider(PreferencesModule_ProvidePrefsFactory.create(preferencesModule, applicationProvider));
      this.provideFeatureManagerProvider = DoubleCheck.provider(FeatureManagerModule_ProvideFeatureManagerFactory.create(featureManagerModule));
      // The same IO dispatcher instance goes to the authentication repository below and to the
      // ratings repository in initialize4.
      this.provideIODispatcherProvider = DoubleCheck.provider(CoroutineModule_ProvideIODispatcherFactory.create(coroutineModule));
      // This takes the memoized prefs, feature manager and IO dispatcher, so those three are
      // assigned before it.
      this.provideAuthenticationRepositoryProvider = DoubleCheck.provider(AuthenticationServicesModule_ProvideAuthenticationRepositoryFactory.create(authenticationServicesModule, provideFeatureManagerProvider, providePrefsProvider, applicationProvider, provideIODispatcherProvider));
      // There is one database per component. Every DAO here and in initialize4 is taken from this
      // instance, so the DAO providers are assigned after it. Nothing is opened until a first
      // get().
      this.provideMCDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideMCDatabaseFactory.create(databaseModule, applicationProvider));
      this.provideAccountDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAccountDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      this.provideProfileDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideProfileDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      // The account and profile DAO providers passed in here must already be assigned.
      this.provideTokenManagerProvider = DoubleCheck.provider(TokenInterceptorModule_ProvideTokenManagerFactory.create(tokenInterceptorModule, provideAccountDaoProvider, provideProfileDaoProvider));
      // Unlike the profile, auth and media clients, this client is built without an interceptor.
      // All three interceptors depend on provideTokenServicesProvider, which sits on top of this
      // client, so adding one of them here would make the graph cyclic.
      this.provideHttpClientProvider = DoubleCheck.provider(TokenInterceptorModule_ProvideHttpClientFactory.create(tokenInterceptorModule));
      this.provideTokenRetrofitProvider = DoubleCheck.provider(TokenInterceptorModule_ProvideTokenRetrofitFactory.create(tokenInterceptorModule, provideHttpClientProvider));
      this.provideTokenServicesProvider = DoubleCheck.provider(TokenInterceptorModule_ProvideTokenServicesFactory.create(tokenInterceptorModule, provideTokenRetrofitProvider));
    }

    // Wires the service clients, remaining DAOs, analytics and repositories.
    private void initialize4(final AccountModule accountModule, final AnalyticsModule analyticsModule,
        final AuthenticationServicesModule authenticationServicesModule,
        final AuthServicesModule authServicesModule, final BillingModule billingModule,
        final CoroutineModule coroutineModule, final DatabaseModule databaseModule,
        final DeepLinkModule deepLinkModule, final DoorwaysModule doorwaysModule,
        final FavoritesRepositoryModule favoritesRepositoryModule,
        final FeatureManagerModule featureManagerModule,
        final GlobalSettingsModule globalSettingsModule,
        final MediaAnalyticsModule mediaAnalyticsModule, final MediaPlayerModule mediaPlayerModule,
        final MediaServicesModule mediaServicesModule,
        final MediaServicesRepositoryModule mediaServicesRepositoryModule,
        final NavigationServicesModule navigationServicesModule,
        final NavigationServicesRepositoryModule navigationServicesRepositoryModule,
        final NowPlayingServicesModule nowPlayingServicesModule,
        final TrackCollectorModule trackCollectorModule, final PreferencesModule preferencesModule,
        final ProfileServicesModule profileServicesModule,
        final ProfileServicesRepositoryModule profileServicesRepositoryModule,
        final RatingsModule ratingsModule, final SearchRepositoryModule searchRepositoryModule,
        final TokenInterceptorModule tokenInterceptorModule,
        final VideoChannelModule videoChannelModule, final WorkerModule workerModule,
        final YouWatchedModule youWatchedModule, final Application application) {
      // This reads providePrefsProvider, provideAuthenticationRepositoryProvider,
      // provideTokenManagerProvider and provideTokenServicesProvider, all set in initialize3, so
      // initialize3 must run before this method.
      this.profileServicesInterceptorProvider = ProfileServicesInterceptor_Factory.create(providePrefsProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideTokenServicesProvider);
      // The interceptor provider above is not wrapped in DoubleCheck, so each get() builds a new
      // interceptor. Memoizing this client means it builds one and keeps it.
      this.provideHttpClientProvider2 = DoubleCheck.provider(ProfileServicesModule_ProvideHttpClientFactory.create(profileServicesModule, profileServicesInterceptorProvider));
      // This Retrofit is built by ProfileServicesModule on the profile client and feeds
      // ProfileServices. AuthServices uses provideAuthServicesRetrofitProvider2 instead.
      this.provideAuthServicesRetrofitProvider = DoubleCheck.provider(ProfileServicesModule_ProvideAuthServicesRetrofitFactory.create(profileServicesModule, provideHttpClientProvider2));
      this.provideProfileServicesProvider = DoubleCheck.provider(ProfileServicesModule_ProvideProfileServicesFactory.create(profileServicesModule, provideAuthServicesRetrofitProvider));
      this.provideFavoritesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideFavoritesDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      // Not memoized, so each get() constructs a new FavoriteWorkerPeriodicFactory. The profile
      // services and DAOs it receives are still the shared memoized ones.
      this.favoriteWorkerPeriodicFactoryProvider = FavoriteWorkerPeriodicFactory_Factory.create(provideProfileServicesProvider, provideFavoritesDaoProvider, provideProfileDaoProvider);
      this.provideUserHistoryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserHistoryDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      this.provideSearchHitsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSearchHitsDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      this.userHistoryToYouWatchedMapperProvider = DoubleCheck.provider(UserHistoryToYouWatchedMapper_Factory.create());
      // Memoized, unlike the profile and media interceptors, so every consumer of this provider
      // shares one interceptor.
      this.authenticationServicesInterceptorProvider = DoubleCheck.provider(AuthenticationServicesInterceptor_Factory.create(providePrefsProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideTokenServicesProvider));
      this.provideHttpClientProvider3 = DoubleCheck.provider(AuthServicesModule_ProvideHttpClientFactory.create(authServicesModule, applicationProvider, authenticationServicesInterceptorProvider));
      this.provideAuthServicesRetrofitProvider2 = DoubleCheck.provider(AuthServicesModule_ProvideAuthServicesRetrofitFactory.create(authServicesModule, provideHttpClientProvider3));
      this.provideAuthServicesProvider = DoubleCheck.provider(AuthServicesModule_ProvideAuthServicesFactory.create(authServicesModule, provideAuthServicesRetrofitProvider2));
      this.getMixpanelInstanceProvider = DoubleCheck.provider(AnalyticsModule_GetMixpanelInstanceFactory.create(analyticsModule, applicationProvider));
      this.provideFirebaseInstanceIdProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseInstanceIdFactory.create(analyticsModule));
      this.provideGlobalSettingsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideGlobalSettingsDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      this.provideUTMParametersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUTMParametersDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      this.provideBackgroundDispatcherProvider = DoubleCheck.provider(CoroutineModule_ProvideBackgroundDispatcherFactory.create(coroutineModule));
      this.provideGlobalSettingsRepositoryProvider = DoubleCheck.provider(GlobalSettingsModule_ProvideGlobalSettingsRepositoryFactory.create(globalSettingsModule, provideGlobalSettingsDaoProvider, provideUTMParametersDaoProvider, provideBackgroundDispatcherProvider));
      // Like the profile interceptor, this one is unscoped and new on every get(). The memoized
      // media client below therefore holds a single instance.
      this.mediaServicesInterceptorProvider = MediaServicesInterceptor_Factory.create(providePrefsProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideTokenServicesProvider);
      this.provideHttpClientProvider4 = DoubleCheck.provider(MediaServicesModule_ProvideHttpClientFactory.create(mediaServicesModule, applicationProvider, mediaServicesInterceptorProvider));
      this.provideMediaServicesRetrofitProvider = DoubleCheck.provider(MediaServicesModule_ProvideMediaServicesRetrofitFactory.create(mediaServicesModule, provideHttpClientProvider4));
      this.provideMediaServicesProvider = DoubleCheck.provider(MediaServicesModule_ProvideMediaServicesFactory.create(mediaServicesModule, provideMediaServicesRetrofitProvider));
      // The ratings repository reuses the profile DAO and IO dispatcher singletons from
      // initialize3, so both must be assigned before this line.
      this.provideRatingsRepositoryProvider = DoubleCheck.provider(RatingsModule_ProvideRatingsRepositoryFactory.create(ratingsModule, applicationProvider, provideMediaServicesProvider, provideProfileDaoProvider, provideIODispatcherProvider));
      // One CoroutineScope exists for the component's lifetime, and everything that receives it
      // shares that same scope.
      this.provideApplicationScopeProvider = DoubleCheck.provider(CoroutineModule_ProvideApplicationScopeFactory.create(coroutineModule));
    }
  }
}
