package com.music.choice.app.di;

import android.app.Application;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.api.NowPlayingServicesInterceptor;
import com.music.choice.app.api.NowPlayingServicesInterceptor_Factory;
import com.music.choice.app.api.TokenManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.MediaAnalyticsRepository;
import com.music.choice.app.repository.MediaPlayerRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.NowPlayingRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.repository.VideoChannelRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.util.player.MCDownloadTracker;
import com.music.choice.app.util.player.PlayerCaptionManager;
import com.music.choice.app.util.player.analytics.AudioChannelAnalyticsManager;
import com.music.choice.app.util.player.analytics.MediaAnalyticsEventBuilder_Factory;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.music.choice.app.util.player.analytics.VideoChannelAnalyticsManager;
import com.music.choice.app.util.player.nowplayingmanager.AudioChannelNowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.AudioChannelNowPlayingManagerFactory_Impl;
import com.music.choice.app.util.player.nowplayingmanager.AudioChannelNowPlayingManager_Factory;
import com.music.choice.app.util.player.nowplayingmanager.VideoChannelNowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.VideoChannelNowPlayingManagerFactory_Impl;
import com.music.choice.app.util.player.nowplayingmanager.VideoChannelNowPlayingManager_Factory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioChannelMetadataManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioChannelMetadataManagerFactory_Impl;
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioChannelMetadataManager_Factory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioTrackMetadataManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioTrackMetadataManagerFactory_Impl;
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioTrackMetadataManager_Factory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManagerFactory;
import com.music.choice.app.util.streamMap.AudioChannelStreamMapManagerFactory;
import com.music.choice.app.util.streamMap.StreamMapManagerFactory;
import com.music.choice.app.util.streamMap.StreamMapManagerFactory_Factory;
import com.music.choice.app.util.streamMap.TrackStreamMapManagerFactory;
import com.music.choice.app.util.streamMap.TrackStreamMapManagerFactory_Impl;
import com.music.choice.app.util.streamMap.TrackStreamMapManager_Factory;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.api.NowPlayingServices;
import com.garmetia.core.api.TokenServices;
import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.ChannelPlayedDao;
import com.garmetia.core.room.daos.MediaPlayedDao;
import com.garmetia.core.room.daos.VideoPlayedDao;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root of the app's object graph; RootComponentImpl holds one provider per binding, and
 * initialize7 wires part of them.
 */
public final class DaggerRootComponent {
  /**
   * Provider fields start null and are assigned in the initialize steps. A factory built from a
   * field keeps the reference the field held at that moment, so every field read in initialize7
   * must already be set when it runs.
   */
  private static final class RootComponentImpl implements RootComponent {
    private Provider<PlayerCaptionManager> providePlayerCaptionManagerProvider;

    private Provider<StreamMapManagerFactory> streamMapManagerFactoryProvider;

    private Provider<MediaAnalyticsManagerAccessor> provideMediaAnalyticsAccessorProvider;

    private Provider<YouWatchedRepository> provideYouWatchedRepositoryProvider;

    private Provider<NowPlayingRepository> provideNowPlayingRepositoryProvider;

    private Provider<MediaPlayerRepository> provideMediaPlayerRepositoryProvider;

    private Provider<MediaServicesRepository> provideMediaServicesRepositoryProvider;

    private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    private Provider<ChannelPlayedDao> provideChannelPlayedDaoProvider;

    private Provider<VideoPlayedDao> provideVideoPlayedDaoProvider;

    private Provider<MediaPlayedDao> provideVODPlayedDaoProvider;

    private Provider<MediaAnalyticsRepository> provideMediaAnalyticsRepositoryProvider;

    /**
     * Two CoroutineContext providers are told apart only by field. The audio managers here get the
     * background one, while the video channel repository and video now-playing manager get the IO
     * one.
     */
    private Provider<CoroutineContext> provideBackgroundDispatcherProvider;

    private Provider<AudioChannelAnalyticsManager> provideAudioChannelAnalyticsServiceProvider;

