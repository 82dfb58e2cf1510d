package com.music.choice.app.di;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.firebase.installations.FirebaseInstallations;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.analytics.service.PlaylistAnalyticsService;
import com.music.choice.app.analytics.service.ProductAnalyticsService;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SearchAnalyticsService;
import com.music.choice.app.api.MediaServicesInterceptor;
import com.music.choice.app.api.NavigationServicesInterceptor;
import com.music.choice.app.api.NowPlayingServicesInterceptor;
import com.music.choice.app.api.ProfileServicesInterceptor;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.iap.InAppPurchaseManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.DeepLinkRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.FavoritesRepository;
import com.music.choice.app.repository.GlobalSettingsRepository;
import com.music.choice.app.repository.MediaAnalyticsRepository;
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
import com.music.choice.app.usecase.PrepareMediaItemCase;
import com.music.choice.app.util.BulkContentHydrator;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.PlaylistTrackCollector;
import com.music.choice.app.util.RowTrackCollector;
import com.music.choice.app.util.accounts.AccountSubscriptionGatherer;
import com.music.choice.app.util.player.MCDownloadTracker;
import com.music.choice.app.util.player.MCPlayerNotificationManager;
import com.music.choice.app.util.player.PlayerCaptionManager;
import com.music.choice.app.util.player.analytics.AudioChannelAnalyticsManager;
import com.music.choice.app.util.player.analytics.BannerAnalyticsManager;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.music.choice.app.util.player.analytics.QueueAnalyticsManager;
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.MetadataManagerFactory;
import com.music.choice.app.util.profiles.ProfileCreateManagerFactory;
import com.music.choice.app.util.profiles.ProfileCreateUseCase_Factory;
import com.music.choice.app.util.profiles.ProfileDeleteManagerFactory;
import com.music.choice.app.util.profiles.ProfileDeleteUseCase_Factory;
import com.music.choice.app.util.profiles.ProfileSignInManagerFactory;
import com.music.choice.app.util.profiles.ProfileSignInUseCase_Factory;
import com.music.choice.app.util.profiles.ProfileSignOutManagerFactory;
import com.music.choice.app.util.profiles.ProfileSignOutUseCase_Factory;
import com.music.choice.app.util.profiles.ProfileUpdateManagerFactory;
import com.music.choice.app.util.profiles.ProfileUpdateUseCase_Factory;
import com.music.choice.app.view.base.PlayerViewModelHelper;
import com.music.choice.app.view.ui.MainActivityViewModel;
import com.music.choice.app.view.ui.MainViewModel;
import com.music.choice.app.view.ui.authentication.MvpdLoginViewModel;
import com.music.choice.app.view.ui.authentication.MvpdPickerViewModel;
import com.music.choice.app.view.ui.guardslate.GuardSlateViewModel;
import com.music.choice.app.view.ui.mymusic.HistoryTabViewModel;
import com.music.choice.app.view.ui.onboarding.FooterFragmentViewModel;
import com.music.choice.app.view.ui.playlist.InfoFragmentViewModel;
import com.music.choice.app.view.ui.profile.ProfileDialogViewModel;
import com.music.choice.app.view.ui.profile.ProfileFormViewModel;
import com.music.choice.app.view.ui.profile.ProfileHomeViewModel;
import com.music.choice.app.view.ui.profile.ProfilePickerViewModel;
import com.music.choice.app.view.ui.profile.ProfileProviderViewModel;
import com.music.choice.app.view.ui.profile.ProfileSettingsViewModel;
import com.music.choice.app.worker.factory.PlaylistWorkerDeleteFactory;
import com.music.choice.app.worker.factory.PlaylistWorkerUpdateFactory;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.api.NavigationServices;
import com.garmetia.core.api.NowPlayingServices;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.AccountDao;
import com.garmetia.core.room.daos.ChannelPlayedDao;
import com.garmetia.core.room.daos.DoorwayTabDao;
import com.garmetia.core.room.daos.DownloadDao;
import com.garmetia.core.room.daos.FavoritesDao;
import com.garmetia.core.room.daos.GlobalSettingsDao;
import com.garmetia.core.room.daos.PendingTransactionDao;
import com.garmetia.core.room.daos.PlaylistDao;
import com.garmetia.core.room.daos.ProfileDao;
import com.garmetia.core.room.daos.SearchHitDao;
import com.garmetia.core.room.daos.SessionEndDao;
import com.garmetia.core.room.daos.SessionStartDao;
import dagger.internal.Provider;

