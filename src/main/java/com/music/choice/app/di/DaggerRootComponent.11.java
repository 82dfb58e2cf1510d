package com.music.choice.app.di;

import android.app.Application;
import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.AccountAnalyticsService;
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices_Factory;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SearchAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.api.TokenManager;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.DeepLinkRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.DownloadRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.MyMusicRepository;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.NowPlayingRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.SearchRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.usecase.PrepareMediaItemCase;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.PlaylistTrackCollector;
import com.music.choice.app.util.accounts.TVEAccountLoginUseCaseFactory;
import com.music.choice.app.util.accounts.TVEAccountLoginUseCaseFactory_Impl;
import com.music.choice.app.util.accounts.TVEAccountLoginUseCase_Factory;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.music.choice.app.util.profiles.ProfileCreateManagerFactory;
import com.music.choice.app.util.profiles.ProfileCreateManagerFactory_Impl;
import com.music.choice.app.util.profiles.ProfileCreateUseCase_Factory;
import com.music.choice.app.util.profiles.ProfileSignInManagerFactory;
import com.music.choice.app.util.profiles.ProfileSignInManagerFactory_Impl;
import com.music.choice.app.util.profiles.ProfileSignInUseCase_Factory;
import com.music.choice.app.view.base.PlayerViewModelHelper;
import com.music.choice.app.view.ui.MainActivityViewModel;
import com.music.choice.app.view.ui.MainActivityViewModel_Factory;
import com.music.choice.app.view.ui.MainViewModel;
import com.music.choice.app.view.ui.MainViewModel_Factory;
import com.music.choice.app.view.ui.authentication.MvpdLoginViewModel;
import com.music.choice.app.view.ui.authentication.MvpdLoginViewModel_Factory;
import com.music.choice.app.view.ui.authentication.MvpdPickerViewModel;
import com.music.choice.app.view.ui.authentication.MvpdPickerViewModel_Factory;
import com.music.choice.app.view.ui.container.ArtistDetailsViewModel;
import com.music.choice.app.view.ui.container.ArtistDetailsViewModel_Factory;
import com.music.choice.app.view.ui.errorslate.ErrorSlateViewModel;
import com.music.choice.app.view.ui.errorslate.ErrorSlateViewModel_Factory;
import com.music.choice.app.view.ui.mymusic.HistoryTabViewModel;
import com.music.choice.app.view.ui.mymusic.HistoryTabViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfileDialogViewModel;
import com.music.choice.app.view.ui.profile.ProfileDialogViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfileHomeViewModel;
import com.music.choice.app.view.ui.profile.ProfileHomeViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfilePickerViewModel;
import com.music.choice.app.view.ui.profile.ProfilePickerViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfileProviderViewModel;
import com.music.choice.app.view.ui.profile.ProfileProviderViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfileSettingsViewModel;
import com.music.choice.app.view.ui.profile.ProfileSettingsViewModel_Factory;
import com.music.choice.app.view.ui.search.SearchViewModel;
import com.music.choice.app.view.ui.search.SearchViewModel_Factory;
import com.music.choice.app.view.ui.splash.SplashViewModel;
import com.music.choice.app.view.ui.splash.SplashViewModel_Factory;
import com.music.choice.app.view.ui.ttla.TtlaViewModel;
import com.music.choice.app.view.ui.ttla.TtlaViewModel_Factory;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.room.daos.ProfileDao;
import com.garmetia.core.room.daos.SearchHitDao;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Outer holder for the component implementation; all wiring lives in the nested class.
 */
public final class DaggerRootComponent {

  /**
   * One provider field per binding. A field is usable only after it has been assigned, because
   * each factory keeps the provider reference it was given at creation.
   */
  private static final class RootComponentImpl implements RootComponent {
    private Provider<Application> applicationProvider;

    private Provider<FeatureManager> provideFeatureManagerProvider;

    private Provider<BillingClientManager> provideBillingClientManagerProvider;

    private Provider<ProfileRepository> provideProfileServicesRepositoryProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<MediaPlayerRepository> provideMediaPlayerRepositoryProvider;

    private Provider<NavigationServicesRepository> provideNavigationServicesRepositoryProvider;

