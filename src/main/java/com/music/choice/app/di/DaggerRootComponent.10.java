package com.music.choice.app.di;

import android.app.Application;
import androidx.work.WorkManager;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.analytics.service.PlaylistAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.api.NavigationServicesInterceptor;
import com.music.choice.app.api.NavigationServicesInterceptor_Factory;
import com.music.choice.app.api.TokenManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.DownloadRepository;
import com.music.choice.app.repository.DownloadRepository_Factory;
import com.music.choice.app.repository.MediaAnalyticsRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.MyMusicRepository;
import com.music.choice.app.repository.MyMusicRepository_Factory;
import com.music.choice.app.repository.NavigationServicesRepository;
import com.music.choice.app.repository.NowPlayingRepository;
import com.music.choice.app.repository.PlaylistRepository;
import com.music.choice.app.repository.PlaylistRepository_Factory;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.usecase.PrepareMediaItemCase;
import com.music.choice.app.usecase.PrepareMediaItemCase_Factory;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.PlaylistTrackCollector;
import com.music.choice.app.util.player.MCDownloadTracker;
import com.music.choice.app.util.player.MCPlayerNotificationManager;
import com.music.choice.app.util.player.PlayerCaptionManager;
import com.music.choice.app.util.player.StreamLimitManagerFactory;
import com.music.choice.app.util.player.StreamLimitManagerFactory_Impl;
import com.music.choice.app.util.player.StreamLimitManagerImpl_Factory;
import com.music.choice.app.util.player.StreamLimitManagerProvider;
import com.music.choice.app.util.player.StreamLimitManagerProvider_Factory;
import com.music.choice.app.util.player.analytics.MediaAnalyticsEventBuilder_Factory;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.music.choice.app.util.player.analytics.QueueAnalyticsManager;
import com.music.choice.app.util.player.nowplayingmanager.AudioChannelNowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManagerFactory_Factory;
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManagerFactory_Impl;
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManagerImpl_Factory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManagerFactory;
import com.music.choice.app.util.streamMap.StreamMapManagerFactory;
import com.music.choice.app.view.base.PlayerViewModelHelper;
import com.music.choice.app.view.base.PlayerViewModelHelper_Factory;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.api.NavigationServices;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.api.TokenServices;
import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.DoorwayTabDao;
import com.garmetia.core.room.daos.DownloadDao;
import com.garmetia.core.room.daos.FavoritesDao;
import com.garmetia.core.room.daos.PlaylistDao;
import com.garmetia.core.room.daos.ProfileDao;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for the root object graph: each binding is held as one provider, wired once when the
 * component is built.
 */
public final class DaggerRootComponent {
  /**
   * Each field is assigned at most once during initialization. Providers wrapped in DoubleCheck
   * hand out one cached instance for the component's lifetime. The others build a new instance on
   * every get().
   */
  private static final class RootComponentImpl implements RootComponent {
    private Provider<Application> applicationProvider;

    private Provider<AudioChannelNowPlayingManagerFactory> audioChannelNowPlayingManagerFactoryProvider;

    private Provider<DownloadRepository> downloadRepositoryProvider;

    private Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider;

    private Provider<MyMusicRepository> myMusicRepositoryProvider;

    private Provider<NavigationServicesInterceptor> navigationServicesInterceptorProvider;

    private Provider<NowPlayingManagerFactory> nowPlayingManagerFactoryProvider;

    private Provider<PlayerViewModelHelper> playerViewModelHelperProvider;

    private Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider;

    private Provider<PlaylistRepository> playlistRepositoryProvider;

    private Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    private Provider<AudioAttributes> provideAudioAttributesProvider;

    private Provider<AuthServicesRepository> provideAuthServicesRepositoryProvider;

    private Provider<TVEAuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<CoroutineContext> provideBackgroundDispatcherProvider;

    private Provider<PlaylistDao> provideCustomPlaylistDaoProvider;

    private Provider<DefaultRenderersFactory> provideDefaultRenderersFactoryProvider;

    private Provider<DoorwayTabDao> provideDoorwayTabDaoProvider;

    private Provider<DoorwaysRepository> provideDoorwaysRepositoryProvider;

    private Provider<DownloadDao> provideDownloadDaoProvider;