import java.io.File;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The only member shown is the private nested implementation. Code outside this file cannot name
 * RootComponentImpl and reaches it only through the RootComponent interface.
 */
public final class DaggerRootComponent {
  /**
   * Every field below is private and non-final, so each one starts as null. Any code that reads a
   * field must run only after that field has been assigned, or it gets a NullPointerException when
   * it calls get().
   */
  private static final class RootComponentImpl implements RootComponent {
    /**
     * Each field holds a Provider rather than a ready instance. Nothing is obtained from a field
     * until its get() is called. Whether repeated get() calls return the same object depends on
     * the provider stored in the field, not on the field itself.
     */
    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<NavigationServicesRepository> provideNavigationServicesRepositoryProvider;

    private Provider<DefaultTrackSelector> provideDefaultTrackSelectorProvider;

    private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<MCDatabase> provideMCDatabaseProvider;

    private Provider<LoadControl> provideLoadControlProvider;

    private Provider<DownloadDao> provideDownloadDaoProvider;

    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<GlobalSettingsRepository> provideGlobalSettingsRepositoryProvider;

    private Provider<BulkContentHydrator> provideBulkContentHydratorProvider;

    private Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider;

    /**
     * Unlike most fields here, this one is typed as the use-case factory class itself rather than
     * Provider<...>. Code that assigns or reads it works with ProfileCreateUseCase_Factory
     * directly. The same holds for the sign-out, delete, sign-in and update use-case fields.
     */
    private ProfileCreateUseCase_Factory profileCreateUseCaseProvider;

    private Provider<ProfileSignOutManagerFactory> profileSignOutManagerFactoryProvider;

    private ProfileSignOutUseCase_Factory profileSignOutUseCaseProvider;

    private Provider<PlayerViewModelHelper> playerViewModelHelperProvider;

    private Provider<RowTrackCollector> provideRowTrackCollectorProvider;

    private Provider<PlaylistTrackCollector> providePlaylistTrackCollectorProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

    /**
     * The name says queue analytics service, but the type is QueueAnalyticsManager. The audio
     * channel field that follows has the same mismatch with AudioChannelAnalyticsManager.
     */
    private Provider<QueueAnalyticsManager> provideQueueAnalyticsServiceProvider;

    private Provider<AudioChannelAnalyticsManager> provideAudioChannelAnalyticsServiceProvider;

    private Provider<BannerAnalyticsManager> provideBannerAnalyticsManagerProvider;

    private Provider<MediaAnalyticsManagerAccessor> provideMediaAnalyticsAccessorProvider;

    private Provider<ProductAnalyticsService> productAnalyticsServiceProvider;

    private Provider<PlayerCaptionManager> providePlayerCaptionManagerProvider;

    private Provider<MediaAnalyticsRepository> provideMediaAnalyticsRepositoryProvider;

    private Provider<MixpanelAPI> getMixpanelInstanceProvider;

    private Provider<MyMusicRepository> myMusicRepositoryProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<GuardSlateViewModel> guardSlateViewModelProvider;

    private Provider<HistoryTabViewModel> historyTabViewModelProvider;

    private Provider<FooterFragmentViewModel> footerFragmentViewModelProvider;

    private Provider<PlaylistAnalyticsService> playlistAnalyticsServiceProvider;

