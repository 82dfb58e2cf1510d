package com.music.choice.app.di;

import android.app.Application;
import androidx.work.WorkManager;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService;
import com.music.choice.app.api.TokenManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.model.mappers.UserHistoryToYouWatchedMapper;
import com.music.choice.app.repository.VideoChannelRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.util.accounts.SubscriptionDataManagerFactory;
import com.music.choice.app.util.accounts.SubscriptionDataManagerImpl_Factory;
import com.music.choice.app.util.accounts.TVEAccountLoginUseCaseFactory;
import com.music.choice.app.util.accounts.TVEAccountLoginUseCase_Factory;
import com.music.choice.app.util.player.StreamLimitManagerFactory;
import com.music.choice.app.util.player.StreamLimitManagerImpl_Factory;
import com.music.choice.app.util.player.StreamLimitManagerProvider;
import com.music.choice.app.util.player.analytics.VideoChannelAnalyticsManager;
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManagerImpl_Factory;
import com.music.choice.app.util.player.nowplayingmanager.VideoChannelNowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.VideoChannelNowPlayingManager_Factory;
import com.music.choice.app.util.streamMap.StreamMapManagerFactory;
import com.music.choice.app.util.streamMap.TrackStreamMapManagerFactory;
import com.music.choice.app.util.streamMap.TrackStreamMapManager_Factory;
import com.music.choice.app.view.ui.ViewModelFactory;
import com.music.choice.app.view.ui.player.RoomDialogViewModel;
import com.music.choice.app.view.ui.player.TrackPlaylistViewModel;
import com.music.choice.app.view.ui.player.VideoPlayerViewModel;
import com.music.choice.app.view.ui.profile.SubscriptionDetailsViewModel;
import com.music.choice.app.view.ui.search.SearchViewModel;
import com.music.choice.app.view.ui.splash.SplashViewModel;
import com.music.choice.app.view.ui.ttla.TtlaViewModel;
import com.music.choice.app.worker.WorkerServices;
import com.music.choice.app.worker.factory.YouWatchedFactory;
import com.garmetia.core.api.TokenServices;
import com.garmetia.core.room.daos.MediaPlayedDao;
import com.garmetia.core.room.daos.UTMParametersDao;
import com.garmetia.core.room.daos.UserHistoryDao;
import com.garmetia.core.room.daos.VideoPlayedDao;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * The implementation is a private nested class, so callers reach the graph only through the
 * RootComponent interface, not through its concrete type.
 */
public final class DaggerRootComponent {

  /**
   * Being static, this class holds no reference to an enclosing DaggerRootComponent. Each instance
   * carries its own full set of providers, so two instances share no bindings.
   */
  private static final class RootComponentImpl implements RootComponent {
    /**
     * This field is the same object as this. Its initializer runs before the constructor body, so
     * it is already set when the first initialize step starts.
     */
    private final RootComponentImpl rootComponentImpl = this;

    /**
     * The Application is kept for the life of the component. It is stored before the initialize
     * steps and outlives them.
     */
    private final Application application;

    /**
     * Only this module, the media player module and the Application are stored as fields. The
     * other modules passed to the constructor are handed to the initialize steps and are not kept
     * afterwards.
     */
    private final TrackCollectorModule trackCollectorModule;

    /**
     * This is stored before initialize runs, like the module above, so later reads of the field
     * see the instance passed in.
     */
    private final MediaPlayerModule mediaPlayerModule;

    /**
     * The provider fields are not final because they are assigned inside the initialize steps.
     * Java lets a final instance field be assigned only in a constructor or initializer, never in
     * another method.
     */
    private Provider<DashMediaSource.Factory> providesDashMediaSourceFactoryProvider;

    private Provider<SingleSampleMediaSource.Factory> provideSingleSampleMediaSourceFactoryProvider;

    private Provider<MediaPlayedDao> provideVODPlayedDaoProvider;

    private Provider<VideoPlayedDao> provideVideoPlayedDaoProvider;

    private Provider<UserHistoryToYouWatchedMapper> userHistoryToYouWatchedMapperProvider;

    private Provider<VideoChannelRepository> provideVideoChannelsRepositoryProvider;

    /**
     * This field is typed as a concrete _Factory class, not as a Provider, and its paired factory
     * provider field is declared right after it. The same pattern repeats for the stream limit,
     * subscription data, queue now-playing, TVE login and track stream map entries.
     */
    private VideoChannelNowPlayingManager_Factory videoChannelNowPlayingManagerProvider;

    private Provider<VideoChannelNowPlayingManagerFactory> videoChannelNowPlayingManagerFactoryProvider;

    private Provider<WorkManager> provideWorkerModuleProvider;

    private StreamLimitManagerImpl_Factory streamLimitManagerImplProvider;

    private Provider<StreamLimitManagerProvider> streamLimitManagerProvider;

    private Provider<StreamLimitManagerFactory> streamLimitManagerFactoryProvider;

    private Provider<SubscriptionStepAnalyticsManager> provideSubscriptionStepAnalyticsManagerProvider;

    private SubscriptionDataManagerImpl_Factory subscriptionDataManagerImplProvider;

    private Provider<SubscriptionDataManagerFactory> subscriptionDataManagerFactoryProvider;