    private Provider<DeepLinkRepository> provideDeepLinkRepositoryProvider;

    private Provider<DoorwaysRepository> provideDoorwaysRepositoryProvider;

    private Provider<MediaServicesRepository> provideMediaServicesRepositoryProvider;

    private Provider<MediaAnalyticsManagerAccessor> provideMediaAnalyticsAccessorProvider;

    private Provider<PlaylistRepository> playlistRepositoryProvider;

    private Provider<AuthServices> provideAuthServicesProvider;

    private Provider<MediaServices> provideMediaServicesProvider;

    private Provider<CoroutineContext> provideIODispatcherProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    private Provider<AuthServicesRepository> provideAuthServicesRepositoryProvider;

    private Provider<DownloadRepository> downloadRepositoryProvider;

    private Provider<TVEAuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<SubscriptionStepAnalyticsManager> provideSubscriptionStepAnalyticsManagerProvider;

    private Provider<MyMusicRepository> myMusicRepositoryProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

    private Provider<PlaylistTrackCollector> providePlaylistTrackCollectorProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<PlayerViewModelHelper> playerViewModelHelperProvider;

    private Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider;

    private Provider<NowPlayingRepository> provideNowPlayingRepositoryProvider;

    private Provider<SearchAnalyticsService> getSearchAnalyticsServiceProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<AccountAnalyticsService> accountAnalyticsServiceProvider;

    private Provider<YouWatchedRepository> provideYouWatchedRepositoryProvider;

    private Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider;

    private Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

    /**
     * Held as the concrete use-case factory type rather than a Provider, because
     * createFactoryProvider below takes that type. The sign-in and create use-case fields follow
     * the same pattern.
     */
    private TVEAccountLoginUseCase_Factory tVEAccountLoginUseCaseProvider;

    private Provider<TVEAccountLoginUseCaseFactory> tVEAccountLoginUseCaseFactoryProvider;

    private ProfileSignInUseCase_Factory profileSignInUseCaseProvider;

    private Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<SearchHitDao> provideSearchHitsDaoProvider;

    private Provider<AuthenticationServicesRepository> provideAuthenticationServicesRepositoryProvider;

    private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    private Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private ProfileCreateUseCase_Factory profileCreateUseCaseProvider;

    private Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider;

    /**
     * A provider of this component itself. MainViewModel receives it alongside its other
     * dependencies.
     */
    private Provider<RootComponent> rootComponentProvider;

    private Provider<ProfileSettingsViewModel> profileSettingsViewModelProvider;

    private Provider<ProfilePickerViewModel> profilePickerViewModelProvider;

    private Provider<ProfileHomeViewModel> profileHomeViewModelProvider;

    private Provider<ProfileDialogViewModel> profileDialogViewModelProvider;

    private Provider<MvpdLoginViewModel> mvpdLoginViewModelProvider;

    private Provider<MvpdPickerViewModel> mvpdPickerViewModelProvider;

    private Provider<ArtistDetailsViewModel> artistDetailsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TtlaViewModel> ttlaViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ErrorSlateViewModel> errorSlateViewModelProvider;

    private Provider<HistoryTabViewModel> historyTabViewModelProvider;

    private Provider<ProfileProviderViewModel> profileProviderViewModelProvider;