    private Provider<MediaPlayerAnalyticsService> mediaPlayerAnalyticsServiceProvider;

    private Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

    private Provider<InAppPurchaseManager> provideInAppPurchaseManagerProvider;

    private Provider<AccountSubscriptionGatherer> provideAccountSubscriptionGathererProvider;

    private Provider<MCPlayerNotificationManager> provideMCPlayerNotificationManagerProvider;

    private Provider<AuthenticationServicesRepository> provideAuthenticationServicesRepositoryProvider;

    private Provider<NowPlayingServicesInterceptor> nowPlayingServicesInterceptorProvider;

    private Provider<FeatureManager> provideFeatureManagerProvider;

    private Provider<MediaServicesInterceptor> mediaServicesInterceptorProvider;

    private Provider<SearchAnalyticsService> getSearchAnalyticsServiceProvider;

    private Provider<MediaServicesRepository> provideMediaServicesRepositoryProvider;

    private Provider<ProfileDeleteManagerFactory> profileDeleteManagerFactoryProvider;

    private ProfileDeleteUseCase_Factory profileDeleteUseCaseProvider;

    private Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider;

    private ProfileSignInUseCase_Factory profileSignInUseCaseProvider;

    private Provider<NowPlayingRepository> provideNowPlayingRepositoryProvider;

    private Provider<MediaPlayerRepository> provideMediaPlayerRepositoryProvider;

    private Provider<ProfileUpdateManagerFactory> profileUpdateManagerFactoryProvider;

    private ProfileUpdateUseCase_Factory profileUpdateUseCaseProvider;

    /**
     * The field name says authentication repository, but the type is TVEAuthenticationRepository.
     * Go by the type when matching this provider to what it supplies.
     * provideAuthenticationServicesRepositoryProvider and provideAuthServicesRepositoryProvider
     * hold different repository types again.
     */
    private Provider<TVEAuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<AuthServicesRepository> provideAuthServicesRepositoryProvider;

    private Provider<ProfileServicesInterceptor> profileServicesInterceptorProvider;

    private Provider<NavigationServicesInterceptor> navigationServicesInterceptorProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<ProfileHomeViewModel> profileHomeViewModelProvider;

    private Provider<ProfileDialogViewModel> profileDialogViewModelProvider;

    /**
     * From here on, many fields hold providers of Subcomponent.Factory types, one per nested
     * contribute type. Calling get() yields a factory, not a subcomponent. A subcomponent exists
     * only once that factory is used.
     */
    private Provider<ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent.Factory> forgotPasswordFollowUpFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeGuardSlate.GuardSlateFragmentSubcomponent.Factory> guardSlateFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeHistoryTabFragment.HistoryTabFragmentSubcomponent.Factory> historyTabFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory> infoFragmentSubcomponentFactoryProvider;

    private Provider<InfoFragmentViewModel> infoFragmentViewModelProvider;

    private Provider<ViewModule_ContributeKaraokeTabFragment.KaraokeTabFragmentSubcomponent.Factory> karaokeTabFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent.Factory> mCDialogFragmentSubcomponentFactoryProvider;