    private Provider<TokenServices> provideTokenServicesProvider;

    /**
     * Only the now-playing HTTP client is held here. It is the one that carries
     * NowPlayingServicesInterceptor.
     */
    private Provider<OkHttpClient> provideHttpClientProvider5;

    private Provider<NowPlayingServicesInterceptor> nowPlayingServicesInterceptorProvider;

    private Provider<TVEAuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<Retrofit> provideNavigationServicesRetrofitProvider;

    private Provider<NowPlayingServices> provideNowPlayingServicesProvider;

    private Provider<MediaServices> provideMediaServicesProvider;

    private Provider<AudioChannelMetadataManagerFactory> audioChannelMetadataManagerFactoryProvider;

    private Provider<AudioTrackMetadataManagerFactory> audioTrackMetadataManagerFactoryProvider;

    private Provider<MetadataManagerFactory> provideMetadataManagerFactoryProvider;

    private Provider<AudioChannelNowPlayingManagerFactory> audioChannelNowPlayingManagerFactoryProvider;

    private Provider<VideoChannelRepository> provideVideoChannelsRepositoryProvider;

    private Provider<SessionAnalyticsServices> sessionAnalyticsServicesProvider;

    private Provider<VideoChannelAnalyticsManager> provideVideoChannelAnalyticsServiceProvider;

    private Provider<VideoChannelNowPlayingManagerFactory> videoChannelNowPlayingManagerFactoryProvider;

    private Provider<MCDownloadTracker> provideDownloadTrackerProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<AuthServicesRepository> provideAuthServicesRepositoryProvider;

    private Provider<CoroutineContext> provideIODispatcherProvider;

    private Provider<Prefs> providePrefsProvider;
    /**
     * These are held as concrete factory types because each is handed to the matching
     * *_Impl.createFactoryProvider below.
     */
    private AudioChannelMetadataManager_Factory audioChannelMetadataManagerProvider;

    private AudioTrackMetadataManager_Factory audioTrackMetadataManagerProvider;

    private AudioChannelNowPlayingManager_Factory audioChannelNowPlayingManagerProvider;

    private VideoChannelNowPlayingManager_Factory videoChannelNowPlayingManagerProvider;

    private Provider<ProfileRepository> provideProfileServicesRepositoryProvider;
    private TrackStreamMapManager_Factory trackStreamMapManagerProvider;

    private Provider<HlsMediaSource.Factory> provideHLSMediaSourceFactoryProvider;

    private Provider<DashMediaSource.Factory> providesDashMediaSourceFactoryProvider;

    private Provider<ProgressiveMediaSource.Factory> provideProgressiveMediaSourceFactoryProvider;

    private Provider<CacheDataSource.Factory> provideCacheDataSourceFactoryProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    private Provider<MCDatabase> provideMCDatabaseProvider;

    private Provider<AudioChannelStreamMapManagerFactory> audioChannelStreamMapManagerFactoryProvider;

    private Provider<TrackStreamMapManagerFactory> trackStreamMapManagerFactoryProvider;

    private Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider;

