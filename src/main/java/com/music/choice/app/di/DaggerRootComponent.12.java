package com.music.choice.app.di;

import android.app.Application;
import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.FavoriteAnalyticsService;
import com.music.choice.app.analytics.service.FavoriteAnalyticsService_Factory;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.analytics.service.ProductAnalyticsService;
import com.music.choice.app.analytics.service.ProductAnalyticsService_Factory;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SearchAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.api.TokenManager;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.DownloadRepository;
import com.music.choice.app.repository.FavoritesRepository;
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
import com.music.choice.app.util.BulkContentHydrator;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.PlaylistTrackCollector;
import com.music.choice.app.util.RowTrackCollector;
import com.music.choice.app.util.player.analytics.BannerAnalyticsManager;
import com.music.choice.app.util.profiles.ProfileCreateManagerFactory;
import com.music.choice.app.util.profiles.ProfileDeleteManagerFactory;
import com.music.choice.app.util.profiles.ProfileDeleteManagerFactory_Impl;
import com.music.choice.app.util.profiles.ProfileDeleteUseCase_Factory;
import com.music.choice.app.util.profiles.ProfileUpdateManagerFactory;
import com.music.choice.app.util.profiles.ProfileUpdateManagerFactory_Impl;
import com.music.choice.app.util.profiles.ProfileUpdateUseCase_Factory;
import com.music.choice.app.view.base.BaseFragmentViewModel;
import com.music.choice.app.view.base.BaseFragmentViewModel_Factory;
import com.music.choice.app.view.base.ContentBaseViewModel;
import com.music.choice.app.view.base.ContentBaseViewModel_Factory;
import com.music.choice.app.view.base.PlayerViewModelHelper;
import com.music.choice.app.view.ui.container.ContainerViewModel;
import com.music.choice.app.view.ui.container.ContainerViewModel_Factory;
import com.music.choice.app.view.ui.doorways.DoorwayViewModel;
import com.music.choice.app.view.ui.doorways.DoorwayViewModel_Factory;
import com.music.choice.app.view.ui.guardslate.GuardSlateViewModel;
import com.music.choice.app.view.ui.guardslate.GuardSlateViewModel_Factory;
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistViewModel;
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistViewModel_Factory;
import com.music.choice.app.view.ui.mymusic.AllTabViewModel;
import com.music.choice.app.view.ui.mymusic.AllTabViewModel_Factory;
import com.music.choice.app.view.ui.mymusic.ContentTabViewModel;
import com.music.choice.app.view.ui.mymusic.ContentTabViewModel_Factory;
import com.music.choice.app.view.ui.mymusic.DownloadsTabViewModel;
import com.music.choice.app.view.ui.mymusic.DownloadsTabViewModel_Factory;
import com.music.choice.app.view.ui.onboarding.FooterFragmentViewModel;
import com.music.choice.app.view.ui.onboarding.FooterFragmentViewModel_Factory;
import com.music.choice.app.view.ui.player.RoomDialogViewModel;
import com.music.choice.app.view.ui.player.RoomDialogViewModel_Factory;
import com.music.choice.app.view.ui.player.TrackPlaylistViewModel_Factory;
import com.music.choice.app.view.ui.player.VideoPlayerViewModel_Factory;
import com.music.choice.app.view.ui.playlist.ContentActionsViewModel;
import com.music.choice.app.view.ui.playlist.ContentActionsViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfileFormViewModel;
import com.music.choice.app.view.ui.profile.ProfileFormViewModel_Factory;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.room.daos.DownloadDao;
import com.garmetia.core.room.daos.FavoritesDao;
import com.garmetia.core.room.daos.ProfileDao;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the root dependency graph. The implementation is reached only through the RootComponent
 * interface.
 */
public final class DaggerRootComponent {

  /**
   * Every binding lives in a field so that later wiring steps can read providers set by earlier
   * steps. A field that is still null when read is captured as null by the factory it is passed
   * to.
   */
  private static final class RootComponentImpl implements RootComponent {
    private Provider<Application> applicationProvider;