    /**
     * This subcomponent factory and the one for the player background service are nested in
     * AudioServiceModule types. The other subcomponent factories in this class are nested in
     * ViewModule types.
     */
    private Provider<AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent.Factory> mCDownloadServiceSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent.Factory> mVPDWebViewFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    /**
     * This field uses the raw Provider type with no type argument. Its get() therefore returns
     * Object, and every caller must cast the result. The compiler cannot check that cast, so a
     * wrong assumption about what this provider yields only fails at run time with a
     * ClassCastException.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MvpdLoginViewModel> mvpdLoginViewModelProvider;

    private Provider<MvpdPickerViewModel> mvpdPickerViewModelProvider;

    private Provider<ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Factory> myMusicFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeNoConnectionFragment.NoConnectionFragmentSubcomponent.Factory> noConnectionFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent.Factory> notAuthenticatedFragmentSubcomponentFactoryProvider;

    private Provider<NowPlayingManagerFactory> nowPlayingManagerFactoryProvider;

    private Provider<ViewModule_ContributeOverflowDoorwayFragment.OverflowDoorwayFragmentSubcomponent.Factory> overflowDoorwayFragmentSubcomponentFactoryProvider;

    private Provider<AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent.Factory> playerBackgroundServiceSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributePlayerControlsExpandedFragment.PlayerControlsExpandedFragmentSubcomponent.Factory> playerControlsExpandedFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributePlayerFragment.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent.Factory> playerFullScreenOverlayFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributePlayerProgressMiniFragment.PlayerProgressMiniFragmentSubcomponent.Factory> playerProgressMiniFragmentSubcomponentFactoryProvider;

    private Provider<PlaylistRepository> playlistRepositoryProvider;

    private Provider<PlaylistWorkerDeleteFactory> playlistWorkerDeleteFactoryProvider;

    private Provider<PlaylistWorkerUpdateFactory> playlistWorkerUpdateFactoryProvider;

    private Provider<ViewModule_ContributePlaylistTabFragment.PlaylistsTabFragmentSubcomponent.Factory> playlistsTabFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent.Factory> profileAboutFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent.Factory> profileDialogHostSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeProfileFormFragment.ProfileFormFragmentSubcomponent.Factory> profileFormFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFormViewModel> profileFormViewModelProvider;

    private Provider<ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent.Factory> profileHomeFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent.Factory> profilePickerFragmentSubcomponentFactoryProvider;

    private Provider<ProfilePickerViewModel> profilePickerViewModelProvider;

    private Provider<ProfileProviderViewModel> profileProviderViewModelProvider;

    private Provider<ViewModule_ContributeProfileRequiredFragment.ProfileRequiredFragmentSubcomponent.Factory> profileRequiredFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSettingsViewModel> profileSettingsViewModelProvider;

    private Provider<ViewModule_ContributeProgressTTLAFragment.ProgressTTLAFragmentSubcomponent.Factory> progressTTLAFragmentSubcomponentFactoryProvider;

    private Provider<AccountDao> provideAccountDaoProvider;

    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<AudioAttributes> provideAudioAttributesProvider;

    private Provider<AuthServices> provideAuthServicesProvider;

    /**
     * This field and provideAuthServicesRetrofitProvider2 both have the type Provider<Retrofit>.
     * The name suffix is the only thing that tells them apart. If the two are swapped where they
     * are assigned or read, the code still compiles, and the wrong Retrofit instance is used
     * without any error.
     */
    private Provider<Retrofit> provideAuthServicesRetrofitProvider;

    private Provider<Retrofit> provideAuthServicesRetrofitProvider2;

    /**
     * This field and provideIODispatcherProvider are both Provider<CoroutineContext>. Passing one
     * where the other is meant compiles without complaint and changes which context the work runs
     * in.
     */
    private Provider<CoroutineContext> provideBackgroundDispatcherProvider;

    private Provider<BillingClientManager> provideBillingClientManagerProvider;

    /**
     * Several ExoPlayer data-source and media-source factory types each have their own provider
     * field. These include CacheDataSource.Factory, DataSource.Factory, HttpDataSource.Factory,
     * DefaultMediaSourceFactory, HlsMediaSource.Factory and ProgressiveMediaSource.Factory.
     * Because the types differ, the compiler keeps them apart.
     */
    private Provider<CacheDataSource.Factory> provideCacheDataSourceFactoryProvider;

    private Provider<ChannelPlayedDao> provideChannelPlayedDaoProvider;

    /**
     * The name says custom playlist DAO, but the type is PlaylistDao. This is the only field of
     * that type, so it is the one to use wherever a Provider<PlaylistDao> is needed.
     */
    private Provider<PlaylistDao> provideCustomPlaylistDaoProvider;