    private Provider<DownloadNotificationHelper> provideDownloadNotificationHelperProvider;

    private Provider<MCDownloadTracker> provideDownloadTrackerProvider;

    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<FavoritesDao> provideFavoritesDaoProvider;

    private Provider<FeatureManager> provideFeatureManagerProvider;

    private Provider<OkHttpClient> provideHttpClientProvider6;

    private Provider<CoroutineContext> provideIODispatcherProvider;

    private Provider<MCDatabase> provideMCDatabaseProvider;

    private Provider<MCPlayerNotificationManager> provideMCPlayerNotificationManagerProvider;

    private Provider<MediaAnalyticsManagerAccessor> provideMediaAnalyticsAccessorProvider;

    private Provider<MediaAnalyticsRepository> provideMediaAnalyticsRepositoryProvider;

    private Provider<MediaPlayerRepository> provideMediaPlayerRepositoryProvider;

    private Provider<MediaServices> provideMediaServicesProvider;

    private Provider<MediaServicesRepository> provideMediaServicesRepositoryProvider;

    private Provider<MetadataManagerFactory> provideMetadataManagerFactoryProvider;

    private Provider<NavigationServices> provideNavigationServicesProvider;

    private Provider<NavigationServicesRepository> provideNavigationServicesRepositoryProvider;

    private Provider<Retrofit> provideNavigationServicesRetrofitProvider2;

    private Provider<NowPlayingRepository> provideNowPlayingRepositoryProvider;

    private Provider<PlatformScheduler> providePlatformSchedulerProvider;

    private Provider<PlayerCaptionManager> providePlayerCaptionManagerProvider;

    private Provider<PlaylistTrackCollector> providePlaylistTrackCollectorProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<ProfileServices> provideProfileServicesProvider;

    private Provider<ProfileRepository> provideProfileServicesRepositoryProvider;

    private Provider<QueueAnalyticsManager> provideQueueAnalyticsServiceProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<TokenServices> provideTokenServicesProvider;

    private Provider<WorkManager> provideWorkerModuleProvider;

    private Provider<YouWatchedRepository> provideYouWatchedRepositoryProvider;

    private Provider<QueueNowPlayingManagerFactory> queueNowPlayingManagerFactoryProvider;

    /**
     * Concrete factory type kept only for building the assisted factory; it is not injected
     * directly.
     */
    private QueueNowPlayingManagerImpl_Factory queueNowPlayingManagerImplProvider;

    private Provider<RootComponent> rootComponentProvider;

    private Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

    private Provider<StreamLimitManagerFactory> streamLimitManagerFactoryProvider;

    /**
     * Concrete factory type kept only for building the assisted stream-limit factory.
     */
    private StreamLimitManagerImpl_Factory streamLimitManagerImplProvider;

    private Provider<StreamLimitManagerProvider> streamLimitManagerProvider;

    private Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider;