    private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<CoroutineContext> provideIODispatcherProvider;

    private Provider<AuthServices> provideAuthServicesProvider;

    private Provider<MediaServices> provideMediaServicesProvider;

    private Provider<ProfileServices> provideProfileServicesProvider;

    private Provider<BulkContentHydrator> provideBulkContentHydratorProvider;

    private Provider<DownloadDao> provideDownloadDaoProvider;

    private Provider<FavoritesDao> provideFavoritesDaoProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<ProfileRepository> provideProfileServicesRepositoryProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    private Provider<RowTrackCollector> provideRowTrackCollectorProvider;

    private Provider<SubscriptionStepAnalyticsManager> provideSubscriptionStepAnalyticsManagerProvider;

    /**
     * Held as the concrete factory type, not as a Provider, because createFactoryProvider on line
     * 237 takes it in that form.
     */
    private ProfileUpdateUseCase_Factory profileUpdateUseCaseProvider;

    private Provider<ProfileUpdateManagerFactory> profileUpdateManagerFactoryProvider;

    /**
     * Typed concretely for the same reason as the update use case, here feeding line 239.
     */
    private ProfileDeleteUseCase_Factory profileDeleteUseCaseProvider;

    private Provider<ProfileDeleteManagerFactory> profileDeleteManagerFactoryProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

    private Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider;

    private Provider<ProfileFormViewModel> profileFormViewModelProvider;

    private Provider<PlayerViewModelHelper> playerViewModelHelperProvider;

    private Provider<MediaPlayerRepository> provideMediaPlayerRepositoryProvider;

    private Provider<NowPlayingRepository> provideNowPlayingRepositoryProvider;

    private Provider<NavigationServicesRepository> provideNavigationServicesRepositoryProvider;

    private Provider<GuardSlateViewModel> guardSlateViewModelProvider;

    private Provider<DoorwaysRepository> provideDoorwaysRepositoryProvider;

    private Provider<MyMusicRepository> myMusicRepositoryProvider;

    private Provider<PlaylistRepository> playlistRepositoryProvider;

    private Provider<FeatureManager> provideFeatureManagerProvider;

    private Provider<ContentTabViewModel> contentTabViewModelProvider;

    private Provider<FavoriteAnalyticsService> favoriteAnalyticsServiceProvider;

    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    private Provider<YouWatchedRepository> provideYouWatchedRepositoryProvider;

    private Provider<DownloadRepository> downloadRepositoryProvider;

    private Provider<MediaServicesRepository> provideMediaServicesRepositoryProvider;

    private Provider<AuthServicesRepository> provideAuthServicesRepositoryProvider;

    private Provider<PlaylistTrackCollector> providePlaylistTrackCollectorProvider;

    private Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

    private Provider<ContentActionsViewModel> contentActionsViewModelProvider;

    private Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<ContainerViewModel> containerViewModelProvider;

    private Provider<AddTrackToPlaylistViewModel> addTrackToPlaylistViewModelProvider;

    private Provider<DownloadsTabViewModel> downloadsTabViewModelProvider;

    private Provider<BannerAnalyticsManager> provideBannerAnalyticsManagerProvider;

    private Provider<ContentBaseViewModel> contentBaseViewModelProvider;

    private Provider<BaseFragmentViewModel> baseFragmentViewModelProvider;

    private Provider<BillingClientManager> provideBillingClientManagerProvider;

    private Provider<FooterFragmentViewModel> footerFragmentViewModelProvider;

    private Provider<ProductAnalyticsService> productAnalyticsServiceProvider;

    private Provider<TVEAuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<DoorwayViewModel> doorwayViewModelProvider;

    private Provider<AuthenticationServicesRepository> provideAuthenticationServicesRepositoryProvider;

    private Provider<AllTabViewModel> allTabViewModelProvider;

    private Provider<RoomDialogViewModel> roomDialogViewModelProvider;