    private Provider<DeepLinkRepository> provideDeepLinkRepositoryProvider;

    private Provider<DefaultBandwidthMeter> provideDefaultBandwidthMeterProvider;

    private Provider<DataSource.Factory> provideDefaultDataSourceFactoryProvider;

    private Provider<DefaultMediaSourceFactory> provideDefaultMediaSourceFactoryProvider;

    private Provider<DefaultRenderersFactory> provideDefaultRenderersFactoryProvider;

    private Provider<DoorwayTabDao> provideDoorwayTabDaoProvider;

    private Provider<DoorwaysRepository> provideDoorwaysRepositoryProvider;

    /**
     * This is the only field of type Provider<Cache>. The field of type Provider<File> for the
     * download directory is likewise the only one of its type.
     */
    private Provider<Cache> provideDownloadCacheProvider;

    private Provider<File> provideDownloadDirectoryProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<DownloadNotificationHelper> provideDownloadNotificationHelperProvider;

    private Provider<MCDownloadTracker> provideDownloadTrackerProvider;

    private Provider<ExoDatabaseProvider> provideExoDataBaseProvider;

    private Provider<FavoritesDao> provideFavoritesDaoProvider;

    /**
     * The name says instance id, but the type is Provider<FirebaseInstallations>. Go by the type.
     */
    private Provider<FirebaseInstallations> provideFirebaseInstanceIdProvider;

    private Provider<GlobalSettingsDao> provideGlobalSettingsDaoProvider;

    private Provider<HlsMediaSource.Factory> provideHLSMediaSourceFactoryProvider;

    /**
     * There are six fields of type Provider<OkHttpClient>, told apart only by the numeric suffix
     * from 1 to 6. Because they share one type, the compiler cannot catch a mix-up between them.
     * Check the suffix at every point where one is assigned or handed on.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<OkHttpClient> provideHttpClientProvider2;

    private Provider<OkHttpClient> provideHttpClientProvider3;

    private Provider<OkHttpClient> provideHttpClientProvider4;

    private Provider<OkHttpClient> provideHttpClientProvider5;

    private Provider<OkHttpClient> provideHttpClientProvider6;

    private Provider<HttpDataSource.Factory> provideHttpDataSourceFactoryProvider;

    private Provider<CoroutineContext> provideIODispatcherProvider;

    private Provider<MediaServices> provideMediaServicesProvider;

    private Provider<Retrofit> provideMediaServicesRetrofitProvider;

    private Provider<MetadataManagerFactory> provideMetadataManagerFactoryProvider;

    private Provider<NavigationServices> provideNavigationServicesProvider;

    /**
     * This field and provideNavigationServicesRetrofitProvider2 share the type Provider<Retrofit>.
     * The same rule applies as for the two auth services Retrofit fields: only the name keeps them
     * apart.
     */
    private Provider<Retrofit> provideNavigationServicesRetrofitProvider;

    private Provider<Retrofit> provideNavigationServicesRetrofitProvider2;

    private Provider<NowPlayingServices> provideNowPlayingServicesProvider;

    private Provider<PendingTransactionDao> providePendingTransactionDaoProvider;

    private Provider<PlatformScheduler> providePlatformSchedulerProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<ProfileServices> provideProfileServicesProvider;

    /**
     * The name says profile services repository, but the type is Provider<ProfileRepository>. This
     * is the only field of that type here.
     */
    private Provider<ProfileRepository> provideProfileServicesRepositoryProvider;

    private Provider<ProgressiveMediaSource.Factory> provideProgressiveMediaSourceFactoryProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    private Provider<SearchHitDao> provideSearchHitsDaoProvider;

    private Provider<SessionEndDao> provideSessionEndDaoProvider;

    private Provider<SessionStartDao> provideSessionStartDaoProvider;
  }
}