    private QueueNowPlayingManagerImpl_Factory queueNowPlayingManagerImplProvider;

    private Provider<QueueNowPlayingManagerFactory> queueNowPlayingManagerFactoryProvider;

    private TVEAccountLoginUseCase_Factory tVEAccountLoginUseCaseProvider;

    private Provider<TVEAccountLoginUseCaseFactory> tVEAccountLoginUseCaseFactoryProvider;

    private TrackStreamMapManager_Factory trackStreamMapManagerProvider;

    private Provider<TrackStreamMapManagerFactory> trackStreamMapManagerFactoryProvider;

    private Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider;

    /**
     * View model providers are held one per type. The viewModelFactoryProvider below is a separate
     * field, and each of these must be assigned before anything that depends on it.
     */
    private Provider<TrackPlaylistViewModel> trackPlaylistViewModelProvider;

    private Provider<VideoChannelAnalyticsManager> provideVideoChannelAnalyticsServiceProvider;

    private Provider<RoomDialogViewModel> roomDialogViewModelProvider;

    private Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

    private Provider<SubscriptionAnalyticsService> provideSubscriptionAnalyticsServiceProvider;

    private Provider<SubscriptionDetailsViewModel> subscriptionDetailsViewModelProvider;

    private Provider<TtlaViewModel> ttlaViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

    private Provider<UserHistoryDao> provideUserHistoryDaoProvider;

    /**
     * The token Retrofit, services and manager providers are separate fields, and each must be set
     * before the one that consumes it. Keep them together when moving bindings between steps.
     */
    private Provider<Retrofit> provideTokenRetrofitProvider;

    private Provider<TokenServices> provideTokenServicesProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<WorkerServices> workerServicesProvider;

    private Provider<UTMParametersDao> provideUTMParametersDaoProvider;

    private Provider<YouWatchedRepository> provideYouWatchedRepositoryProvider;

    private Provider<YouWatchedFactory> youWatchedFactoryProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Each fragment subcomponent factory gets its own provider field. To add a fragment, add a
     * field here and assign it in one of the initialize steps.
     */
    private Provider<ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent.Factory> roomDialogHostSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory> subscriptionDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeUnder13Fragment.Under13FragmentSubcomponent.Factory> under13FragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent.Factory> topMVPDFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent.Factory> queueFragmentSubcomponentFactoryProvider;

    private Provider<RootComponent> rootComponentProvider;

    /**
     * This constructor is private, so instances are created only inside DaggerRootComponent. It
     * takes twenty-nine modules plus the Application. Every parameter has a distinct type, so
     * passing an argument in the wrong position fails to compile instead of wiring the wrong
     * module.
     */
    private RootComponentImpl(AccountModule accountModuleParam,
        AnalyticsModule analyticsModuleParam, AuthenticationServicesModule authenticationServicesModuleParam,
        AuthServicesModule authServicesModuleParam, BillingModule billingModuleParam,
        CoroutineModule coroutineModuleParam, DatabaseModule databaseModuleParam,
        DeepLinkModule deepLinkModuleParam, DoorwaysModule doorwaysModuleParam,
        FavoritesRepositoryModule favoritesRepositoryModuleParam,
        FeatureManagerModule featureManagerModuleParam,
        GlobalSettingsModule globalSettingsModuleParam, MediaAnalyticsModule mediaAnalyticsModuleParam,
        MediaPlayerModule mediaPlayerModuleParam, MediaServicesModule mediaServicesModuleParam,
        MediaServicesRepositoryModule mediaServicesRepositoryModuleParam,
        NavigationServicesModule navigationServicesModuleParam,
        NavigationServicesRepositoryModule navigationServicesRepositoryModuleParam,
        NowPlayingServicesModule nowPlayingServicesModuleParam,
        TrackCollectorModule trackCollectorModuleParam, PreferencesModule preferencesModuleParam,
        ProfileServicesModule profileServicesModuleParam,
        ProfileServicesRepositoryModule profileServicesRepositoryModuleParam,
        RatingsModule ratingsModuleParam, SearchRepositoryModule searchRepositoryModuleParam,
        TokenInterceptorModule tokenInterceptorModuleParam,
        VideoChannelModule videoChannelModuleParam, WorkerModule workerModuleParam,
        YouWatchedModule youWatchedModuleParam, Application applicationParam) {
      // These three assignments come before any initialize step, so a step that reads the stored
      // field rather than its parameter sees the module, not null. The field and the parameter
      // refer to the same object.
      this.trackCollectorModule = trackCollectorModuleParam;
      this.mediaPlayerModule = mediaPlayerModuleParam;
      this.application = applicationParam;
      // Each step receives the full set of modules and the Application, so a binding can move from
      // one step to another without changing any signature. The wiring is spread over several
      // methods because a single JVM method is capped at 64 KB of bytecode.
      initialize(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      // The steps run in the order written. A step that reads a provider field depends on an
      // earlier step having assigned it, so moving a binding to an earlier step, or reordering
      // these calls, can leave that field null when it is read.
      initialize2(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      initialize3(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      initialize4(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      initialize5(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      initialize6(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      initialize7(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      initialize8(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      initialize9(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      initialize10(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      initialize11(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
    }

  }
}