    /**
     * Assigns providers in dependency order, because each create(...) call captures the provider
     * objects as they are at that moment. A field read here must already be assigned, or the
     * factory would hold null and fail later on get(). Most module parameters are only passed
     * through to their own factories.
     */
    private void initialize8(final AccountModule accountModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final AuthenticationServicesModule authenticationServicesModuleParam,
        final AuthServicesModule authServicesModuleParam,
        final BillingModule billingModuleParam, final CoroutineModule coroutineModuleParam,
        final DatabaseModule databaseModuleParam, final DeepLinkModule deepLinkModuleParam,
        final DoorwaysModule doorwaysModuleParam,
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
        final VideoChannelModule videoChannelModuleParam,
        final WorkerModule workerModuleParam, final YouWatchedModule youWatchedModuleParam,
        final Application applicationParam) {
      // Unscoped, so the queue manager (239) and the media player repository (245) each get their
      // own PrepareMediaItemCase rather than a shared one.
      this.prepareMediaItemCaseProvider = PrepareMediaItemCase_Factory.create(provideAuthenticationRepositoryProvider, provideAuthServicesRepositoryProvider, provideProfileServicesRepositoryProvider, provideFeatureManagerProvider, provideAccountRepositoryProvider);
      // MediaAnalyticsEventBuilder_Factory takes no dependencies, so each new queue analytics
      // manager gets its own new event builder.
      this.provideQueueAnalyticsServiceProvider = AnalyticsModule_ProvideQueueAnalyticsServiceFactory.create(analyticsModuleParam, provideAnalyticsTrackerProvider, provideMediaAnalyticsRepositoryProvider, MediaAnalyticsEventBuilder_Factory.create(), provideBackgroundDispatcherProvider);
      // Kept as the concrete _Factory type rather than a Provider, because it is only used to
      // build the assisted factory on the next line.
      this.queueNowPlayingManagerImplProvider = QueueNowPlayingManagerImpl_Factory.create(streamMapManagerFactoryProvider, provideFeatureManagerProvider, provideNowPlayingRepositoryProvider, prepareMediaItemCaseProvider, provideQueueAnalyticsServiceProvider, provideMediaAnalyticsAccessorProvider, provideMetadataManagerFactoryProvider, sessionAnalyticsServicesProvider, provideYouWatchedRepositoryProvider, provideRatingsRepositoryProvider, provideBackgroundDispatcherProvider);
      // Wraps the impl factory so callers get a QueueNowPlayingManagerFactory and pass any
      // per-instance arguments when they create a manager. Every manager still shares the
      // singletons injected at 239.
      this.queueNowPlayingManagerFactoryProvider = QueueNowPlayingManagerFactory_Impl.createFactoryProvider(queueNowPlayingManagerImplProvider);
      // Must follow 240: the combined factory captures queueNowPlayingManagerFactoryProvider and
      // would hold null if these lines were swapped.
      this.nowPlayingManagerFactoryProvider = NowPlayingManagerFactory_Factory.create(audioChannelNowPlayingManagerFactoryProvider, videoChannelNowPlayingManagerFactoryProvider, queueNowPlayingManagerFactoryProvider);
      // Captures the MediaPlayerRepository placeholder, which is filled in at 245. The captured
      // reference stays the same object, so no re-wiring is needed after the delegate is set.
      this.streamLimitManagerImplProvider = StreamLimitManagerImpl_Factory.create(provideMediaPlayerRepositoryProvider, provideBackgroundDispatcherProvider);
      // Same assisted pattern as 240: StreamLimitManagerImpl instances come only through this
      // factory.
      this.streamLimitManagerFactoryProvider = StreamLimitManagerFactory_Impl.createFactoryProvider(streamLimitManagerImplProvider);
      // Unscoped, so every injection point gets a new StreamLimitManagerProvider. Each one shares
      // the same assisted factory and account repository.
      this.streamLimitManagerProvider = StreamLimitManagerProvider_Factory.create(streamLimitManagerFactoryProvider, provideAccountRepositoryProvider);
      // MediaPlayerRepository and the stream-limit chain depend on each other. The repository
      // needs streamLimitManagerProvider (244), which is built from StreamLimitManagerImpl_Factory
      // (242), which needs the repository. The field is a DelegateFactory placeholder until this
      // call, so calling get() on it earlier throws, and it may be set only once. Everything built
      // from 242 onward receives the placeholder, not a finished instance.
      DelegateFactory.setDelegate(provideMediaPlayerRepositoryProvider, DoubleCheck.provider(MediaPlayerModule_ProvideMediaPlayerRepositoryFactory.create(mediaPlayerModuleParam, applicationProvider, provideAuthenticationRepositoryProvider, provideExoPlayerProvider, provideMCPlayerNotificationManagerProvider, providePlayerCaptionManagerProvider, provideAudioAttributesProvider, provideMediaAnalyticsAccessorProvider, mediaPlayerAnalyticsServiceProvider, nowPlayingManagerFactoryProvider, sessionAnalyticsServicesProvider, prepareMediaItemCaseProvider, streamLimitManagerProvider, provideBackgroundDispatcherProvider)));
      // Created after 245, so the repository provider it captures already has its delegate. The
      // helper itself is cached once.
      this.playerViewModelHelperProvider = DoubleCheck.provider(PlayerViewModelHelper_Factory.create(provideMediaPlayerRepositoryProvider, provideNowPlayingRepositoryProvider));
      this.provideDownloadNotificationHelperProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDownloadNotificationHelperFactory.create(mediaPlayerModuleParam, applicationProvider));
      this.providePlatformSchedulerProvider = DoubleCheck.provider(MediaPlayerModule_ProvidePlatformSchedulerFactory.create(mediaPlayerModuleParam, applicationProvider));
      // Exposes this component as an injectable binding. Every get() returns this same instance.
      this.rootComponentProvider = InstanceFactory.create(rootComponentImpl);
      this.provideNavigationServicesRepositoryProvider = DoubleCheck.provider(NavigationServicesRepositoryModule_ProvideNavigationServicesRepositoryFactory.create(navigationServicesRepositoryModuleParam));
      // Unscoped interceptor. Its Prefs, token and authentication providers must already be
      // assigned, since they are captured here.
      this.navigationServicesInterceptorProvider = NavigationServicesInterceptor_Factory.create(providePrefsProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideTokenServicesProvider);
      // The client, Retrofit and service at 252-254 each capture the previous provider, so these
      // lines must stay in this order. All three are cached, so the navigation service shares one
      // HTTP client.
      this.provideHttpClientProvider6 = DoubleCheck.provider(NavigationServicesModule_ProvideHttpClientFactory.create(navigationServicesModuleParam, applicationProvider, navigationServicesInterceptorProvider));
      this.provideNavigationServicesRetrofitProvider2 = DoubleCheck.provider(NavigationServicesModule_ProvideNavigationServicesRetrofitFactory.create(navigationServicesModuleParam, provideHttpClientProvider6));
      this.provideNavigationServicesProvider = DoubleCheck.provider(NavigationServicesModule_ProvideNavigationServicesFactory.create(navigationServicesModuleParam, provideNavigationServicesRetrofitProvider2));
      // Depends on the database provider, so one cached DAO is taken from the single MCDatabase.
      this.provideDoorwayTabDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDoorwayTabDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      // Cached repository. The DAO from 255 must be assigned first, because it is captured here.
      this.provideDoorwaysRepositoryProvider = DoubleCheck.provider(DoorwaysModule_ProvideDoorwaysRepositoryFactory.create(doorwaysModuleParam, provideAnalyticsTrackerProvider, provideNavigationServicesProvider, provideMediaServicesProvider, provideRatingsRepositoryProvider, provideDoorwayTabDaoProvider, provideIODispatcherProvider));
      // Cached. Captures playlistAnalyticsServiceProvider and provideYouWatchedRepositoryProvider,
      // which must already be assigned when this runs.
      this.playlistRepositoryProvider = DoubleCheck.provider(PlaylistRepository_Factory.create(provideCustomPlaylistDaoProvider, provideProfileDaoProvider, provideWorkerModuleProvider, provideProfileServicesProvider, provideMediaServicesProvider, provideYouWatchedRepositoryProvider, playlistAnalyticsServiceProvider, provideProfileServicesRepositoryProvider, provideIODispatcherProvider));
      // Assigned before 259, which captures it for the download repository.
      this.provideDefaultRenderersFactoryProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDefaultRenderersFactoryFactory.create(mediaPlayerModuleParam, applicationProvider));
      // Reads the download tracker, DAOs and media services providers, which must be assigned
      // before this runs. One cached repository instance is shared across the app.
      this.downloadRepositoryProvider = DoubleCheck.provider(DownloadRepository_Factory.create(provideProfileServicesRepositoryProvider, provideMediaServicesProvider, provideMediaServicesRepositoryProvider, provideDownloadDaoProvider, provideDownloadTrackerProvider, provideDefaultRenderersFactoryProvider, provideProfileDaoProvider, provideCustomPlaylistDaoProvider, provideIODispatcherProvider));
      // Depends only on the favorites DAO, and one cached instance is shared.
      this.myMusicRepositoryProvider = DoubleCheck.provider(MyMusicRepository_Factory.create(provideFavoritesDaoProvider));
      // Not wrapped in DoubleCheck, so each injection point gets a new PlaylistTrackCollector with
      // no shared state between them.
      this.providePlaylistTrackCollectorProvider = TrackCollectorModule_ProvidePlaylistTrackCollectorFactory.create(trackCollectorModuleParam, provideMediaServicesProvider, provideIODispatcherProvider);
    }
  }
}