    /**
     * The unchecked suppression covers the raw Provider cast passed to TtlaViewModel_Factory.
     * Every provider this method reads but does not assign, such as applicationProvider, must
     * already be set before it runs; otherwise the factories would be handed null. Of the module
     * parameters, only the authentication-services, search-repository and analytics modules are
     * read here.
     */
    @SuppressWarnings("unchecked")
    private void initialize9(final AccountModule accountModuleParam,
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
      // View-model providers are not wrapped in DoubleCheck, so every get() goes back to the
      // factory and nothing is cached at this level.
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, rootComponentProvider, provideBillingClientManagerProvider, provideProfileServicesRepositoryProvider, provideAccountRepositoryProvider, provideMediaPlayerRepositoryProvider, provideNavigationServicesRepositoryProvider, provideDeepLinkRepositoryProvider, provideDoorwaysRepositoryProvider, provideMediaServicesRepositoryProvider, provideMediaAnalyticsAccessorProvider, playlistRepositoryProvider, provideRatingsRepositoryProvider, provideAuthServicesRepositoryProvider, downloadRepositoryProvider, provideAuthenticationRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, myMusicRepositoryProvider, providePrefsProvider, prepareMediaItemCaseProvider, providePlaylistTrackCollectorProvider, provideApplicationScopeProvider);
      // playerViewModelHelperProvider is passed as a raw Provider, so its element type is not
      // checked at compile time.
      this.ttlaViewModelProvider = TtlaViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, (Provider) playerViewModelHelperProvider, provideMediaPlayerRepositoryProvider, provideMediaServicesRepositoryProvider, provideNowPlayingRepositoryProvider, provideNavigationServicesRepositoryProvider, provideDoorwaysRepositoryProvider, playlistRepositoryProvider);
      // DoubleCheck memoizes the first instance and hands the same one back on later calls, across
      // threads. Every user reads this field later in the method: splash, profile picker, profile
      // dialog, MVPD login and artist details. It must stay assigned above those lines.
      this.provideAuthenticationServicesRepositoryProvider = DoubleCheck.provider(AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory.create(authenticationServicesModuleParam, provideAuthServicesProvider, provideIODispatcherProvider));
      // The sign-in use-case factory must be built first. The sign-in manager factory wraps it on
      // the next line, and the TVE login use case in turn takes that manager factory.
      this.profileSignInUseCaseProvider = ProfileSignInUseCase_Factory.create(sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideProfileServicesRepositoryProvider, provideAuthServicesProvider, provideRatingsRepositoryProvider, profileAnalyticsServiceProvider, provideTokenManagerProvider, providePrefsProvider, provideIODispatcherProvider);
      this.profileSignInManagerFactoryProvider = ProfileSignInManagerFactory_Impl.createFactoryProvider(profileSignInUseCaseProvider);
      // Built only after profileSignInManagerFactoryProvider is set, because it reads that field.
      // It is assigned before both of its consumers, splash and MVPD login.
      this.tVEAccountLoginUseCaseProvider = TVEAccountLoginUseCase_Factory.create(provideAuthServicesProvider, accountAnalyticsServiceProvider, providePrefsProvider, provideAccountRepositoryProvider, provideRatingsRepositoryProvider, profileSignInManagerFactoryProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideAnalyticsTrackerProvider, provideAuthServicesRepositoryProvider, sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideIODispatcherProvider);
      this.tVEAccountLoginUseCaseFactoryProvider = TVEAccountLoginUseCaseFactory_Impl.createFactoryProvider(tVEAccountLoginUseCaseProvider);
      // Reads both the TVE login factory and the authentication-services repository, so it has to
      // follow both of their assignments.
      this.splashViewModelProvider = SplashViewModel_Factory.create(applicationProvider, provideAuthServicesRepositoryProvider, provideAuthenticationServicesRepositoryProvider, provideProfileServicesRepositoryProvider, provideAccountRepositoryProvider, provideMediaServicesRepositoryProvider, provideRatingsRepositoryProvider, provideAuthenticationRepositoryProvider, providePrefsProvider, tVEAccountLoginUseCaseFactoryProvider, workerServicesProvider);
      // This analytics service is memoized, so MainActivity, profile dialog, MVPD login and MVPD
      // picker view models share one instance through this provider. It must be assigned before
      // line 251 reads it.
      this.authenticationAnalyticsServicesProvider = DoubleCheck.provider(AuthenticationAnalyticsServices_Factory.create(provideAnalyticsTrackerProvider));
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationProvider, provideProfileServicesRepositoryProvider, provideAuthenticationRepositoryProvider, provideDeepLinkRepositoryProvider, provideMediaPlayerRepositoryProvider, authenticationAnalyticsServicesProvider, provideAuthServicesRepositoryProvider, provideAccountRepositoryProvider, downloadRepositoryProvider, provideDoorwaysRepositoryProvider, mediaPlayerAnalyticsServiceProvider, sessionAnalyticsServicesProvider, provideNavigationServicesRepositoryProvider, provideApplicationScopeProvider, providePrefsProvider);
      // The search repository and the search analytics service are both read by
      // SearchViewModel_Factory below, so both assignments must stay above it. The repository's
      // DAO and media-service providers come from earlier steps.
      this.provideSearchRepositoryProvider = DoubleCheck.provider(SearchRepositoryModule_ProvideSearchRepositoryFactory.create(searchRepositoryModuleParam, provideIODispatcherProvider, provideFeatureManagerProvider, provideMediaServicesProvider, provideRatingsRepositoryProvider, provideMediaServicesRepositoryProvider, provideProfileDaoProvider, provideSearchHitsDaoProvider));
      // Scoped with DoubleCheck, so the search screen reuses one analytics service instead of
      // getting a new one per view model.
      this.getSearchAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_GetSearchAnalyticsServiceFactory.create(analyticsModuleParam, provideAnalyticsTrackerProvider));
      this.searchViewModelProvider = SearchViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideSearchRepositoryProvider, getSearchAnalyticsServiceProvider, provideRatingsRepositoryProvider, provideDoorwaysRepositoryProvider, provideNavigationServicesRepositoryProvider);
      this.errorSlateViewModelProvider = ErrorSlateViewModel_Factory.create(applicationProvider, provideMediaPlayerRepositoryProvider);
      this.historyTabViewModelProvider = HistoryTabViewModel_Factory.create(applicationProvider, provideYouWatchedRepositoryProvider, provideAuthServicesRepositoryProvider, provideDoorwaysRepositoryProvider, provideMediaPlayerRepositoryProvider);
      this.profileProviderViewModelProvider = ProfileProviderViewModel_Factory.create(applicationProvider, provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider);
      this.profileSettingsViewModelProvider = ProfileSettingsViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, providePrefsProvider, provideAnalyticsTrackerProvider, provideProfileServicesRepositoryProvider);
      this.profilePickerViewModelProvider = ProfilePickerViewModel_Factory.create(applicationProvider, applicationProvider, provideAuthenticationServicesRepositoryProvider, provideAccountRepositoryProvider, providePrefsProvider);
      this.profileHomeViewModelProvider = ProfileHomeViewModel_Factory.create(applicationProvider, provideAccountRepositoryProvider, sessionAnalyticsServicesProvider, profileSignInManagerFactoryProvider);
      this.profileDialogViewModelProvider = ProfileDialogViewModel_Factory.create(applicationProvider, provideProfileServicesRepositoryProvider, authenticationAnalyticsServicesProvider, provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, provideAuthenticationServicesRepositoryProvider);
      this.mvpdLoginViewModelProvider = MvpdLoginViewModel_Factory.create(applicationProvider, provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, authenticationAnalyticsServicesProvider, provideAuthenticationServicesRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, tVEAccountLoginUseCaseFactoryProvider);
      this.mvpdPickerViewModelProvider = MvpdPickerViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideAuthServicesRepositoryProvider, authenticationAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideNavigationServicesRepositoryProvider);
      this.artistDetailsViewModelProvider = ArtistDetailsViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideRatingsRepositoryProvider, provideDoorwaysRepositoryProvider, provideMediaServicesRepositoryProvider, provideNavigationServicesRepositoryProvider, provideAuthenticationServicesRepositoryProvider);
      // Same dependency shape as the sign-in use case, except that ratings comes before auth
      // services in the argument list. Factories bind by position, so the order here has to match
      // the factory's create signature.
      this.profileCreateUseCaseProvider = ProfileCreateUseCase_Factory.create(sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideProfileServicesRepositoryProvider, provideRatingsRepositoryProvider, provideAuthServicesProvider, profileAnalyticsServiceProvider, provideTokenManagerProvider, providePrefsProvider, provideIODispatcherProvider);
      // Must come after profileCreateUseCaseProvider is assigned. Moving it above the previous
      // line would wrap a null factory.
      this.profileCreateManagerFactoryProvider = ProfileCreateManagerFactory_Impl.createFactoryProvider(profileCreateUseCaseProvider);
    }
  }
}