    private Provider<SearchAnalyticsService> getSearchAnalyticsServiceProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    // Wires the profile use cases and the view model providers from the providers set up earlier.
    private void initialize10(AccountModule accountModuleParam, AnalyticsModule analyticsModuleParam,
        AuthenticationServicesModule authenticationServicesModuleParam,
        AuthServicesModule authServicesModuleParam,
        BillingModule billingModuleParam, CoroutineModule coroutineModuleParam,
        DatabaseModule databaseModuleParam, DeepLinkModule deepLinkModuleParam,
        DoorwaysModule doorwaysModuleParam, FavoritesRepositoryModule favoritesRepositoryModuleParam,
        FeatureManagerModule featureManagerModuleParam, GlobalSettingsModule globalSettingsModuleParam,
        MediaAnalyticsModule mediaAnalyticsModuleParam, MediaPlayerModule mediaPlayerModuleParam,
        MediaServicesModule mediaServicesModuleParam, MediaServicesRepositoryModule mediaServicesRepositoryModuleParam,
        NavigationServicesModule navigationServicesModuleParam,
        NavigationServicesRepositoryModule navigationServicesRepositoryModuleParam,
        NowPlayingServicesModule nowPlayingServicesModuleParam, TrackCollectorModule trackCollectorModuleParam,
        PreferencesModule preferencesModuleParam, ProfileServicesModule profileServicesModuleParam,
        ProfileServicesRepositoryModule profileServicesRepositoryModuleParam,
        RatingsModule ratingsModuleParam, SearchRepositoryModule searchRepositoryModuleParam,
        TokenInterceptorModule tokenInterceptorModuleParam, VideoChannelModule videoChannelModuleParam,
        WorkerModule workerModuleParam, YouWatchedModule youWatchedModuleParam,
        Application applicationParam) {
      // Order matters in this method. Each create call copies the provider fields' current values,
      // so every provider read here must already be set by an earlier step. Line 237 must also run
      // after this line. The delete use case on line 238 takes the same nine dependencies in the
      // same order.
      this.profileUpdateUseCaseProvider = ProfileUpdateUseCase_Factory.create(sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideProfileServicesRepositoryProvider, provideRatingsRepositoryProvider, provideAuthServicesProvider, profileAnalyticsServiceProvider, provideTokenManagerProvider, providePrefsProvider, provideIODispatcherProvider);
      // Wraps the use case factory so callers get a factory object rather than a single use case.
      // It must run after line 236 has set profileUpdateUseCaseProvider.
      this.profileUpdateManagerFactoryProvider = ProfileUpdateManagerFactory_Impl.createFactoryProvider(profileUpdateUseCaseProvider);
      this.profileDeleteUseCaseProvider = ProfileDeleteUseCase_Factory.create(sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideProfileServicesRepositoryProvider, provideRatingsRepositoryProvider, provideAuthServicesProvider, profileAnalyticsServiceProvider, provideTokenManagerProvider, providePrefsProvider, provideIODispatcherProvider);
      // Must follow line 238, for the same reason that line 237 must follow line 236.
      this.profileDeleteManagerFactoryProvider = ProfileDeleteManagerFactory_Impl.createFactoryProvider(profileDeleteUseCaseProvider);
      // Needs the update and delete manager factories from lines 237 and 239, so it must stay
      // below them. profileCreateManagerFactoryProvider has to be set before this method runs.
      this.profileFormViewModelProvider = ProfileFormViewModel_Factory.create(applicationProvider, provideRatingsRepositoryProvider, provideProfileServicesRepositoryProvider, provideAccountRepositoryProvider, profileAnalyticsServiceProvider, profileCreateManagerFactoryProvider, profileUpdateManagerFactoryProvider, profileDeleteManagerFactoryProvider, sessionAnalyticsServicesProvider);
      // The raw Provider cast lets playerViewModelHelperProvider be passed where the factory's
      // parameter type differs from the field's declared type. Line 247 does the same.
      this.videoPlayerViewModelProvider = VideoPlayerViewModel_Factory.create(applicationProvider, (Provider) playerViewModelHelperProvider, provideMediaPlayerRepositoryProvider, provideNowPlayingRepositoryProvider, provideNavigationServicesRepositoryProvider, provideAccountRepositoryProvider);
      this.guardSlateViewModelProvider = GuardSlateViewModel_Factory.create(applicationProvider, provideMediaPlayerRepositoryProvider, provideNowPlayingRepositoryProvider);
      this.contentTabViewModelProvider = ContentTabViewModel_Factory.create(applicationProvider, provideDoorwaysRepositoryProvider, myMusicRepositoryProvider, playlistRepositoryProvider, provideFeatureManagerProvider);
      // DoubleCheck caches the first instance and returns it on every later get(), so all users
      // share one FavoriteAnalyticsService. It must be set before line 245, which reads it.
      this.favoriteAnalyticsServiceProvider = DoubleCheck.provider(FavoriteAnalyticsService_Factory.create(provideAnalyticsTrackerProvider));
      // Cached through DoubleCheck, so the favorites repository is shared by every view model that
      // asks for it. It must be assigned before the view model on line 246 captures it.
      this.provideFavoritesRepositoryProvider = DoubleCheck.provider(FavoritesRepositoryModule_ProvideFavoritesRepositoryFactory.create(favoritesRepositoryModuleParam, provideFavoritesDaoProvider, provideProfileDaoProvider, favoriteAnalyticsServiceProvider, provideProfileServicesProvider, provideProfileServicesRepositoryProvider, provideIODispatcherProvider));
      // Takes eighteen dependencies in a fixed positional order that matches the factory's create
      // signature. Reordering the arguments of the same type would compile silently and swap the
      // bindings.
      this.contentActionsViewModelProvider = ContentActionsViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, providePrefsProvider, playlistRepositoryProvider, provideFavoritesRepositoryProvider, myMusicRepositoryProvider, provideMediaServicesRepositoryProvider, provideYouWatchedRepositoryProvider, downloadRepositoryProvider, provideDoorwaysRepositoryProvider, provideMediaPlayerRepositoryProvider, provideNowPlayingRepositoryProvider, provideAuthServicesRepositoryProvider, provideAccountRepositoryProvider, provideRatingsRepositoryProvider, providePlaylistTrackCollectorProvider, provideSubscriptionStepAnalyticsManagerProvider, prepareMediaItemCaseProvider);
      this.trackPlaylistViewModelProvider = TrackPlaylistViewModel_Factory.create(applicationProvider, (Provider) playerViewModelHelperProvider, provideMediaPlayerRepositoryProvider, mediaPlayerAnalyticsServiceProvider, provideNowPlayingRepositoryProvider);
      // Like line 246, this list is positional. Several arguments share a type family, so the
      // order must follow the factory signature exactly.
      this.containerViewModelProvider = ContainerViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideNavigationServicesRepositoryProvider, provideMediaServicesRepositoryProvider, provideMediaPlayerRepositoryProvider, provideAuthServicesRepositoryProvider, provideAuthenticationServicesRepositoryProvider, playlistRepositoryProvider, downloadRepositoryProvider, provideDoorwaysRepositoryProvider, provideProfileServicesRepositoryProvider, prepareMediaItemCaseProvider, providePlaylistTrackCollectorProvider, provideAccountRepositoryProvider, provideRatingsRepositoryProvider, provideApplicationScopeProvider);
      this.addTrackToPlaylistViewModelProvider = AddTrackToPlaylistViewModel_Factory.create(applicationProvider, provideRatingsRepositoryProvider, playlistRepositoryProvider);
      this.downloadsTabViewModelProvider = DownloadsTabViewModel_Factory.create(applicationProvider, provideDownloadDaoProvider, provideDoorwaysRepositoryProvider, provideProfileServicesRepositoryProvider);
      // Not wrapped in DoubleCheck, so nothing here caches the hydrator. It must be set before
      // line 252 passes it to the row track collector.
      this.provideBulkContentHydratorProvider = TrackCollectorModule_ProvideBulkContentHydratorFactory.create(trackCollectorModuleParam, provideMediaServicesProvider, provideRatingsRepositoryProvider, provideIODispatcherProvider);
      // Depends on the hydrator from line 251 and must stay below it. The argument order differs
      // from line 251: the dispatcher comes before the ratings repository, as the factory's
      // signature requires.
      this.provideRowTrackCollectorProvider = TrackCollectorModule_ProvideRowTrackCollectorFactory.create(trackCollectorModuleParam, provideMediaServicesProvider, provideIODispatcherProvider, provideRatingsRepositoryProvider, provideBulkContentHydratorProvider);
      // Must be set before line 254, which passes it into the content base view model.
      this.provideBannerAnalyticsManagerProvider = AnalyticsModule_ProvideBannerAnalyticsManagerFactory.create(analyticsModuleParam, provideAnalyticsTrackerProvider);
      // Reads provideRowTrackCollectorProvider and provideBannerAnalyticsManagerProvider from
      // lines 252 and 253. Moving this line above them would capture null.
      this.contentBaseViewModelProvider = ContentBaseViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideMediaServicesRepositoryProvider, provideMediaPlayerRepositoryProvider, playlistRepositoryProvider, provideRatingsRepositoryProvider, downloadRepositoryProvider, prepareMediaItemCaseProvider, provideAuthServicesRepositoryProvider, provideApplicationScopeProvider, provideAccountRepositoryProvider, getSearchAnalyticsServiceProvider, provideSearchRepositoryProvider, provideDoorwaysRepositoryProvider, providePlaylistTrackCollectorProvider, provideRowTrackCollectorProvider, provideBannerAnalyticsManagerProvider);
      this.baseFragmentViewModelProvider = BaseFragmentViewModel_Factory.create(applicationProvider, provideAuthServicesRepositoryProvider);
      this.footerFragmentViewModelProvider = FooterFragmentViewModel_Factory.create(applicationProvider, provideBillingClientManagerProvider, sessionAnalyticsServicesProvider);
      // Unlike the favorite analytics service on line 244, this one is not wrapped in DoubleCheck,
      // so it is not cached here. It must be set before line 258 reads it.
      this.productAnalyticsServiceProvider = ProductAnalyticsService_Factory.create(provideAnalyticsTrackerProvider);
      // Uses productAnalyticsServiceProvider from line 257. The other sixteen arguments are
      // positional and must match the factory signature.
      this.doorwayViewModelProvider = DoorwayViewModel_Factory.create(applicationProvider, provideMediaServicesRepositoryProvider, provideDoorwaysRepositoryProvider, provideYouWatchedRepositoryProvider, playlistRepositoryProvider, provideMediaPlayerRepositoryProvider, provideNowPlayingRepositoryProvider, provideNavigationServicesRepositoryProvider, provideProfileServicesRepositoryProvider, provideAccountRepositoryProvider, productAnalyticsServiceProvider, provideAuthenticationRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideBillingClientManagerProvider, providePrefsProvider, provideFeatureManagerProvider);
      // provideAuthenticationRepositoryProvider must already be set before this line, as it is
      // also for line 258.
      this.allTabViewModelProvider = AllTabViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideAuthenticationRepositoryProvider, provideYouWatchedRepositoryProvider, provideDoorwaysRepositoryProvider, provideAuthServicesRepositoryProvider, playlistRepositoryProvider, myMusicRepositoryProvider, provideNavigationServicesRepositoryProvider, provideDownloadDaoProvider);
      // None of the view model providers in this method are cached through DoubleCheck. Each get()
      // on them asks the factory for a new view model.
      this.roomDialogViewModelProvider = RoomDialogViewModel_Factory.create(applicationProvider, provideNavigationServicesRepositoryProvider);
    }
  }
}