    // Wires the stream-map, now-playing, analytics and metadata manager providers.
    private void initialize7(final AccountModule accountModuleParam,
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
        final PreferencesModule preferencesModuleParam, final ProfileServicesModule profileServicesModuleParam,
        final ProfileServicesRepositoryModule profileServicesRepositoryModuleParam,
        final RatingsModule ratingsModuleParam,
        final SearchRepositoryModule searchRepositoryModuleParam,
        final TokenInterceptorModule tokenInterceptorModuleParam,
        final VideoChannelModule videoChannelModuleParam, final WorkerModule workerModuleParam,
        final YouWatchedModule youWatchedModuleParam, final Application applicationParam) {
      // Everything passed here must already be assigned. The media-source, download, caption and
      // account providers are not assigned in this method.
      this.trackStreamMapManagerProvider = TrackStreamMapManager_Factory.create(provideAuthServicesRepositoryProvider, provideMediaServicesRepositoryProvider, provideHLSMediaSourceFactoryProvider, providesDashMediaSourceFactoryProvider, provideProgressiveMediaSourceFactoryProvider, provideProfileServicesRepositoryProvider, provideDownloadTrackerProvider, provideCacheDataSourceFactoryProvider, providePlayerCaptionManagerProvider, provideAccountRepositoryProvider, provideIODispatcherProvider);
      // The wrapper is not in DoubleCheck, so each get can build a new instance rather than
      // sharing one.
      this.trackStreamMapManagerFactoryProvider = TrackStreamMapManagerFactory_Impl.createFactoryProvider(trackStreamMapManagerProvider);
      // This must come after the line above, because it reads
      // trackStreamMapManagerFactoryProvider. Both the audio and video now-playing managers depend
      // on it.
      this.streamMapManagerFactoryProvider = StreamMapManagerFactory_Factory.create(audioChannelStreamMapManagerFactoryProvider, trackStreamMapManagerFactoryProvider);
      // Delegate is bound to the real media player repository later in the graph setup.
      this.provideMediaPlayerRepositoryProvider = new DelegateFactory<>();
      // This provider receives the delegate before the delegate is bound. DoubleCheck is lazy and
      // never calls get here, but any get on this provider before the delegate is set throws
      // IllegalStateException.
      this.provideNowPlayingRepositoryProvider = DoubleCheck.provider(NowPlayingServicesModule_ProvideNowPlayingRepositoryFactory.create(nowPlayingServicesModuleParam, provideMediaPlayerRepositoryProvider, mediaPlayerAnalyticsServiceProvider, providePrefsProvider));
      // The three DAO providers share one MCDatabase provider. DoubleCheck keeps a single DAO
      // instance per component.
      this.provideChannelPlayedDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideChannelPlayedDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      this.provideVideoPlayedDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideVideoPlayedDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      this.provideVODPlayedDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideVODPlayedDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      // This needs the three DAO lines above to run first, since it captures those fields.
      this.provideMediaAnalyticsRepositoryProvider = DoubleCheck.provider(MediaAnalyticsModule_ProvideMediaAnalyticsRepositoryFactory.create(mediaAnalyticsModuleParam, provideChannelPlayedDaoProvider, provideVideoPlayedDaoProvider, provideVODPlayedDaoProvider));
      // This is unscoped, so each get builds a new manager with its own
      // MediaAnalyticsEventBuilder.
      this.provideAudioChannelAnalyticsServiceProvider = AnalyticsModule_ProvideAudioChannelAnalyticsServiceFactory.create(analyticsModuleParam, provideAnalyticsTrackerProvider, provideMediaAnalyticsRepositoryProvider, MediaAnalyticsEventBuilder_Factory.create(), provideBackgroundDispatcherProvider);
      // The interceptor is unscoped, but its only consumer here is the DoubleCheck client below.
      // That client therefore gets one interceptor.
      this.nowPlayingServicesInterceptorProvider = NowPlayingServicesInterceptor_Factory.create(providePrefsProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideTokenServicesProvider);
      // Steps 207 to 209 form a chain (interceptor, client, Retrofit, NowPlayingServices). Each
      // step reads the field set just before it, so the order cannot change.
      this.provideHttpClientProvider5 = DoubleCheck.provider(NowPlayingServicesModule_ProvideHttpClientFactory.create(nowPlayingServicesModuleParam, nowPlayingServicesInterceptorProvider));
      this.provideNavigationServicesRetrofitProvider = DoubleCheck.provider(NowPlayingServicesModule_ProvideNavigationServicesRetrofitFactory.create(nowPlayingServicesModuleParam, provideHttpClientProvider5));
      this.provideNowPlayingServicesProvider = DoubleCheck.provider(NowPlayingServicesModule_ProvideNowPlayingServicesFactory.create(nowPlayingServicesModuleParam, provideNavigationServicesRetrofitProvider));
      // This also captures the media player repository delegate, so the delegate rule from the
      // NowPlayingRepository line applies to it too.
      this.audioChannelMetadataManagerProvider = AudioChannelMetadataManager_Factory.create(provideNowPlayingServicesProvider, provideMediaServicesRepositoryProvider, provideMediaAnalyticsAccessorProvider, provideMediaPlayerRepositoryProvider, provideBackgroundDispatcherProvider);
      this.audioChannelMetadataManagerFactoryProvider = AudioChannelMetadataManagerFactory_Impl.createFactoryProvider(audioChannelMetadataManagerProvider);
      this.audioTrackMetadataManagerProvider = AudioTrackMetadataManager_Factory.create(provideMediaServicesRepositoryProvider, provideNowPlayingServicesProvider, provideBackgroundDispatcherProvider);
      this.audioTrackMetadataManagerFactoryProvider = AudioTrackMetadataManagerFactory_Impl.createFactoryProvider(audioTrackMetadataManagerProvider);
      // This combines the audio-channel and audio-track metadata factories built just above, so it
      // must follow them. It is not wrapped in DoubleCheck.
      this.provideMetadataManagerFactoryProvider = NowPlayingServicesModule_ProvideMetadataManagerFactoryFactory.create(nowPlayingServicesModuleParam, audioChannelMetadataManagerFactoryProvider, audioTrackMetadataManagerFactoryProvider);
      // This depends on streamMapManagerFactoryProvider, NowPlayingRepository and the metadata
      // factory from this method. The session analytics and YouWatched providers are not assigned
      // in this method and must already be set.
      this.audioChannelNowPlayingManagerProvider = AudioChannelNowPlayingManager_Factory.create(streamMapManagerFactoryProvider, provideNowPlayingRepositoryProvider, provideAudioChannelAnalyticsServiceProvider, provideMediaAnalyticsAccessorProvider, provideMetadataManagerFactoryProvider, sessionAnalyticsServicesProvider, provideYouWatchedRepositoryProvider, provideBackgroundDispatcherProvider);
      this.audioChannelNowPlayingManagerFactoryProvider = AudioChannelNowPlayingManagerFactory_Impl.createFactoryProvider(audioChannelNowPlayingManagerProvider);
      // This is a singleton through DoubleCheck, and it must be set before the video now-playing
      // manager captures it.
      this.provideVideoChannelsRepositoryProvider = DoubleCheck.provider(VideoChannelModule_ProvideVideoChannelsRepositoryFactory.create(videoChannelModuleParam, provideMediaServicesProvider, provideIODispatcherProvider));
      // This is unscoped like the audio analytics manager. It also takes media services and
      // ratings, which the audio one does not.
      this.provideVideoChannelAnalyticsServiceProvider = AnalyticsModule_ProvideVideoChannelAnalyticsServiceFactory.create(analyticsModuleParam, provideMediaServicesProvider, provideRatingsRepositoryProvider, provideAnalyticsTrackerProvider, provideMediaAnalyticsRepositoryProvider, MediaAnalyticsEventBuilder_Factory.create(), provideBackgroundDispatcherProvider);
      // The video manager captures provideIODispatcherProvider, unlike the audio manager, which
      // uses the background dispatcher.
      this.videoChannelNowPlayingManagerProvider = VideoChannelNowPlayingManager_Factory.create(streamMapManagerFactoryProvider, provideVideoChannelsRepositoryProvider, provideNowPlayingRepositoryProvider, provideYouWatchedRepositoryProvider, provideMediaServicesRepositoryProvider, sessionAnalyticsServicesProvider, provideVideoChannelAnalyticsServiceProvider, provideMediaAnalyticsAccessorProvider, provideIODispatcherProvider);
      this.videoChannelNowPlayingManagerFactoryProvider = VideoChannelNowPlayingManagerFactory_Impl.createFactoryProvider(videoChannelNowPlayingManagerProvider);
    }
  }
}
