/*
 * Builds the app's Dagger object graph and injects Android classes from it.
 * DaggerRootComponent.factory().create(application) makes a RootComponentImpl, whose constructor
 * runs eleven initialize steps in a fixed order. Each step stores providers that capture providers
 * stored by earlier steps. Most shared services are wrapped in DoubleCheck, so one instance lives
 * per component. Activities, fragments, dialogs and two services are injected through per-class
 * subcomponent factories that a DispatchingAndroidInjector finds by class. Most of them receive
 * one shared ViewModelProvider.Factory, built from a class-keyed map of view model providers.
 * Workers get their own class-keyed map of worker factories.
 */
package com.music.choice.app.di;

import android.app.Application;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.api.AuthenticationServices;
import com.garmetia.core.api.MediaServices;
import com.garmetia.core.api.NavigationServices;
import com.garmetia.core.api.NowPlayingServices;
import com.garmetia.core.api.WebsiteServices;
import com.garmetia.core.api.ProfileServices;
import com.garmetia.core.api.TokenServices;
import com.garmetia.core.room.MCDatabase;
import com.garmetia.core.room.daos.AccountDao;
import com.garmetia.core.room.daos.ChannelPlayedDao;
import com.garmetia.core.room.daos.DoorwayTabDao;
import com.garmetia.core.room.daos.DownloadDao;
import com.garmetia.core.room.daos.FavoritesDao;
import com.garmetia.core.room.daos.GlobalSettingsDao;
import com.garmetia.core.room.daos.MediaPlayedDao;
import com.garmetia.core.room.daos.PendingTransactionDao;
import com.garmetia.core.room.daos.PlaylistDao;
import com.garmetia.core.room.daos.ProfileDao;
import com.garmetia.core.room.daos.SearchHitDao;
import com.garmetia.core.room.daos.SessionEndDao;
import com.garmetia.core.room.daos.SessionStartDao;
import com.garmetia.core.room.daos.UTMParametersDao;
import com.garmetia.core.room.daos.UserHistoryDao;
import com.garmetia.core.room.daos.VideoPlayedDao;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.installations.FirebaseInstallations;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.music.choice.app.MCApplication;
import com.music.choice.app.MCApplication_MembersInjector;
import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.AccountAnalyticsService;
import com.music.choice.app.analytics.service.AccountAnalyticsService_Factory;
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices_Factory;
import com.music.choice.app.analytics.service.FavoriteAnalyticsService;
import com.music.choice.app.analytics.service.FavoriteAnalyticsService_Factory;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService;
import com.music.choice.app.analytics.service.MediaPlayerAnalyticsService_Factory;
import com.music.choice.app.analytics.service.PlaylistAnalyticsService;
import com.music.choice.app.analytics.service.PlaylistAnalyticsService_Factory;
import com.music.choice.app.analytics.service.ProductAnalyticsService;
import com.music.choice.app.analytics.service.ProductAnalyticsService_Factory;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.ProfileAnalyticsService_Factory;
import com.music.choice.app.analytics.service.SearchAnalyticsService;
import com.music.choice.app.analytics.service.SessionAnalyticsServices;
import com.music.choice.app.analytics.service.SessionAnalyticsServices_Factory;
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService;
import com.music.choice.app.api.AuthenticationServicesInterceptor;
import com.music.choice.app.api.AuthenticationServicesInterceptor_Factory;
import com.music.choice.app.api.MediaServicesInterceptor;
import com.music.choice.app.api.MediaServicesInterceptor_Factory;
import com.music.choice.app.api.NavigationServicesInterceptor;
import com.music.choice.app.api.NavigationServicesInterceptor_Factory;
import com.music.choice.app.api.NowPlayingServicesInterceptor;
import com.music.choice.app.api.NowPlayingServicesInterceptor_Factory;
import com.music.choice.app.api.WebsiteServicesInterceptor;
import com.music.choice.app.api.WebsiteServicesInterceptor_Factory;
import com.music.choice.app.api.ProfileServicesInterceptor;
import com.music.choice.app.api.ProfileServicesInterceptor_Factory;
import com.music.choice.app.api.TokenManager;
import com.music.choice.app.iap.BillingClientHelper;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.iap.InAppPurchaseManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.model.mappers.UserHistoryToYouWatchedMapper;
import com.music.choice.app.model.mappers.UserHistoryToYouWatchedMapper_Factory;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.AuthenticationServicesRepository;
import com.music.choice.app.repository.DeepLinkRepository;
import com.music.choice.app.repository.DoorwaysRepository;
import com.music.choice.app.repository.DownloadRepository;
import com.music.choice.app.repository.DownloadRepository_Factory;
import com.music.choice.app.repository.FavoritesRepository;
import com.music.choice.app.repository.GlobalSettingsRepository;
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
import com.music.choice.app.repository.SearchRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.repository.VideoChannelRepository;
import com.music.choice.app.repository.WebsiteServicesRepository;
import com.music.choice.app.repository.YouWatchedRepository;
import com.music.choice.app.usecase.PrepareMediaItemCase;
import com.music.choice.app.usecase.PrepareMediaItemCase_Factory;
import com.music.choice.app.util.BulkContentHydrator;
import com.music.choice.app.util.FeatureManager;
import com.music.choice.app.util.PlaylistTrackCollector;
import com.music.choice.app.util.RowTrackCollector;
import com.music.choice.app.util.accounts.AccountCreateUseCaseFactory;
import com.music.choice.app.util.accounts.AccountCreateUseCaseFactory_Impl;
import com.music.choice.app.util.accounts.AccountCreateUseCase_Factory;
import com.music.choice.app.util.accounts.AccountLoginUseCaseFactory;
import com.music.choice.app.util.accounts.AccountLoginUseCaseFactory_Impl;
import com.music.choice.app.util.accounts.AccountLoginUseCase_Factory;
import com.music.choice.app.util.accounts.AccountLogoutUseCaseFactory;
import com.music.choice.app.util.accounts.AccountLogoutUseCaseFactory_Impl;
import com.music.choice.app.util.accounts.AccountLogoutUseCase_Factory;
import com.music.choice.app.util.accounts.AccountSubscriptionGatherer;
import com.music.choice.app.util.accounts.AccountUpdateUseCaseFactory;
import com.music.choice.app.util.accounts.AccountUpdateUseCaseFactory_Impl;
import com.music.choice.app.util.accounts.AccountUpdateUseCase_Factory;
import com.music.choice.app.util.accounts.SubscriptionDataManagerFactory;
import com.music.choice.app.util.accounts.SubscriptionDataManagerFactory_Impl;
import com.music.choice.app.util.accounts.SubscriptionDataManagerImpl_Factory;
import com.music.choice.app.util.accounts.TVEAccountLoginUseCaseFactory;
import com.music.choice.app.util.accounts.TVEAccountLoginUseCaseFactory_Impl;
import com.music.choice.app.util.accounts.TVEAccountLoginUseCase_Factory;
import com.music.choice.app.util.player.MCDownloadService;
import com.music.choice.app.util.player.MCDownloadService_MembersInjector;
import com.music.choice.app.util.player.MCDownloadTracker;
import com.music.choice.app.util.player.MCPlayerNotificationManager;
import com.music.choice.app.util.player.PlayerBackgroundService;
import com.music.choice.app.util.player.PlayerBackgroundService_MembersInjector;
import com.music.choice.app.util.player.PlayerCaptionManager;
import com.music.choice.app.util.player.StreamLimitManagerFactory;
import com.music.choice.app.util.player.StreamLimitManagerFactory_Impl;
import com.music.choice.app.util.player.StreamLimitManagerImpl_Factory;
import com.music.choice.app.util.player.StreamLimitManagerProvider;
import com.music.choice.app.util.player.StreamLimitManagerProvider_Factory;
import com.music.choice.app.util.player.analytics.AudioChannelAnalyticsManager;
import com.music.choice.app.util.player.analytics.BannerAnalyticsManager;
import com.music.choice.app.util.player.analytics.MediaAnalyticsEventBuilder_Factory;
import com.music.choice.app.util.player.analytics.MediaAnalyticsManagerAccessor;
import com.music.choice.app.util.player.analytics.QueueAnalyticsManager;
import com.music.choice.app.util.player.analytics.VideoChannelAnalyticsManager;
import com.music.choice.app.util.player.nowplayingmanager.AudioChannelNowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.AudioChannelNowPlayingManagerFactory_Impl;
import com.music.choice.app.util.player.nowplayingmanager.AudioChannelNowPlayingManager_Factory;
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.NowPlayingManagerFactory_Factory;
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManagerFactory_Impl;
import com.music.choice.app.util.player.nowplayingmanager.QueueNowPlayingManagerImpl_Factory;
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
import com.music.choice.app.util.profiles.ProfileCreateManagerFactory;
import com.music.choice.app.util.profiles.ProfileCreateManagerFactory_Impl;
import com.music.choice.app.util.profiles.ProfileCreateUseCase_Factory;
import com.music.choice.app.util.profiles.ProfileDeleteManagerFactory;
import com.music.choice.app.util.profiles.ProfileDeleteManagerFactory_Impl;
import com.music.choice.app.util.profiles.ProfileDeleteUseCase_Factory;
import com.music.choice.app.util.profiles.ProfileSignInManagerFactory;
import com.music.choice.app.util.profiles.ProfileSignInManagerFactory_Impl;
import com.music.choice.app.util.profiles.ProfileSignInUseCase_Factory;
import com.music.choice.app.util.profiles.ProfileSignOutManagerFactory;
import com.music.choice.app.util.profiles.ProfileSignOutManagerFactory_Impl;
import com.music.choice.app.util.profiles.ProfileSignOutUseCase_Factory;
import com.music.choice.app.util.profiles.ProfileUpdateManagerFactory;
import com.music.choice.app.util.profiles.ProfileUpdateManagerFactory_Impl;
import com.music.choice.app.util.profiles.ProfileUpdateUseCase_Factory;
import com.music.choice.app.util.streamMap.AudioChannelStreamMapManagerFactory;
import com.music.choice.app.util.streamMap.AudioChannelStreamMapManagerFactory_Impl;
import com.music.choice.app.util.streamMap.AudioChannelStreamMapManager_Factory;
import com.music.choice.app.util.streamMap.StreamMapManagerFactory;
import com.music.choice.app.util.streamMap.StreamMapManagerFactory_Factory;
import com.music.choice.app.util.streamMap.TrackStreamMapManagerFactory;
import com.music.choice.app.util.streamMap.TrackStreamMapManagerFactory_Impl;
import com.music.choice.app.util.streamMap.TrackStreamMapManager_Factory;
import com.music.choice.app.view.base.BaseFragment;
import com.music.choice.app.view.base.BaseFragmentViewModel;
import com.music.choice.app.view.base.BaseFragmentViewModel_Factory;
import com.music.choice.app.view.base.BaseFragment_MembersInjector;
import com.music.choice.app.view.base.ContentBaseFragment;
import com.music.choice.app.view.base.ContentBaseViewModel;
import com.music.choice.app.view.base.ContentBaseViewModel_Factory;
import com.music.choice.app.view.base.PlayerViewModelHelper;
import com.music.choice.app.view.base.PlayerViewModelHelper_Factory;
import com.music.choice.app.view.ui.MCDialogFragment;
import com.music.choice.app.view.ui.MCDialogFragment_MembersInjector;
import com.music.choice.app.view.ui.MainActivity;
import com.music.choice.app.view.ui.MainActivityViewModel;
import com.music.choice.app.view.ui.MainActivityViewModel_Factory;
import com.music.choice.app.view.ui.MainActivity_MembersInjector;
import com.music.choice.app.view.ui.MainFragment;
import com.music.choice.app.view.ui.MainViewModel;
import com.music.choice.app.view.ui.MainViewModel_Factory;
import com.music.choice.app.view.ui.ViewModelFactory;
import com.music.choice.app.view.ui.ViewModelFactory_Factory;
import com.music.choice.app.view.ui.authentication.AccountSignInFragment;
import com.music.choice.app.view.ui.authentication.AccountSignInViewModel;
import com.music.choice.app.view.ui.authentication.AccountSignInViewModel_Factory;
import com.music.choice.app.view.ui.authentication.AllMVPDFragment;
import com.music.choice.app.view.ui.authentication.ForgotPasswordFollowUpFragment;
import com.music.choice.app.view.ui.authentication.ForgotPasswordFragment;
import com.music.choice.app.view.ui.authentication.IPAuthenticationLoginFragment;
import com.music.choice.app.view.ui.authentication.MVPDWebViewFragment;
import com.music.choice.app.view.ui.authentication.MvpdLoginViewModel;
import com.music.choice.app.view.ui.authentication.MvpdLoginViewModel_Factory;
import com.music.choice.app.view.ui.authentication.MvpdPickerViewModel;
import com.music.choice.app.view.ui.authentication.MvpdPickerViewModel_Factory;
import com.music.choice.app.view.ui.authentication.NotAuthenticatedFragment;
import com.music.choice.app.view.ui.authentication.TopMVPDFragment;
import com.music.choice.app.view.ui.authentication.WelcomeFragment;
import com.music.choice.app.view.ui.container.ArtistDetailsFragment;
import com.music.choice.app.view.ui.container.ArtistDetailsViewModel;
import com.music.choice.app.view.ui.container.ArtistDetailsViewModel_Factory;
import com.music.choice.app.view.ui.container.ArtistDialogHost;
import com.music.choice.app.view.ui.container.ContainerDialogHost;
import com.music.choice.app.view.ui.container.ContainerFragment;
import com.music.choice.app.view.ui.container.ContainerViewModel;
import com.music.choice.app.view.ui.container.ContainerViewModel_Factory;
import com.music.choice.app.view.ui.doorways.DoorwayFragment;
import com.music.choice.app.view.ui.doorways.DoorwayListFragment;
import com.music.choice.app.view.ui.doorways.DoorwayViewModel;
import com.music.choice.app.view.ui.doorways.DoorwayViewModel_Factory;
import com.music.choice.app.view.ui.doorways.OverflowDoorwayFragment;
import com.music.choice.app.view.ui.errorslate.ErrorSlateFragment;
import com.music.choice.app.view.ui.errorslate.ErrorSlateViewModel;
import com.music.choice.app.view.ui.errorslate.ErrorSlateViewModel_Factory;
import com.music.choice.app.view.ui.generic.WebViewFragment;
import com.music.choice.app.view.ui.guardslate.GuardSlateFragment;
import com.music.choice.app.view.ui.guardslate.GuardSlateViewModel;
import com.music.choice.app.view.ui.guardslate.GuardSlateViewModel_Factory;
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistFragment;
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistViewModel;
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistViewModel_Factory;
import com.music.choice.app.view.ui.mymusic.AllDownloadsFragment;
import com.music.choice.app.view.ui.mymusic.AllTabFragment;
import com.music.choice.app.view.ui.mymusic.AllTabViewModel;
import com.music.choice.app.view.ui.mymusic.AllTabViewModel_Factory;
import com.music.choice.app.view.ui.mymusic.ContentTabFragment;
import com.music.choice.app.view.ui.mymusic.ContentTabViewModel;
import com.music.choice.app.view.ui.mymusic.ContentTabViewModel_Factory;
import com.music.choice.app.view.ui.mymusic.DownloadsTabFragment;
import com.music.choice.app.view.ui.mymusic.DownloadsTabViewModel;
import com.music.choice.app.view.ui.mymusic.DownloadsTabViewModel_Factory;
import com.music.choice.app.view.ui.mymusic.HistoryTabFragment;
import com.music.choice.app.view.ui.mymusic.HistoryTabViewModel;
import com.music.choice.app.view.ui.mymusic.HistoryTabViewModel_Factory;
import com.music.choice.app.view.ui.mymusic.KaraokeTabFragment;
import com.music.choice.app.view.ui.mymusic.MyMusicFragment;
import com.music.choice.app.view.ui.mymusic.NoConnectionFragment;
import com.music.choice.app.view.ui.mymusic.PlaylistsTabFragment;
import com.music.choice.app.view.ui.mymusic.ProfileRequiredFragment;
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel;
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel_Factory;
import com.music.choice.app.view.ui.onboarding.CCPADialogFragment;
import com.music.choice.app.view.ui.onboarding.FooterFragment;
import com.music.choice.app.view.ui.onboarding.FooterFragmentViewModel;
import com.music.choice.app.view.ui.onboarding.FooterFragmentViewModel_Factory;
import com.music.choice.app.view.ui.onboarding.Under13Fragment;
import com.music.choice.app.view.ui.player.PlayerControlsExpandedFragment;
import com.music.choice.app.view.ui.player.PlayerControlsExpandedFragment_MembersInjector;
import com.music.choice.app.view.ui.player.PlayerFragment;
import com.music.choice.app.view.ui.player.PlayerFragment_MembersInjector;
import com.music.choice.app.view.ui.player.PlayerFullScreenOverlayFragment;
import com.music.choice.app.view.ui.player.PlayerProgressMiniFragment;
import com.music.choice.app.view.ui.player.ProgressTTLAFragment;
import com.music.choice.app.view.ui.player.QueueFragment;
import com.music.choice.app.view.ui.player.RoomDialogHost;
import com.music.choice.app.view.ui.player.RoomDialogViewModel;
import com.music.choice.app.view.ui.player.RoomDialogViewModel_Factory;
import com.music.choice.app.view.ui.player.TrackPlaylistViewModel;
import com.music.choice.app.view.ui.player.TrackPlaylistViewModel_Factory;
import com.music.choice.app.view.ui.player.VideoPlayerViewModel;
import com.music.choice.app.view.ui.player.VideoPlayerViewModel_Factory;
import com.music.choice.app.view.ui.playlist.ContentActionsFragment;
import com.music.choice.app.view.ui.playlist.ContentActionsViewModel;
import com.music.choice.app.view.ui.playlist.ContentActionsViewModel_Factory;
import com.music.choice.app.view.ui.playlist.InfoFragment;
import com.music.choice.app.view.ui.playlist.InfoFragmentViewModel;
import com.music.choice.app.view.ui.playlist.InfoFragmentViewModel_Factory;
import com.music.choice.app.view.ui.profile.AccountDetailsFragment;
import com.music.choice.app.view.ui.profile.AccountFormFragment;
import com.music.choice.app.view.ui.profile.AvatarPickerFragment;
import com.music.choice.app.view.ui.profile.ChangeSubscriptionPeriodFragment;
import com.music.choice.app.view.ui.profile.ProfileAboutFragment;
import com.music.choice.app.view.ui.profile.ProfileDialogHost;
import com.music.choice.app.view.ui.profile.ProfileDialogViewModel;
import com.music.choice.app.view.ui.profile.ProfileDialogViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfileFormFragment;
import com.music.choice.app.view.ui.profile.ProfileFormViewModel;
import com.music.choice.app.view.ui.profile.ProfileFormViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfileHomeFragment;
import com.music.choice.app.view.ui.profile.ProfileHomeViewModel;
import com.music.choice.app.view.ui.profile.ProfileHomeViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfilePickerFragment;
import com.music.choice.app.view.ui.profile.ProfilePickerViewModel;
import com.music.choice.app.view.ui.profile.ProfilePickerViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfileProviderFragment;
import com.music.choice.app.view.ui.profile.ProfileProviderViewModel;
import com.music.choice.app.view.ui.profile.ProfileProviderViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfileSettingsFragment;
import com.music.choice.app.view.ui.profile.ProfileSettingsViewModel;
import com.music.choice.app.view.ui.profile.ProfileSettingsViewModel_Factory;
import com.music.choice.app.view.ui.profile.SubscriptionDetailsFragment;
import com.music.choice.app.view.ui.profile.SubscriptionDetailsViewModel;
import com.music.choice.app.view.ui.profile.SubscriptionDetailsViewModel_Factory;
import com.music.choice.app.view.ui.search.SearchFragment;
import com.music.choice.app.view.ui.search.SearchViewModel;
import com.music.choice.app.view.ui.search.SearchViewModel_Factory;
import com.music.choice.app.view.ui.splash.SplashFragment;
import com.music.choice.app.view.ui.splash.SplashViewModel;
import com.music.choice.app.view.ui.splash.SplashViewModel_Factory;
import com.music.choice.app.view.ui.ttla.CollapsedTTLAFragment;
import com.music.choice.app.view.ui.ttla.TtlaViewModel;
import com.music.choice.app.view.ui.ttla.TtlaViewModel_Factory;
import com.music.choice.app.worker.WorkerFactoryImpl;
import com.music.choice.app.worker.WorkerServices;
import com.music.choice.app.worker.WorkerServices_Factory;
import com.music.choice.app.worker.factory.AuthorizationFactory;
import com.music.choice.app.worker.factory.AuthorizationFactory_Factory;
import com.music.choice.app.worker.factory.FavoriteWorkerPeriodicFactory;
import com.music.choice.app.worker.factory.FavoriteWorkerPeriodicFactory_Factory;
import com.music.choice.app.worker.factory.PlaylistWorkerDeleteFactory;
import com.music.choice.app.worker.factory.PlaylistWorkerDeleteFactory_Factory;
import com.music.choice.app.worker.factory.PlaylistWorkerUpdateFactory;
import com.music.choice.app.worker.factory.PlaylistWorkerUpdateFactory_Factory;
import com.music.choice.app.worker.factory.YouWatchedFactory;
import com.music.choice.app.worker.factory.YouWatchedFactory_Factory;
import com.music.choice.app.worker.service.AuthorizationWorker;
import com.music.choice.app.worker.service.FavoritePeriodicWorker;
import com.music.choice.app.worker.service.PlaylistDeleteWorker;
import com.music.choice.app.worker.service.PlaylistUpdateWorker;
import com.music.choice.app.worker.service.YouWatchedPeriodicWorker;
import com.music.choice.app.worker.service.mapper.CustomPlaylistToUpdatePlaylistData_Factory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.io.File;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Silences the unchecked and raw-type warnings raised by the raw Provider casts in the injector,
 * worker and view model maps further down. It changes no runtime behavior.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRootComponent {
  // Private, so nothing outside can create an instance. The class only serves as a namespace for
  // factory() and the nested implementations.
  private DaggerRootComponent() {
  }

  // Returns a new Factory on each call. Every create() on any Factory builds a complete,
  // independent graph. Two calls therefore give two components with separate DoubleCheck caches
  // for the database, the player and the repositories.
  public static RootComponent.Factory factory() {
    // The Factory has no fields, so every instance behaves the same and none needs to be kept.
    return new Factory();
  }

  // Meets the component's factory contract. The only outside input is the Application; every
  // module is built here with its no-argument constructor, so callers cannot supply their own
  // module instances.
  private static final class Factory implements RootComponent.Factory {
    @Override
    public RootComponent create(Application application) {
      // A null Application throws NullPointerException here, before any module or provider exists.
      // InstanceFactory.create in initialize3 would also reject null, but much later in
      // construction.
      Preconditions.checkNotNull(application);
      // Arguments are positional and follow the RootComponentImpl constructor order, with the
      // application last. Every module has its own type, so a misplaced argument fails to compile
      // instead of wiring the graph wrongly.
      return new RootComponentImpl(
        new AccountModule(),
          new AnalyticsModule(),
          new AuthenticationServicesModule(),
          new AuthServicesModule(),
          new BillingModule(),
          new CoroutineModule(),
          new DatabaseModule(),
          new DeepLinkModule(),
          new DoorwaysModule(),
          new FavoritesRepositoryModule(),
          new FeatureManagerModule(),
          new GlobalSettingsModule(),
          new MediaAnalyticsModule(),
          new MediaPlayerModule(),
          new MediaServicesModule(),
          new MediaServicesRepositoryModule(),
          new NavigationServicesModule(),
          new NavigationServicesRepositoryModule(),
          new NowPlayingServicesModule(),
          new TrackCollectorModule(),
          new PreferencesModule(),
          new ProfileServicesModule(),
          new ProfileServicesRepositoryModule(),
          new RatingsModule(),
          new SearchRepositoryModule(),
          new TokenInterceptorModule(),
          new VideoChannelModule(),
          new WorkerModule(),
          new YouWatchedModule(),
          new WebsiteServicesModule(),
          new WebsiteServicesRepositoryModule(),
          application
      );
    }
  }

  // Factory for the WelcomeFragment subcomponent. Its provider is set in initialize, and each
  // get() on that provider builds a new factory. The injector map registers it under
  // WelcomeFragment.class, so it is used only when that key is looked up.
  private static final class WelcomeFragmentSubcomponentFactory implements ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    /**
     * Back-reference through which the subcomponent reaches the root's provider fields. The
     * subcomponent declares no bindings of its own, so everything it injects comes from the root
     * graph.
     */
    private final RootComponentImpl rootComponentImpl;

    private WelcomeFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment instance) {
      // Rejects a null fragment with NullPointerException at creation, so a missing instance is
      // reported here rather than deep inside inject.
      Preconditions.checkNotNull(instance);
      // Builds a new subcomponent on every create call. It is cheap: it stores only the root
      // reference.
      return new WelcomeFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Subcomponent that injects a WelcomeFragment through the fragment path: first the Android
  // injector, then the shared view model factory.
  private static final class WelcomeFragmentSubcomponentImpl implements ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
    private final WelcomeFragmentSubcomponentImpl welcomeFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    /**
     * The fragment passed to the constructor is not stored. Only the instance passed to inject is
     * written, so the subcomponent holds no per-fragment state.
     */
    private WelcomeFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        WelcomeFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(WelcomeFragment instance) {
      // inject discards the instance that injectWelcomeFragment returns; the effect is the two
      // field writes.
      injectWelcomeFragment(instance);
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      // Each call builds a new DispatchingAndroidInjector over a freshly built class map, which
      // reads the root's provider fields as they are at that moment. The fragment keeps it as the
      // injector it offers for anything injected through it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // bindVMFactoryProvider is a DoubleCheck, so every injected screen shares one
      // ViewModelFactory. It is assigned in initialize11, the last step, so inject only works on a
      // fully constructed component; earlier, the field is null and this line would throw
      // NullPointerException.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for the Under13Fragment subcomponent. Its provider is created in initialize2, and each
  // get() returns a new factory bound to the same root.
  private static final class Under13FragmentSubcomponentFactory implements ViewModule_ContributeUnder13Fragment.Under13FragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private Under13FragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeUnder13Fragment.Under13FragmentSubcomponent create(Under13Fragment instance) {
      // A null instance fails with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new Under13FragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an Under13Fragment through the dialog path. It uses the DaggerDialogFragment and
  // MCDialogFragment member injectors instead of the fragment ones, so these calls only type-check
  // while Under13Fragment sits under those dialog base classes.
  private static final class Under13FragmentSubcomponentImpl implements ViewModule_ContributeUnder13Fragment.Under13FragmentSubcomponent {
    private final Under13FragmentSubcomponentImpl under13FragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private Under13FragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        Under13Fragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(Under13Fragment instance) {
      injectUnder13Fragment(instance);
    }

    /**
     * Makes the same two writes as the fragment path, in the same order: the dispatching injector,
     * then the shared ViewModelFactory from bindVMFactoryProvider.
     */
    private Under13Fragment injectUnder13Fragment(Under13Fragment instance) {
      // The injector stored here is rebuilt on each call. Dialogs injected one after another each
      // get their own DispatchingAndroidInjector, though all of them read the same root providers.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for the WebViewFragment subcomponent. It is created by the provider set in initialize
  // and registered under WebViewFragment.class.
  private static final class WebViewFragmentSubcomponentFactory implements ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private WebViewFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment instance) {
      // Null fragments are rejected here even though the resulting subcomponent writes nothing
      // into the fragment.
      Preconditions.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Subcomponent for WebViewFragment whose inject makes no member writes.
  private static final class WebViewFragmentSubcomponentImpl implements ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private WebViewFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        WebViewFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    /**
     * Sets no members: neither an Android injector nor a view model factory. Its effect is only
     * that dispatching for WebViewFragment.class finds a bound factory and does not throw
     * IllegalArgumentException for an unbound class.
     */
    @Override
    public void inject(WebViewFragment instance) {
    }
  }

  // Factory for the TopMVPDFragment subcomponent. Its provider is set in initialize together with
  // the other sign-in screens' factories.
  private static final class TopMVPDFragmentSubcomponentFactory implements ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private TopMVPDFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent create(TopMVPDFragment instance) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new TopMVPDFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a TopMVPDFragment through the BaseFragment member-injector path.
  private static final class TopMVPDFragmentSubcomponentImpl implements ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent {
    private final TopMVPDFragmentSubcomponentImpl topMVPDFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private TopMVPDFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        TopMVPDFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(TopMVPDFragment instance) {
      injectTopMVPDFragment(instance);
    }

    /**
     * Returns the instance it was given after two writes. Nothing here reads the fragment's own
     * state, so injection cannot fail on it.
     */
    private TopMVPDFragment injectTopMVPDFragment(TopMVPDFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The ViewModelFactory handed over is the single DoubleCheck instance, not a per-fragment
      // copy. It is built from the root's map of view model providers.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for the SubscriptionDetailsFragment subcomponent. Its provider is one of the thirteen
  // subcomponent providers set in initialize3.
  private static final class SubscriptionDetailsFragmentSubcomponentFactory implements ViewModule_ContributeSubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private SubscriptionDetailsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeSubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent create(
        SubscriptionDetailsFragment instance) {
      // NullPointerException on a null fragment, before construction.
      Preconditions.checkNotNull(instance);
      return new SubscriptionDetailsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a SubscriptionDetailsFragment through the fragment path.
  private static final class SubscriptionDetailsFragmentSubcomponentImpl implements ViewModule_ContributeSubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent {
    private final SubscriptionDetailsFragmentSubcomponentImpl subscriptionDetailsFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private SubscriptionDetailsFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        SubscriptionDetailsFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(SubscriptionDetailsFragment instance) {
      injectSubscriptionDetailsFragment(instance);
    }

    private SubscriptionDetailsFragment injectSubscriptionDetailsFragment(
        SubscriptionDetailsFragment instance) {
      // The injector map rebuilt by this call also contains SubscriptionDetailsFragment.class. Its
      // value is a provider that makes a new factory of this very type.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // This is the same shared factory every other screen gets. SubscriptionDetailsViewModel's
      // provider, wired in initialize11, is one of the entries in the map behind it.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for the SplashFragment subcomponent. Its provider is set in initialize.
  private static final class SplashFragmentSubcomponentFactory implements ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private SplashFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent create(SplashFragment instance) {
      // Null check before construction.
      Preconditions.checkNotNull(instance);
      return new SplashFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a SplashFragment through the fragment path.
  private static final class SplashFragmentSubcomponentImpl implements ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private SplashFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        SplashFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(SplashFragment instance) {
      injectSplashFragment(instance);
    }

    /**
     * SplashFragment is injected exactly like any other BaseFragment screen; no splash-specific
     * member is set.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The SplashViewModel provider behind this factory (set in initialize9) is unscoped, so each
      // get() on it builds a new SplashViewModel from eleven dependencies.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for the SearchFragment subcomponent. Its provider is set in initialize.
  private static final class SearchFragmentSubcomponentFactory implements ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private SearchFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
      // Rejects a null fragment before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new SearchFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a SearchFragment through the fragment path.
  private static final class SearchFragmentSubcomponentImpl implements ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent {
    private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private SearchFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        SearchFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(SearchFragment instance) {
      injectSearchFragment(instance);
    }

    /**
     * Two writes, then the same instance is returned.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The SearchViewModel provider reachable through this factory depends on the DoubleCheck
      // search repository and search analytics service. Repeated view model builds therefore share
      // those two objects.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Injects a RoomDialogHost through the dialog path. Unlike most subcomponents in this class, it
  // keeps no self-reference field.
  private static final class RoomDialogHostSubcomponentImpl implements ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    /**
     * The host passed in is dropped; only the root is stored.
     */
    private RoomDialogHostSubcomponentImpl(RootComponentImpl rootComponentImpl,
        RoomDialogHost instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(RoomDialogHost instance) {
      injectRoomDialogHost(instance);
    }

    /**
     * Writes the DaggerDialogFragment injector first, then the MCDialogFragment view model
     * factory.
     */
    private RoomDialogHost injectRoomDialogHost(RoomDialogHost instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // RoomDialogViewModel, one of the view models behind this factory, needs only the
      // application and the navigation services repository.
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for RoomDialogHost subcomponents. Its provider is set in initialize3 and keyed by
  // RoomDialogHost.class in the injector map.
  private static final class RoomDialogHostSubcomponentFactory implements ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private RoomDialogHostSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent create(
        RoomDialogHost instance) {
      // Null check before building.
      Preconditions.checkNotNull(instance);
      return new RoomDialogHostSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a QueueFragment through the fragment path.
  private static final class QueueFragmentSubcomponentImpl implements ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final QueueFragmentSubcomponentImpl queueFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not kept; inject writes into whatever instance it receives.
     */
    private QueueFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        QueueFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(QueueFragment instance) {
      injectQueueFragment(instance);
    }

    /**
     * The same two writes as the other fragment screens: the dispatching injector, then the shared
     * factory.
     */
    private QueueFragment injectQueueFragment(QueueFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for QueueFragment subcomponents. Its provider is set in initialize3.
  private static final class QueueFragmentSubcomponentFactory implements ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private QueueFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent create(QueueFragment instance) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new QueueFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ProgressTTLAFragment through the fragment path.
  private static final class ProgressTTLAFragmentSubcomponentImpl implements ViewModule_ContributeProgressTTLAFragment.ProgressTTLAFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ProgressTTLAFragmentSubcomponentImpl progressTTLAFragmentSubcomponentImpl = this;

    private ProgressTTLAFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ProgressTTLAFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(ProgressTTLAFragment instance) {
      injectProgressTTLAFragment(instance);
    }

    /**
     * Writes the dispatching injector and the shared view model factory, then returns the
     * instance.
     */
    private ProgressTTLAFragment injectProgressTTLAFragment(ProgressTTLAFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // Among the view models behind this factory, TtlaViewModel receives
      // playerViewModelHelperProvider through a raw cast. It therefore shares the DoubleCheck
      // PlayerViewModelHelper that PlayerFragment and PlayerBackgroundService receive.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ProgressTTLAFragment subcomponents. Its provider is set in initialize2.
  private static final class ProgressTTLAFragmentSubcomponentFactory implements ViewModule_ContributeProgressTTLAFragment.ProgressTTLAFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProgressTTLAFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProgressTTLAFragment.ProgressTTLAFragmentSubcomponent create(
        ProgressTTLAFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new ProgressTTLAFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ProfileSettingsFragment through the fragment path.
  private static final class ProfileSettingsFragmentSubcomponentImpl implements ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ProfileSettingsFragmentSubcomponentImpl profileSettingsFragmentSubcomponentImpl = this;

    private ProfileSettingsFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ProfileSettingsFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(ProfileSettingsFragment instance) {
      injectProfileSettingsFragment(instance);
    }

    /**
     * Two member writes; the fragment itself is not read.
     */
    private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The ProfileSettingsViewModel provider behind this factory takes the prefs, feature
      // manager, analytics tracker and profile services repository, all of them DoubleCheck
      // singletons.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ProfileSettingsFragment subcomponents. Its provider is set in initialize.
  private static final class ProfileSettingsFragmentSubcomponentFactory implements ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileSettingsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent create(
        ProfileSettingsFragment instance) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new ProfileSettingsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ProfileRequiredFragment through the fragment path.
  private static final class ProfileRequiredFragmentSubcomponentImpl implements ViewModule_ContributeProfileRequiredFragment.ProfileRequiredFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ProfileRequiredFragmentSubcomponentImpl profileRequiredFragmentSubcomponentImpl = this;

    private ProfileRequiredFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ProfileRequiredFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(ProfileRequiredFragment instance) {
      injectProfileRequiredFragment(instance);
    }

    /**
     * Same writes as the other BaseFragment screens.
     */
    private ProfileRequiredFragment injectProfileRequiredFragment(ProfileRequiredFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ProfileRequiredFragment subcomponents. Its provider is set in initialize2.
  private static final class ProfileRequiredFragmentSubcomponentFactory implements ViewModule_ContributeProfileRequiredFragment.ProfileRequiredFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileRequiredFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileRequiredFragment.ProfileRequiredFragmentSubcomponent create(
        ProfileRequiredFragment instance) {
      // Null check before creating the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ProfileRequiredFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ProfilePickerFragment through the fragment path.
  private static final class ProfilePickerFragmentSubcomponentImpl implements ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ProfilePickerFragmentSubcomponentImpl profilePickerFragmentSubcomponentImpl = this;

    private ProfilePickerFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ProfilePickerFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(ProfilePickerFragment instance) {
      injectProfilePickerFragment(instance);
    }

    /**
     * Sets the dispatching injector and the shared view model factory.
     */
    private ProfilePickerFragment injectProfilePickerFragment(ProfilePickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The ProfilePickerViewModel provider behind this factory draws on the authentication
      // services repository, the account repository and the prefs.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ProfilePickerFragment subcomponents. Its provider is set in initialize.
  private static final class ProfilePickerFragmentSubcomponentFactory implements ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfilePickerFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent create(
        ProfilePickerFragment instance) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ProfilePickerFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ProfileHomeFragment through the fragment path.
  private static final class ProfileHomeFragmentSubcomponentImpl implements ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ProfileHomeFragmentSubcomponentImpl profileHomeFragmentSubcomponentImpl = this;

    private ProfileHomeFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ProfileHomeFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(ProfileHomeFragment instance) {
      injectProfileHomeFragment(instance);
    }

    /**
     * Two writes, then the same instance is returned.
     */
    private ProfileHomeFragment injectProfileHomeFragment(ProfileHomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // ProfileHomeViewModel, reachable through this factory, takes
      // profileSignInManagerFactoryProvider. That is an assisted-injection factory built in
      // initialize9 from the profile sign-in use case.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ProfileHomeFragment subcomponents. Its provider is set in initialize.
  private static final class ProfileHomeFragmentSubcomponentFactory implements ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileHomeFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent create(
        ProfileHomeFragment instance) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new ProfileHomeFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ProfileFormFragment through the fragment path.
  private static final class ProfileFormFragmentSubcomponentImpl implements ViewModule_ContributeProfileFormFragment.ProfileFormFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ProfileFormFragmentSubcomponentImpl profileFormFragmentSubcomponentImpl = this;

    private ProfileFormFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ProfileFormFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(ProfileFormFragment instance) {
      injectProfileFormFragment(instance);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private ProfileFormFragment injectProfileFormFragment(ProfileFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // ProfileFormViewModel's provider takes the create, update and delete manager factories. It
      // is built in initialize10, after all three exist; create comes from initialize9, update and
      // delete from earlier in initialize10.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ProfileFormFragment subcomponents. Its provider is set in initialize2.
  private static final class ProfileFormFragmentSubcomponentFactory implements ViewModule_ContributeProfileFormFragment.ProfileFormFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileFormFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileFormFragment.ProfileFormFragmentSubcomponent create(
        ProfileFormFragment instance) {
      // Null check before construction.
      Preconditions.checkNotNull(instance);
      return new ProfileFormFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ProfileDialogHost through the dialog path.
  private static final class ProfileDialogHostSubcomponentImpl implements ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ProfileDialogHostSubcomponentImpl profileDialogHostSubcomponentImpl = this;

    private ProfileDialogHostSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ProfileDialogHost instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(ProfileDialogHost instance) {
      injectProfileDialogHost(instance);
    }

    /**
     * Uses the dialog-fragment member injectors, the same pair as the other dialog hosts.
     */
    private ProfileDialogHost injectProfileDialogHost(ProfileDialogHost instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // ProfileDialogViewModel, behind this factory, takes the profile services, auth services,
      // authentication and authentication services repositories plus the authentication analytics
      // service.
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ProfileDialogHost subcomponents. Its provider is set in initialize.
  private static final class ProfileDialogHostSubcomponentFactory implements ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileDialogHostSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent create(
        ProfileDialogHost instance) {
      // NullPointerException for a null host.
      Preconditions.checkNotNull(instance);
      return new ProfileDialogHostSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ProfileAboutFragment with only the Android injector.
  private static final class ProfileAboutFragmentSubcomponentImpl implements ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ProfileAboutFragmentSubcomponentImpl profileAboutFragmentSubcomponentImpl = this;

    private ProfileAboutFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ProfileAboutFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(ProfileAboutFragment instance) {
      injectProfileAboutFragment(instance);
    }

    /**
     * Makes one write where the other fragment screens make two: no view model factory is set for
     * this class.
     */
    private ProfileAboutFragment injectProfileAboutFragment(ProfileAboutFragment instance) {
      // The injector written here is rebuilt on every call, like the injectors of the other
      // screens.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for ProfileAboutFragment subcomponents. Its provider is set in initialize.
  private static final class ProfileAboutFragmentSubcomponentFactory implements ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileAboutFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent create(
        ProfileAboutFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new ProfileAboutFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ProfileProviderFragment, wired through the BaseFragment injector.
   */
  private static final class ProfileProviderFragmentSubcomponentImpl implements ViewModule_ContributeProfileProviderFragment.ProfileProviderFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ProfileProviderFragmentSubcomponentImpl profileProviderFragmentSubcomponentImpl = this;

    private ProfileProviderFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ProfileProviderFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(ProfileProviderFragment instance) {
      injectProfileProviderFragment(instance);
    }

    /**
     * Sets the dispatching injector and then the shared view model factory.
     */
    private ProfileProviderFragment injectProfileProviderFragment(ProfileProviderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // ProfileProviderViewModel, behind this factory, takes the auth services repository and the
      // authentication repository.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ProfileProviderFragment subcomponents. Its provider is set in initialize.
  private static final class ProfileProviderFragmentSubcomponentFactory implements ViewModule_ContributeProfileProviderFragment.ProfileProviderFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileProviderFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileProviderFragment.ProfileProviderFragmentSubcomponent create(
        ProfileProviderFragment instance) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new ProfileProviderFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a PlaylistsTabFragment through the fragment path.
  private static final class PlaylistsTabFragmentSubcomponentImpl implements ViewModule_ContributePlaylistTabFragment.PlaylistsTabFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final PlaylistsTabFragmentSubcomponentImpl playlistsTabFragmentSubcomponentImpl = this;

    private PlaylistsTabFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        PlaylistsTabFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(PlaylistsTabFragment instance) {
      injectPlaylistsTabFragment(instance);
    }

    /**
     * Two writes; the fragment's own state is not read.
     */
    private PlaylistsTabFragment injectPlaylistsTabFragment(PlaylistsTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for PlaylistsTabFragment subcomponents. The map key is PlaylistsTabFragment.class,
  // while the module type's name says PlaylistTab; only the class key matters for lookup.
  private static final class PlaylistsTabFragmentSubcomponentFactory implements ViewModule_ContributePlaylistTabFragment.PlaylistsTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlaylistsTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlaylistTabFragment.PlaylistsTabFragmentSubcomponent create(
        PlaylistsTabFragment instance) {
      // Null check; its provider is set in initialize2.
      Preconditions.checkNotNull(instance);
      return new PlaylistsTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a PlayerProgressMiniFragment through the fragment path.
  private static final class PlayerProgressMiniFragmentSubcomponentImpl implements ViewModule_ContributePlayerProgressMiniFragment.PlayerProgressMiniFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final PlayerProgressMiniFragmentSubcomponentImpl playerProgressMiniFragmentSubcomponentImpl = this;

    private PlayerProgressMiniFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        PlayerProgressMiniFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(PlayerProgressMiniFragment instance) {
      injectPlayerProgressMiniFragment(instance);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private PlayerProgressMiniFragment injectPlayerProgressMiniFragment(
        PlayerProgressMiniFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for PlayerProgressMiniFragment subcomponents. Its provider is set in initialize2.
  private static final class PlayerProgressMiniFragmentSubcomponentFactory implements ViewModule_ContributePlayerProgressMiniFragment.PlayerProgressMiniFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlayerProgressMiniFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlayerProgressMiniFragment.PlayerProgressMiniFragmentSubcomponent create(
        PlayerProgressMiniFragment instance) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new PlayerProgressMiniFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Factory for PlayerFullScreenOverlayFragment subcomponents, keyed by that class. Its provider
  // is set in initialize3.
  private static final class PlayerFullScreenOverlayFragmentSubcomponentFactory implements ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlayerFullScreenOverlayFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent create(PlayerFullScreenOverlayFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new PlayerFullScreenOverlayFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects the full-screen overlay fragment through the fragment path.
  private static final class PlayerFullScreenOverlayFragmentSubcomponentImpl implements ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    /**
     * The fragment argument is ignored; only the root is stored.
     */
    private PlayerFullScreenOverlayFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl, PlayerFullScreenOverlayFragment playerFullScreenOverlayFragmentParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(PlayerFullScreenOverlayFragment instance) {
      injectPlayerFullScreenOverlayFragment(instance);
    }

    /**
     * Same two writes as the other fragment screens.
     */
    private PlayerFullScreenOverlayFragment injectPlayerFullScreenOverlayFragment(PlayerFullScreenOverlayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for PlayerFragment subcomponents. Its provider is set in initialize2.
  private static final class PlayerFragmentSubcomponentFactory implements ViewModule_ContributePlayerFragment.PlayerFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlayerFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlayerFragment.PlayerFragmentSubcomponent create(PlayerFragment instance) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new PlayerFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a PlayerFragment with the fragment path plus one player-specific member.
  private static final class PlayerFragmentSubcomponentImpl implements ViewModule_ContributePlayerFragment.PlayerFragmentSubcomponent {
    private final PlayerFragmentSubcomponentImpl playerFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private PlayerFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl, PlayerFragment playerFragmentParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(PlayerFragment instance) {
      injectPlayerFragment(instance);
    }

    /**
     * Makes three writes. The third is specific to PlayerFragment, so this subcomponent differs
     * from the shared fragment pattern.
     */
    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      // The member named for the media player receives the DoubleCheck PlayerViewModelHelper, the
      // same instance PlayerBackgroundService gets. Its first get() builds the helper from the
      // media player repository delegate, which initialize8 must already have set.
      PlayerFragment_MembersInjector.injectMediaPlayer(instance, rootComponentImpl.playerViewModelHelperProvider.get());
      return instance;
    }
  }

  // Factory for PlayerControlsExpandedFragment subcomponents. Its provider is set in initialize2.
  private static final class PlayerControlsExpandedFragmentSubcomponentFactory implements ViewModule_ContributePlayerControlsExpandedFragment.PlayerControlsExpandedFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlayerControlsExpandedFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlayerControlsExpandedFragment.PlayerControlsExpandedFragmentSubcomponent create(PlayerControlsExpandedFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new PlayerControlsExpandedFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a PlayerControlsExpandedFragment with the fragment path plus the account repository.
  private static final class PlayerControlsExpandedFragmentSubcomponentImpl implements ViewModule_ContributePlayerControlsExpandedFragment.PlayerControlsExpandedFragmentSubcomponent {
    private final PlayerControlsExpandedFragmentSubcomponentImpl playerControlsExpandedFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private PlayerControlsExpandedFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        PlayerControlsExpandedFragment playerControlsExpandedFragmentParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(PlayerControlsExpandedFragment instance) {
      injectPlayerControlsExpandedFragment(instance);
    }

    /**
     * Makes three writes. The account repository is injected straight into the fragment, besides
     * being available to view models.
     */
    private PlayerControlsExpandedFragment injectPlayerControlsExpandedFragment(PlayerControlsExpandedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      // provideAccountRepositoryProvider is a DoubleCheck, so this fragment sees the same
      // AccountRepository as every view model and use case built from this root.
      PlayerControlsExpandedFragment_MembersInjector.injectAccountRepository(instance, rootComponentImpl.provideAccountRepositoryProvider.get());
      return instance;
    }
  }

  // Factory for PlayerBackgroundService subcomponents. It is the first entry of the injector map,
  // and its provider is set first in initialize.
  private static final class PlayerBackgroundServiceSubcomponentFactory implements AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlayerBackgroundServiceSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent create(PlayerBackgroundService instance) {
      // A null service throws NullPointerException here.
      Preconditions.checkNotNull(instance);
      return new PlayerBackgroundServiceSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a PlayerBackgroundService. It writes no Android injector, only player-side
  // collaborators.
  private static final class PlayerBackgroundServiceSubcomponentImpl implements AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent {
    private final PlayerBackgroundServiceSubcomponentImpl playerBackgroundServiceSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private PlayerBackgroundServiceSubcomponentImpl(RootComponentImpl rootComponentImpl, PlayerBackgroundService playerBackgroundServiceParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(PlayerBackgroundService instance) {
      injectPlayerBackgroundService(instance);
    }

    /**
     * Four member writes, in an order that does not depend on the service's state. Each get() may
     * build the object on first use.
     */
    private PlayerBackgroundService injectPlayerBackgroundService(PlayerBackgroundService instance) {
      // The same DoubleCheck PlayerViewModelHelper that PlayerFragment receives, so the service
      // and the UI share one helper.
      PlayerBackgroundService_MembersInjector.injectMediaPlayer(instance, rootComponentImpl.playerViewModelHelperProvider.get());
      // The now-playing repository singleton. It holds the media player repository delegate, which
      // initialize8 fills in.
      PlayerBackgroundService_MembersInjector.injectNowPlayingRepository(instance, rootComponentImpl.provideNowPlayingRepositoryProvider.get());
      // The AuthServicesRepository singleton from initialize5.
      PlayerBackgroundService_MembersInjector.injectAuthServicesRepository(instance, rootComponentImpl.provideAuthServicesRepositoryProvider.get());
      // Gets a notification manager from mCPlayerNotificationManager(), which calls the module
      // method anew on each call. This class does not cache it between injections.
      PlayerBackgroundService_MembersInjector.injectPlayerNotificationManager(instance, rootComponentImpl.mCPlayerNotificationManager());
      return instance;
    }
  }

  // Factory for OverflowDoorwayFragment subcomponents. Its provider is set in initialize3.
  private static final class OverflowDoorwayFragmentSubcomponentFactory implements ViewModule_ContributeOverflowDoorwayFragment.OverflowDoorwayFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private OverflowDoorwayFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeOverflowDoorwayFragment.OverflowDoorwayFragmentSubcomponent create(OverflowDoorwayFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new OverflowDoorwayFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an OverflowDoorwayFragment through the fragment path.
  private static final class OverflowDoorwayFragmentSubcomponentImpl implements ViewModule_ContributeOverflowDoorwayFragment.OverflowDoorwayFragmentSubcomponent {
    private final OverflowDoorwayFragmentSubcomponentImpl overflowDoorwayFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private OverflowDoorwayFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        OverflowDoorwayFragment overflowDoorwayFragmentParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(OverflowDoorwayFragment instance) {
      injectOverflowDoorwayFragment(instance);
    }

    /**
     * Two writes, then the same instance is returned.
     */
    private OverflowDoorwayFragment injectOverflowDoorwayFragment(OverflowDoorwayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for NotAuthenticatedFragment subcomponents. Its provider is set in initialize.
  private static final class NotAuthenticatedFragmentSubcomponentFactory implements ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private NotAuthenticatedFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent create(NotAuthenticatedFragment instance) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new NotAuthenticatedFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a NotAuthenticatedFragment through the fragment path.
  private static final class NotAuthenticatedFragmentSubcomponentImpl implements ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent {
    private final NotAuthenticatedFragmentSubcomponentImpl notAuthenticatedFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private NotAuthenticatedFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        NotAuthenticatedFragment notAuthenticatedFragmentParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(NotAuthenticatedFragment instance) {
      injectNotAuthenticatedFragment(instance);
    }

    /**
     * Sets the dispatching injector and the shared view model factory.
     */
    private NotAuthenticatedFragment injectNotAuthenticatedFragment(NotAuthenticatedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for NoConnectionFragment subcomponents. Its provider is set in initialize3.
  private static final class NoConnectionFragmentSubcomponentFactory implements ViewModule_ContributeNoConnectionFragment.NoConnectionFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private NoConnectionFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeNoConnectionFragment.NoConnectionFragmentSubcomponent create(NoConnectionFragment instance) {
      // Null check before construction.
      Preconditions.checkNotNull(instance);
      return new NoConnectionFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a NoConnectionFragment through the fragment path.
  private static final class NoConnectionFragmentSubcomponentImpl implements ViewModule_ContributeNoConnectionFragment.NoConnectionFragmentSubcomponent {
    private final NoConnectionFragmentSubcomponentImpl noConnectionFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private NoConnectionFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        NoConnectionFragment noConnectionFragmentParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(NoConnectionFragment instance) {
      injectNoConnectionFragment(instance);
    }

    /**
     * Same writes as the other BaseFragment screens; none of them needs a network.
     */
    private NoConnectionFragment injectNoConnectionFragment(NoConnectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for MyMusicFragment subcomponents. Its provider is set in initialize.
  private static final class MyMusicFragmentSubcomponentFactory implements ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MyMusicFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent create(MyMusicFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new MyMusicFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a MyMusicFragment through the fragment path.
  private static final class MyMusicFragmentSubcomponentImpl implements ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent {
    private final MyMusicFragmentSubcomponentImpl myMusicFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private MyMusicFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        MyMusicFragment myMusicFragmentParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(MyMusicFragment instance) {
      injectMyMusicFragment(instance);
    }

    /**
     * Two writes; the returned instance is the one passed in.
     */
    private MyMusicFragment injectMyMusicFragment(MyMusicFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for MainFragment subcomponents. Its provider is set in initialize.
  private static final class MainFragmentSubcomponentFactory implements ViewModule_ContributeMainFragment.MainFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MainFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeMainFragment.MainFragmentSubcomponent create(MainFragment instance) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new MainFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a MainFragment through the fragment path.
  private static final class MainFragmentSubcomponentImpl implements ViewModule_ContributeMainFragment.MainFragmentSubcomponent {
    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private MainFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        MainFragment mainFragmentParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(MainFragment instance) {
      injectMainFragment(instance);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // MainViewModel, behind this factory, takes 23 providers, including rootComponentProvider,
      // so it can reach this component itself.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for MainActivity subcomponents. It is the only activity registered in the injector
  // map.
  private static final class MainActivitySubcomponentFactory implements ViewModule_MainActivity.MainActivitySubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MainActivitySubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // Rejects a null activity.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects the MainActivity through the activity member injectors.
  private static final class MainActivitySubcomponentImpl implements ViewModule_MainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private MainActivitySubcomponentImpl(RootComponentImpl rootComponentImpl, MainActivity mainActivityParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Uses DaggerAppCompatActivity's injector field and MainActivity's own factory slot instead of
     * the fragment injectors.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity receives a freshly built dispatching injector. Its fragments are then
      // injected through their own subcomponents from the same map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The activity gets the same DoubleCheck ViewModelFactory as its fragments.
      // MainActivityViewModel's provider (15 dependencies) is one entry in the map behind it.
      MainActivity_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for MVPDWebViewFragment subcomponents. Its provider is set in initialize.
  private static final class MVPDWebViewFragmentSubcomponentFactory implements ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MVPDWebViewFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent create(MVPDWebViewFragment instance) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new MVPDWebViewFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an MVPDWebViewFragment through the fragment path. Unlike WebViewFragment, it does
  // receive both members.
  private static final class MVPDWebViewFragmentSubcomponentImpl implements ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent {
    private final MVPDWebViewFragmentSubcomponentImpl mVPDWebViewFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private MVPDWebViewFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        MVPDWebViewFragment mVPDWebViewFragmentParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(MVPDWebViewFragment instance) {
      injectMVPDWebViewFragment(instance);
    }

    /**
     * Two writes, then the same instance is returned.
     */
    private MVPDWebViewFragment injectMVPDWebViewFragment(MVPDWebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for IPAuthenticationLoginFragment, wired through the BaseFragment injector.
   */
  private static final class IPAuthenticationLoginFragmentSubcomponentImpl implements ViewModule_ContributeIPAuthenticationLoginFragment.IPAuthenticationLoginFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final IPAuthenticationLoginFragmentSubcomponentImpl iPAuthenticationLoginFragmentSubcomponentImpl = this;

    private IPAuthenticationLoginFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        IPAuthenticationLoginFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(IPAuthenticationLoginFragment instance) {
      injectIPAuthenticationLoginFragment(instance);
    }

    /**
     * Writes the dispatching injector and the shared view model factory.
     */
    private IPAuthenticationLoginFragment injectIPAuthenticationLoginFragment(
        IPAuthenticationLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for IPAuthenticationLoginFragment subcomponents. Its provider is set in initialize.
  private static final class IPAuthenticationLoginFragmentSubcomponentFactory implements ViewModule_ContributeIPAuthenticationLoginFragment.IPAuthenticationLoginFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private IPAuthenticationLoginFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeIPAuthenticationLoginFragment.IPAuthenticationLoginFragmentSubcomponent create(
        IPAuthenticationLoginFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new IPAuthenticationLoginFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Factory for MCDownloadService subcomponents. Its provider is the second one set in initialize.
  private static final class MCDownloadServiceSubcomponentFactory implements AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MCDownloadServiceSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent create(MCDownloadService instance) {
      // A null service throws NullPointerException.
      Preconditions.checkNotNull(instance);
      return new MCDownloadServiceSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects the download service with download-side singletons only; no Android injector is
  // written.
  private static final class MCDownloadServiceSubcomponentImpl implements AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent {
    private final MCDownloadServiceSubcomponentImpl mCDownloadServiceSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private MCDownloadServiceSubcomponentImpl(RootComponentImpl rootComponentImpl, MCDownloadService mCDownloadServiceParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(MCDownloadService instance) {
      injectMCDownloadService(instance);
    }

    /**
     * Makes three writes, each from a DoubleCheck provider, so every injection of the service gets
     * the same instances.
     */
    private MCDownloadService injectMCDownloadService(MCDownloadService instance) {
      // The DownloadManager singleton built in initialize6 from the exo database, the default data
      // source factory and the download cache. The download tracker receives the same instance.
      MCDownloadService_MembersInjector.injectMcDownloadManager(instance, rootComponentImpl.provideDownloadManagerProvider.get());
      // The notification helper singleton from initialize8.
      MCDownloadService_MembersInjector.injectMcDownloadNotificationHelper(instance, rootComponentImpl.provideDownloadNotificationHelperProvider.get());
      // The platform scheduler singleton from initialize8.
      MCDownloadService_MembersInjector.injectMcPlatformScheduler(instance, rootComponentImpl.providePlatformSchedulerProvider.get());
      return instance;
    }
  }

  // Factory for DownloadsTabFragment subcomponents. Its provider is set in initialize2.
  private static final class DownloadsTabFragmentSubcomponentFactory implements ViewModule_ContributeDownloadsTabFragment.DownloadsTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private DownloadsTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeDownloadsTabFragment.DownloadsTabFragmentSubcomponent create(
        DownloadsTabFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new DownloadsTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a DownloadsTabFragment through the fragment path.
  private static final class DownloadsTabFragmentSubcomponentImpl implements ViewModule_ContributeDownloadsTabFragment.DownloadsTabFragmentSubcomponent {
    private final DownloadsTabFragmentSubcomponentImpl downloadsTabFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private DownloadsTabFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        DownloadsTabFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(DownloadsTabFragment instance) {
      injectDownloadsTabFragment(instance);
    }

    /**
     * Sets the injector and the view model factory.
     */
    private DownloadsTabFragment injectDownloadsTabFragment(DownloadsTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // DownloadsTabViewModel, behind this factory, reads the DownloadDao directly, as well as the
      // doorways and profile services repositories.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for DoorwayFragment subcomponents. Its provider is set in initialize2.
  private static final class DoorwayFragmentSubcomponentFactory implements ViewModule_ContributeDoorwayFragment.DoorwayFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private DoorwayFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeDoorwayFragment.DoorwayFragmentSubcomponent create(
        DoorwayFragment instance) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new DoorwayFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a DoorwayFragment through the fragment path.
  private static final class DoorwayFragmentSubcomponentImpl implements ViewModule_ContributeDoorwayFragment.DoorwayFragmentSubcomponent {
    private final DoorwayFragmentSubcomponentImpl doorwayFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private DoorwayFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        DoorwayFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(DoorwayFragment instance) {
      injectDoorwayFragment(instance);
    }

    /**
     * Two writes; no doorway-specific member is set.
     */
    private DoorwayFragment injectDoorwayFragment(DoorwayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // DoorwayViewModel, reachable through this factory, takes sixteen providers, among them
      // billing, analytics, now-playing and media player ones.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for DoorwayListFragment subcomponents. Its provider is set in initialize2.
  private static final class DoorwayListFragmentSubcomponentFactory implements ViewModule_ContributeDoorwayListFragment.DoorwayListFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private DoorwayListFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeDoorwayListFragment.DoorwayListFragmentSubcomponent create(
        DoorwayListFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new DoorwayListFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a DoorwayListFragment through the fragment path.
  private static final class DoorwayListFragmentSubcomponentImpl implements ViewModule_ContributeDoorwayListFragment.DoorwayListFragmentSubcomponent {
    private final DoorwayListFragmentSubcomponentImpl doorwayListFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private DoorwayListFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        DoorwayListFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(DoorwayListFragment instance) {
      injectDoorwayListFragment(instance);
    }

    /**
     * Same two writes as DoorwayFragment.
     */
    private DoorwayListFragment injectDoorwayListFragment(DoorwayListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ErrorSlateFragment subcomponents. Its provider is set in initialize.
  private static final class ErrorSlateFragmentSubcomponentFactory implements ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ErrorSlateFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent create(
        ErrorSlateFragment instance) {
      // Null check before construction.
      Preconditions.checkNotNull(instance);
      return new ErrorSlateFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an ErrorSlateFragment through the fragment path.
  private static final class ErrorSlateFragmentSubcomponentImpl implements ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent {
    private final ErrorSlateFragmentSubcomponentImpl errorSlateFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private ErrorSlateFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ErrorSlateFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(ErrorSlateFragment instance) {
      injectErrorSlateFragment(instance);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private ErrorSlateFragment injectErrorSlateFragment(ErrorSlateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // ErrorSlateViewModel, behind this factory, takes only the application and the media player
      // repository delegate.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for FooterFragment subcomponents. Its provider is set in initialize2.
  private static final class FooterFragmentSubcomponentFactory implements ViewModule_ContributeFooterFragment.FooterFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private FooterFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeFooterFragment.FooterFragmentSubcomponent create(
        FooterFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new FooterFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a FooterFragment through the fragment path.
  private static final class FooterFragmentSubcomponentImpl implements ViewModule_ContributeFooterFragment.FooterFragmentSubcomponent {
    private final FooterFragmentSubcomponentImpl footerFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private FooterFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        FooterFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(FooterFragment instance) {
      injectFooterFragment(instance);
    }

    /**
     * Two writes, then the instance is returned.
     */
    private FooterFragment injectFooterFragment(FooterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // FooterFragmentViewModel, behind this factory, takes the BillingClientManager singleton and
      // the session analytics services.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ForgotPasswordFollowUpFragment subcomponents. Its provider is the last one set in
  // initialize3, and it is the last entry of the injector map.
  private static final class ForgotPasswordFollowUpFragmentSubcomponentFactory implements ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ForgotPasswordFollowUpFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent create(
        ForgotPasswordFollowUpFragment instance) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordFollowUpFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ForgotPasswordFollowUpFragment through the fragment path.
  private static final class ForgotPasswordFollowUpFragmentSubcomponentImpl implements ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent {
    private final ForgotPasswordFollowUpFragmentSubcomponentImpl forgotPasswordFollowUpFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private ForgotPasswordFollowUpFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ForgotPasswordFollowUpFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(ForgotPasswordFollowUpFragment instance) {
      injectForgotPasswordFollowUpFragment(instance);
    }

    /**
     * Sets the injector and the view model factory.
     */
    private ForgotPasswordFollowUpFragment injectForgotPasswordFollowUpFragment(
        ForgotPasswordFollowUpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for ForgotPasswordFragment subcomponents. Its provider is set in initialize.
  private static final class ForgotPasswordFragmentSubcomponentFactory implements ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ForgotPasswordFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(
        ForgotPasswordFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ForgotPasswordFragment through the fragment path.
  private static final class ForgotPasswordFragmentSubcomponentImpl implements ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
    private final ForgotPasswordFragmentSubcomponentImpl forgotPasswordFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private ForgotPasswordFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ForgotPasswordFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(ForgotPasswordFragment instance) {
      injectForgotPasswordFragment(instance);
    }

    /**
     * Same writes as the follow-up screen.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for GuardSlateFragment subcomponents. Its provider is set in initialize2.
  private static final class GuardSlateFragmentSubcomponentFactory implements ViewModule_ContributeGuardSlate.GuardSlateFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private GuardSlateFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeGuardSlate.GuardSlateFragmentSubcomponent create(
        GuardSlateFragment instance) {
      // Null check before construction.
      Preconditions.checkNotNull(instance);
      return new GuardSlateFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a GuardSlateFragment through the fragment path.
  private static final class GuardSlateFragmentSubcomponentImpl implements ViewModule_ContributeGuardSlate.GuardSlateFragmentSubcomponent {
    private final GuardSlateFragmentSubcomponentImpl guardSlateFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private GuardSlateFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        GuardSlateFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(GuardSlateFragment instance) {
      injectGuardSlateFragment(instance);
    }

    /**
     * Two writes, then the instance is returned.
     */
    private GuardSlateFragment injectGuardSlateFragment(GuardSlateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // GuardSlateViewModel, behind this factory, takes the media player repository delegate and
      // the now-playing repository.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for HistoryTabFragment subcomponents. Its provider is set in initialize2.
  private static final class HistoryTabFragmentSubcomponentFactory implements ViewModule_ContributeHistoryTabFragment.HistoryTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private HistoryTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeHistoryTabFragment.HistoryTabFragmentSubcomponent create(
        HistoryTabFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new HistoryTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a HistoryTabFragment through the fragment path.
  private static final class HistoryTabFragmentSubcomponentImpl implements ViewModule_ContributeHistoryTabFragment.HistoryTabFragmentSubcomponent {
    private final HistoryTabFragmentSubcomponentImpl historyTabFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private HistoryTabFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        HistoryTabFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(HistoryTabFragment instance) {
      injectHistoryTabFragment(instance);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private HistoryTabFragment injectHistoryTabFragment(HistoryTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // HistoryTabViewModel, behind this factory, takes the you-watched, auth services, doorways
      // and media player repositories.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for InfoFragment subcomponents. Its provider is set in initialize2.
  private static final class InfoFragmentSubcomponentFactory implements ViewModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private InfoFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeInfoFragment.InfoFragmentSubcomponent create(InfoFragment instance) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new InfoFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an InfoFragment through the dialog path.
  private static final class InfoFragmentSubcomponentImpl implements ViewModule_ContributeInfoFragment.InfoFragmentSubcomponent {
    private final InfoFragmentSubcomponentImpl infoFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private InfoFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        InfoFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(InfoFragment instance) {
      injectInfoFragment(instance);
    }

    /**
     * Uses the dialog member injectors, so InfoFragment is injected like the other
     * MCDialogFragment screens.
     */
    private InfoFragment injectInfoFragment(InfoFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // InfoFragmentViewModel's provider is the first one set in initialize11 and needs only the
      // application and the media services repository.
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for KaraokeTabFragment subcomponents. Its provider is set in initialize3.
  private static final class KaraokeTabFragmentSubcomponentFactory implements ViewModule_ContributeKaraokeTabFragment.KaraokeTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private KaraokeTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeKaraokeTabFragment.KaraokeTabFragmentSubcomponent create(
        KaraokeTabFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new KaraokeTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a KaraokeTabFragment through the fragment path.
  private static final class KaraokeTabFragmentSubcomponentImpl implements ViewModule_ContributeKaraokeTabFragment.KaraokeTabFragmentSubcomponent {
    private final KaraokeTabFragmentSubcomponentImpl karaokeTabFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private KaraokeTabFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        KaraokeTabFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(KaraokeTabFragment instance) {
      injectKaraokeTabFragment(instance);
    }

    /**
     * Two writes, then the same instance is returned.
     */
    private KaraokeTabFragment injectKaraokeTabFragment(KaraokeTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for MCDialogFragment subcomponents. Its provider is set in initialize.
  private static final class MCDialogFragmentSubcomponentFactory implements ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MCDialogFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent create(
        MCDialogFragment instance) {
      // Null check before construction.
      Preconditions.checkNotNull(instance);
      return new MCDialogFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an instance whose runtime class is looked up as MCDialogFragment. This subcomponent
  // keeps no self-reference field.
  private static final class MCDialogFragmentSubcomponentImpl implements ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private MCDialogFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        MCDialogFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(MCDialogFragment instance) {
      injectMCDialogFragment(instance);
    }

    /**
     * Writes the dialog injector and the view model factory. The other dialog subcomponents make
     * the same two writes.
     */
    private MCDialogFragment injectMCDialogFragment(MCDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for subcomponents of the androidx DialogFragment class itself. Its provider is set in
  // initialize.
  private static final class DialogFragmentSubcomponentFactory implements ViewModule_DialogFragment.DialogFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private DialogFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_DialogFragment.DialogFragmentSubcomponent create(DialogFragment instance) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(instance);
      return new DialogFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Subcomponent registered under DialogFragment.class whose inject makes no member writes.
  private static final class DialogFragmentSubcomponentImpl implements ViewModule_DialogFragment.DialogFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final DialogFragmentSubcomponentImpl dialogFragmentSubcomponentImpl = this;

    private DialogFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        DialogFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Writes nothing. Its effect is only that dispatching for DialogFragment.class finds a bound
     * factory instead of throwing for an unbound class.
     */
    @Override
    public void inject(DialogFragment instance) {
    }
  }

  // Factory for ContentTabFragment subcomponents, stored under the module type named for a videos
  // tab. Its provider is set in initialize2.
  private static final class ContentTabFragmentSubcomponentFactory implements ViewModule_ContributeVideosTabFragment.ContentTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ContentTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeVideosTabFragment.ContentTabFragmentSubcomponent create(ContentTabFragment instance) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new ContentTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ContentTabFragment through the fragment path.
  private static final class ContentTabFragmentSubcomponentImpl implements ViewModule_ContributeVideosTabFragment.ContentTabFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ContentTabFragmentSubcomponentImpl contentTabFragmentSubcomponentImpl = this;

    private ContentTabFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ContentTabFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Sets the injector and the view model factory.
     */
    private ContentTabFragment injectContentTabFragment(ContentTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    /**
     * Only delegates; the helper's return value is discarded.
     */
    @Override
    public void inject(ContentTabFragment instance) {
      injectContentTabFragment(instance);
    }
  }

  // Factory for ContentBaseFragment subcomponents. Its provider is set in initialize2.
  private static final class ContentBaseFragmentSubcomponentFactory implements ViewModule_ContributeContentBaseFragment.ContentBaseFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ContentBaseFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeContentBaseFragment.ContentBaseFragmentSubcomponent create(ContentBaseFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new ContentBaseFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an instance looked up under ContentBaseFragment.class through the fragment path.
  private static final class ContentBaseFragmentSubcomponentImpl implements ViewModule_ContributeContentBaseFragment.ContentBaseFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ContentBaseFragmentSubcomponentImpl contentBaseFragmentSubcomponentImpl = this;

    private ContentBaseFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ContentBaseFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Two writes, then the instance is returned.
     */
    private ContentBaseFragment injectContentBaseFragment(ContentBaseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // ContentBaseViewModel, behind this factory, takes seventeen providers, among them the row
      // and playlist track collectors and the banner analytics manager.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ContentBaseFragment instance) {
      injectContentBaseFragment(instance);
    }
  }

  // Factory for ContentActionsFragment subcomponents, held under a module type named for playlist
  // actions. Its provider is set in initialize2.
  private static final class ContentActionsFragmentSubcomponentFactory implements ViewModule_ContributePlaylistActionsFragment.ContentActionsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ContentActionsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlaylistActionsFragment.ContentActionsFragmentSubcomponent create(ContentActionsFragment instance) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new ContentActionsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ContentActionsFragment through the dialog path.
  private static final class ContentActionsFragmentSubcomponentImpl implements ViewModule_ContributePlaylistActionsFragment.ContentActionsFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ContentActionsFragmentSubcomponentImpl contentActionsFragmentSubcomponentImpl = this;

    private ContentActionsFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ContentActionsFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Uses the dialog member injectors, so this screen is an MCDialogFragment rather than a
     * BaseFragment.
     */
    private ContentActionsFragment injectContentActionsFragment(ContentActionsFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // ContentActionsViewModel, behind this factory, takes eighteen providers, including the
      // favorites, download, playlist and you-watched repositories.
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ContentActionsFragment instance) {
      injectContentActionsFragment(instance);
    }
  }

  // Factory for ContainerFragment subcomponents, held under a module type named for a selected
  // playlist. Its provider is set in initialize2.
  private static final class ContainerFragmentSubcomponentFactory implements ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ContainerFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent create(ContainerFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new ContainerFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ContainerFragment through the fragment path.
  private static final class ContainerFragmentSubcomponentImpl implements ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ContainerFragmentSubcomponentImpl containerFragmentSubcomponentImpl = this;

    private ContainerFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ContainerFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Writes the injector and the view model factory.
     */
    private ContainerFragment injectContainerFragment(ContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // ContainerViewModel, behind this factory, takes sixteen providers, including the
      // application coroutine scope and the playlist track collector.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ContainerFragment instance) {
      injectContainerFragment(instance);
    }
  }

  // Factory for ContainerDialogHost subcomponents. Its provider is the last one set in
  // initialize2.
  private static final class ContainerDialogHostSubcomponentFactory implements ViewModule_ContributeContainterHost.ContainerDialogHostSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ContainerDialogHostSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeContainterHost.ContainerDialogHostSubcomponent create(ContainerDialogHost instance) {
      // Null check before construction.
      Preconditions.checkNotNull(instance);
      return new ContainerDialogHostSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ContainerDialogHost through the dialog path.
  private static final class ContainerDialogHostSubcomponentImpl implements ViewModule_ContributeContainterHost.ContainerDialogHostSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ContainerDialogHostSubcomponentImpl containerDialogHostSubcomponentImpl = this;

    private ContainerDialogHostSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ContainerDialogHost instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Same two dialog writes as ArtistDialogHost and RoomDialogHost.
     */
    private ContainerDialogHost injectContainerDialogHost(ContainerDialogHost instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ContainerDialogHost instance) {
      injectContainerDialogHost(instance);
    }
  }

  // Factory for CollapsedTTLAFragment subcomponents. Its provider is set in initialize.
  private static final class CollapsedTTLAFragmentSubcomponentFactory implements ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private CollapsedTTLAFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent create(CollapsedTTLAFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new CollapsedTTLAFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a CollapsedTTLAFragment through the fragment path.
  private static final class CollapsedTTLAFragmentSubcomponentImpl implements ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final CollapsedTTLAFragmentSubcomponentImpl collapsedTTLAFragmentSubcomponentImpl = this;

    private CollapsedTTLAFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        CollapsedTTLAFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Two writes, then the instance is returned.
     */
    private CollapsedTTLAFragment injectCollapsedTTLAFragment(CollapsedTTLAFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CollapsedTTLAFragment instance) {
      injectCollapsedTTLAFragment(instance);
    }
  }

  // Factory for ChangeSubscriptionPeriodFragment subcomponents. Its provider is set in
  // initialize3.
  private static final class ChangeSubscriptionPeriodFragmentSubcomponentFactory implements ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ChangeSubscriptionPeriodFragmentSubcomponentFactory(
        RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent create(
        ChangeSubscriptionPeriodFragment instance) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new ChangeSubscriptionPeriodFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects a ChangeSubscriptionPeriodFragment through the fragment path.
  private static final class ChangeSubscriptionPeriodFragmentSubcomponentImpl implements ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ChangeSubscriptionPeriodFragmentSubcomponentImpl changeSubscriptionPeriodFragmentSubcomponentImpl = this;

    private ChangeSubscriptionPeriodFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ChangeSubscriptionPeriodFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Sets the injector and the view model factory.
     */
    private ChangeSubscriptionPeriodFragment injectChangeSubscriptionPeriodFragment(
        ChangeSubscriptionPeriodFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeSubscriptionPeriodFragment instance) {
      injectChangeSubscriptionPeriodFragment(instance);
    }
  }

  // Factory for CCPADialogFragment subcomponents. Its provider is set in initialize2.
  private static final class CCPADialogFragmentSubcomponentFactory implements ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private CCPADialogFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent create(CCPADialogFragment instance) {
      // Rejects a null dialog even though nothing will be written into it.
      Preconditions.checkNotNull(instance);
      return new CCPADialogFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Subcomponent for CCPADialogFragment whose inject makes no member writes.
  private static final class CCPADialogFragmentSubcomponentImpl implements ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final CCPADialogFragmentSubcomponentImpl cCPADialogFragmentSubcomponentImpl = this;

    private CCPADialogFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        CCPADialogFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Writes nothing into the dialog. Dispatching for CCPADialogFragment.class succeeds without
     * setting any member.
     */
    @Override
    public void inject(CCPADialogFragment instance) {
    }
  }

  // Factory for the BaseFragment subcomponent. The injector map finds it only for an instance
  // whose runtime class is BaseFragment itself; subclasses rely on their own entries.
  private static final class BaseFragmentSubcomponentFactory implements ViewModule_BaseFragment.BaseFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private BaseFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_BaseFragment.BaseFragmentSubcomponent create(BaseFragment instance) {
      // NullPointerException for a null fragment.
      Preconditions.checkNotNull(instance);
      return new BaseFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an instance looked up as BaseFragment through the fragment path.
  private static final class BaseFragmentSubcomponentImpl implements ViewModule_BaseFragment.BaseFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final BaseFragmentSubcomponentImpl baseFragmentSubcomponentImpl = this;

    private BaseFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        BaseFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Writes the injector and the view model factory, the same pair that every BaseFragment
     * subclass receives here.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // BaseFragmentViewModel, behind this factory, takes only the application and the auth
      // services repository.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseFragment instance) {
      injectBaseFragment(instance);
    }
  }

  // Factory for AvatarPickerFragment subcomponents. Its provider is set in initialize3.
  private static final class AvatarPickerFragmentSubcomponentFactory implements ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AvatarPickerFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent create(AvatarPickerFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new AvatarPickerFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an AvatarPickerFragment through the fragment path.
  private static final class AvatarPickerFragmentSubcomponentImpl implements ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final AvatarPickerFragmentSubcomponentImpl avatarPickerFragmentSubcomponentImpl = this;

    private AvatarPickerFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        AvatarPickerFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Two writes, then the same instance is returned.
     */
    private AvatarPickerFragment injectAvatarPickerFragment(AvatarPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AvatarPickerFragment instance) {
      injectAvatarPickerFragment(instance);
    }
  }

  // Factory for ArtistDialogHost subcomponents. Its provider is set in initialize2.
  private static final class ArtistDialogHostSubcomponentFactory implements ViewModule_ContributeArtistHost.ArtistDialogHostSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ArtistDialogHostSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeArtistHost.ArtistDialogHostSubcomponent create(ArtistDialogHost instance) {
      // NullPointerException on a null host.
      Preconditions.checkNotNull(instance);
      return new ArtistDialogHostSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an ArtistDialogHost through the dialog path.
  private static final class ArtistDialogHostSubcomponentImpl implements ViewModule_ContributeArtistHost.ArtistDialogHostSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ArtistDialogHostSubcomponentImpl artistDialogHostSubcomponentImpl = this;

    private ArtistDialogHostSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ArtistDialogHost instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Writes the dialog injector and the view model factory.
     */
    private ArtistDialogHost injectArtistDialogHost(ArtistDialogHost instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ArtistDialogHost instance) {
      injectArtistDialogHost(instance);
    }
  }

  // Factory for ArtistDetailsFragment subcomponents. Its provider is the first one set in
  // initialize2.
  private static final class ArtistDetailsFragmentSubcomponentFactory implements ViewModule_ContributeArtistDetailsFragment.ArtistDetailsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ArtistDetailsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeArtistDetailsFragment.ArtistDetailsFragmentSubcomponent create(ArtistDetailsFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new ArtistDetailsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an ArtistDetailsFragment through the fragment path.
  private static final class ArtistDetailsFragmentSubcomponentImpl implements ViewModule_ContributeArtistDetailsFragment.ArtistDetailsFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ArtistDetailsFragmentSubcomponentImpl artistDetailsFragmentSubcomponentImpl = this;

    private ArtistDetailsFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ArtistDetailsFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Sets the injector and the view model factory.
     */
    private ArtistDetailsFragment injectArtistDetailsFragment(ArtistDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // ArtistDetailsViewModel, behind this factory, takes the feature manager plus the ratings,
      // doorways, media services, navigation and authentication services repositories.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ArtistDetailsFragment instance) {
      injectArtistDetailsFragment(instance);
    }
  }

  // Factory for AccountDetailsFragment subcomponents. Its provider is set in initialize3.
  private static final class AccountDetailsFragmentSubcomponentFactory implements ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AccountDetailsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent create(AccountDetailsFragment instance) {
      // Null check before construction.
      Preconditions.checkNotNull(instance);
      return new AccountDetailsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an AccountDetailsFragment through the fragment path.
  private static final class AccountDetailsFragmentSubcomponentImpl implements ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent {
    private final AccountDetailsFragmentSubcomponentImpl accountDetailsFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private AccountDetailsFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        AccountDetailsFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;
    }

    /**
     * The parameter is named fragment here but is handled like every other instance argument.
     */
    @Override
    public void inject(AccountDetailsFragment fragment) {
      injectAccountDetailsFragment(fragment);
    }

    /**
     * Two writes, then the instance is returned.
     */
    private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // AccountDetailsViewModel, behind this factory, takes the logout, update and create use-case
      // factories, all built in initialize11 just before it.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for AccountFormFragment subcomponents. Its provider is set in initialize3.
  private static final class AccountFormFragmentSubcomponentFactory implements ViewModule_ContributeAccountFormFragment.AccountFormFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AccountFormFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAccountFormFragment.AccountFormFragmentSubcomponent create(AccountFormFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new AccountFormFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an AccountFormFragment through the fragment path.
  private static final class AccountFormFragmentSubcomponentImpl implements ViewModule_ContributeAccountFormFragment.AccountFormFragmentSubcomponent {
    private final AccountFormFragmentSubcomponentImpl accountFormFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private AccountFormFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        AccountFormFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(AccountFormFragment fragment) {
      injectAccountFormFragment(fragment);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private AccountFormFragment injectAccountFormFragment(AccountFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for AccountSignInFragment subcomponents. Its provider is set in initialize.
  private static final class AccountSignInFragmentSubcomponentFactory implements ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AccountSignInFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent create(AccountSignInFragment instance) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new AccountSignInFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an AccountSignInFragment through the fragment path.
  private static final class AccountSignInFragmentSubcomponentImpl implements ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent {
    private final AccountSignInFragmentSubcomponentImpl accountSignInFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private AccountSignInFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        AccountSignInFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(AccountSignInFragment fragment) {
      injectAccountSignInFragment(fragment);
    }

    /**
     * Two writes, then the instance is returned.
     */
    private AccountSignInFragment injectAccountSignInFragment(AccountSignInFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // AccountSignInViewModel, behind this factory, takes the account login use-case factory and
      // the BillingClientManager singleton.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for AddTrackToPlaylistFragment subcomponents, held under a module type named for
  // adding a video. Its provider is set in initialize2.
  private static final class AddTrackToPlaylistFragmentSubcomponentFactory implements ViewModule_ContributeAddVideoToPlaylist.AddTrackToPlaylistFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AddTrackToPlaylistFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAddVideoToPlaylist.AddTrackToPlaylistFragmentSubcomponent create(AddTrackToPlaylistFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new AddTrackToPlaylistFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an AddTrackToPlaylistFragment through the dialog path.
  private static final class AddTrackToPlaylistFragmentSubcomponentImpl implements ViewModule_ContributeAddVideoToPlaylist.AddTrackToPlaylistFragmentSubcomponent {
    private final AddTrackToPlaylistFragmentSubcomponentImpl addTrackToPlaylistFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private AddTrackToPlaylistFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        AddTrackToPlaylistFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(AddTrackToPlaylistFragment fragment) {
      injectAddTrackToPlaylistFragment(fragment);
    }

    /**
     * Uses the dialog member injectors, so this screen is handled as an MCDialogFragment.
     */
    private AddTrackToPlaylistFragment injectAddTrackToPlaylistFragment(
        AddTrackToPlaylistFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // AddTrackToPlaylistViewModel, behind this factory, takes only the application, the ratings
      // repository and the playlist repository.
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for AllDownloadsFragment subcomponents. Its provider is set in initialize2.
  private static final class AllDownloadsFragmentSubcomponentFactory implements ViewModule_ContributeAllDownloadsTabFragment.AllDownloadsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AllDownloadsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAllDownloadsTabFragment.AllDownloadsFragmentSubcomponent create(AllDownloadsFragment instance) {
      // NullPointerException on a null fragment.
      Preconditions.checkNotNull(instance);
      return new AllDownloadsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an AllDownloadsFragment through the fragment path.
  private static final class AllDownloadsFragmentSubcomponentImpl implements ViewModule_ContributeAllDownloadsTabFragment.AllDownloadsFragmentSubcomponent {
    private final AllDownloadsFragmentSubcomponentImpl allDownloadsFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private AllDownloadsFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        AllDownloadsFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(AllDownloadsFragment fragment) {
      injectAllDownloadsFragment(fragment);
    }

    /**
     * Sets the injector and the view model factory.
     */
    private AllDownloadsFragment injectAllDownloadsFragment(AllDownloadsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for AllMVPDFragment subcomponents. Its provider is set in initialize.
  private static final class AllMVPDFragmentSubcomponentFactory implements ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AllMVPDFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent create(AllMVPDFragment instance) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(instance);
      return new AllMVPDFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an AllMVPDFragment through the fragment path.
  private static final class AllMVPDFragmentSubcomponentImpl implements ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent {
    private final AllMVPDFragmentSubcomponentImpl allMVPDFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private AllMVPDFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        AllMVPDFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(AllMVPDFragment fragment) {
      injectAllMVPDFragment(fragment);
    }

    /**
     * Two writes, then the same instance is returned.
     */
    private AllMVPDFragment injectAllMVPDFragment(AllMVPDFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Factory for AllTabFragment subcomponents. Its provider is set in initialize3.
  private static final class AllTabFragmentSubcomponentFactory implements ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AllTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent create(AllTabFragment instance) {
      // Null check before construction.
      Preconditions.checkNotNull(instance);
      return new AllTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  // Injects an AllTabFragment through the fragment path. It keeps no self-reference field.
  private static final class AllTabFragmentSubcomponentImpl implements ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private AllTabFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        AllTabFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(AllTabFragment fragment) {
      injectAllTabFragment(fragment);
    }

    /**
     * Writes the injector and the view model factory.
     */
    private AllTabFragment injectAllTabFragment(AllTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // AllTabViewModel, behind this factory, takes ten providers, including the DownloadDao
      // directly.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  // Holds every provider of the graph as a field. Only the constructor's initialize steps fill
  // these fields. A factory's create() captures the provider object held in a field at that
  // moment, so a field must be assigned before any later line that passes it on; otherwise the
  // consumer keeps null. Construction only links providers; real objects are built on the first
  // get().
  private static final class RootComponentImpl implements RootComponent {
    /**
     * Wraps the Application and is set in initialize3. It must exist before any provider that
     * takes it is created, which is why subcomponent providers that do not need it come earlier.
     */
    private Provider<Application> applicationProvider;

    /**
     * One field per registered subcomponent factory. These fields are read only when the injector
     * map is built, so their declaration order has no effect.
     */
    private Provider<ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory> accountDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAccountFormFragment.AccountFormFragmentSubcomponent.Factory> accountFormFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeFooterFragment.FooterFragmentSubcomponent.Factory> footerFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeContainterHost.ContainerDialogHostSubcomponent.Factory> containerDialogHostSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeArtistHost.ArtistDialogHostSubcomponent.Factory> artistDialogHostSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAddVideoToPlaylist.AddTrackToPlaylistFragmentSubcomponent.Factory> addTrackToPlaylistFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAllDownloadsTabFragment.AllDownloadsFragmentSubcomponent.Factory> allDownloadsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributePlaylistActionsFragment.ContentActionsFragmentSubcomponent.Factory> contentActionsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeArtistDetailsFragment.ArtistDetailsFragmentSubcomponent.Factory> artistDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent.Factory> allMVPDFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent.Factory> collapsedTTLAFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeDownloadsTabFragment.DownloadsTabFragmentSubcomponent.Factory> downloadsTabFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeContentBaseFragment.ContentBaseFragmentSubcomponent.Factory> contentBaseFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent.Factory> allTabFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeVideosTabFragment.ContentTabFragmentSubcomponent.Factory> contentTabFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeDoorwayFragment.DoorwayFragmentSubcomponent.Factory> doorwayFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeDoorwayListFragment.DoorwayListFragmentSubcomponent.Factory> doorwayListFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped: every get() builds a new worker factory. It is the value under
     * FavoritePeriodicWorker.class in the worker map.
     */
    private Provider<FavoriteWorkerPeriodicFactory> favoriteWorkerPeriodicFactoryProvider;

    private Provider<ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent.Factory> containerFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent.Factory> errorSlateFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent.Factory> changeSubscriptionPeriodFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent.Factory> avatarPickerFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent.Factory> accountSignInFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent.Factory> cCPADialogFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_DialogFragment.DialogFragmentSubcomponent.Factory> dialogFragmentSubcomponentFactoryProvider;

    private Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider;

    /**
     * The only service interceptor wrapped in DoubleCheck. The profile, media, now-playing,
     * navigation and website interceptors are plain factories.
     */
    private Provider<AuthenticationServicesInterceptor> authenticationServicesInterceptorProvider;

    private Provider<AuthorizationFactory> authorizationFactoryProvider;

    private Provider<DownloadRepository> downloadRepositoryProvider;

    private Provider<AccountAnalyticsService> accountAnalyticsServiceProvider;

    private Provider<FavoriteAnalyticsService> favoriteAnalyticsServiceProvider;

    /**
     * Holds a DoubleCheck over viewModelFactoryProvider, so all screens share one factory
     * instance. It is assigned as the very last step of construction.
     */
    private Provider<ViewModelProvider.Factory> bindVMFactoryProvider;

    private Provider<BillingClientHelper> billingClientHelperProvider;

    private Provider<AccountLoginUseCaseFactory> accountLoginUseCaseFactoryProvider;

    private Provider<AccountLogoutUseCaseFactory> accountLogoutUseCaseFactoryProvider;

    private Provider<AccountUpdateUseCaseFactory> accountUpdateUseCaseFactoryProvider;

    private Provider<AccountCreateUseCaseFactory> accountCreateUseCaseFactoryProvider;

    /**
     * Typed as the concrete use-case factory because
     * AccountLoginUseCaseFactory_Impl.createFactoryProvider takes that type to build the
     * assisted-injection factory stored in accountLoginUseCaseFactoryProvider.
     */
    private AccountLoginUseCase_Factory accountLoginUseCaseProvider;

    private Provider<AccountSignInViewModel> accountSignInViewModelProvider;

    private Provider<AudioChannelMetadataManagerFactory> audioChannelMetadataManagerFactoryProvider;

    private AudioTrackMetadataManager_Factory audioTrackMetadataManagerProvider;

    private Provider<AudioTrackMetadataManagerFactory> audioTrackMetadataManagerFactoryProvider;

    private AudioChannelMetadataManager_Factory audioChannelMetadataManagerProvider;

    private AudioChannelStreamMapManager_Factory audioChannelStreamMapManagerProvider;

    private Provider<AudioChannelStreamMapManagerFactory> audioChannelStreamMapManagerFactoryProvider;

    private Provider<AudioChannelNowPlayingManagerFactory> audioChannelNowPlayingManagerFactoryProvider;

    private AudioChannelNowPlayingManager_Factory audioChannelNowPlayingManagerProvider;

    private Provider<AllTabViewModel> allTabViewModelProvider;

    private Provider<ContentTabViewModel> contentTabViewModelProvider;

    private Provider<DownloadsTabViewModel> downloadsTabViewModelProvider;

    private Provider<ContentActionsViewModel> contentActionsViewModelProvider;

    private Provider<ArtistDetailsViewModel> artistDetailsViewModelProvider;

    private Provider<ContainerViewModel> containerViewModelProvider;

    private Provider<BaseFragmentViewModel> baseFragmentViewModelProvider;

    private Provider<ContentBaseViewModel> contentBaseViewModelProvider;

    private Provider<AddTrackToPlaylistViewModel> addTrackToPlaylistViewModelProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<DoorwayViewModel> doorwayViewModelProvider;

    private Provider<ErrorSlateViewModel> errorSlateViewModelProvider;

    private AccountUpdateUseCase_Factory accountUpdateUseCaseProvider;

    private AccountCreateUseCase_Factory accountCreateUseCaseProvider;

    private AccountLogoutUseCase_Factory accountLogoutUseCaseProvider;

    /**
     * A DoubleCheck AccountRepository built in initialize5 from ten providers.
     * PlayerControlsExpandedFragment receives it directly, alongside the many view models and use
     * cases.
     */
    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<NavigationServicesRepository> provideNavigationServicesRepositoryProvider;

    /**
     * DoubleCheck track selector, used by the unscoped caption manager provider.
     */
    private Provider<DefaultTrackSelector> provideDefaultTrackSelectorProvider;

    private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    private Provider<SearchRepository> provideSearchRepositoryProvider;

    private Provider<MCDatabase> provideMCDatabaseProvider;

    private Provider<LoadControl> provideLoadControlProvider;

    private Provider<DownloadDao> provideDownloadDaoProvider;

    private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

    /**
     * DoubleCheck ExoPlayer, so the whole component shares one player. The notification manager,
     * the caption manager and the media player repository all read it.
     */
    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<GlobalSettingsRepository> provideGlobalSettingsRepositoryProvider;

    private Provider<BulkContentHydrator> provideBulkContentHydratorProvider;

    private Provider<ProfileCreateManagerFactory> profileCreateManagerFactoryProvider;

    private ProfileCreateUseCase_Factory profileCreateUseCaseProvider;

    private Provider<ProfileSignOutManagerFactory> profileSignOutManagerFactoryProvider;

    private ProfileSignOutUseCase_Factory profileSignOutUseCaseProvider;

    /**
     * DoubleCheck helper built from the media player and now-playing repositories. Its first get()
     * requires the media player delegate to be set.
     */
    private Provider<PlayerViewModelHelper> playerViewModelHelperProvider;

    private Provider<RowTrackCollector> provideRowTrackCollectorProvider;

    /**
     * Unscoped playlist track collector; each get() builds a new one. The component method
     * providePlaylistTrackCollector builds its collectors without going through this field.
     */
    private Provider<PlaylistTrackCollector> providePlaylistTrackCollectorProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<PrepareMediaItemCase> prepareMediaItemCaseProvider;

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

    /**
     * Unscoped, so each consumer's get() calls the module method again.
     * mCPlayerNotificationManager() also bypasses this field and calls the module method directly.
     */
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

    /**
     * Holds a DelegateFactory rather than the real provider, so that providers created before the
     * repository, such as now-playing and the metadata managers, can capture it. initialize8 sets
     * its delegate.
     */
    private Provider<MediaPlayerRepository> provideMediaPlayerRepositoryProvider;

    private Provider<ProfileUpdateManagerFactory> profileUpdateManagerFactoryProvider;

    private ProfileUpdateUseCase_Factory profileUpdateUseCaseProvider;

    /**
     * Despite the field name, its type is TVEAuthenticationRepository. It is built in initialize3
     * from the feature manager, prefs, application and IO dispatcher.
     */
    private Provider<TVEAuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<AuthServicesRepository> provideAuthServicesRepositoryProvider;

    private Provider<ProfileServicesInterceptor> profileServicesInterceptorProvider;

    private Provider<NavigationServicesInterceptor> navigationServicesInterceptorProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<ProfileHomeViewModel> profileHomeViewModelProvider;

    private Provider<ProfileDialogViewModel> profileDialogViewModelProvider;

    private Provider<ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent.Factory> forgotPasswordFollowUpFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeGuardSlate.GuardSlateFragmentSubcomponent.Factory> guardSlateFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeHistoryTabFragment.HistoryTabFragmentSubcomponent.Factory> historyTabFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory> infoFragmentSubcomponentFactoryProvider;

    private Provider<InfoFragmentViewModel> infoFragmentViewModelProvider;

    private Provider<ViewModule_ContributeKaraokeTabFragment.KaraokeTabFragmentSubcomponent.Factory> karaokeTabFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent.Factory> mCDialogFragmentSubcomponentFactoryProvider;

    private Provider<AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent.Factory> mCDownloadServiceSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent.Factory> mVPDWebViewFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeIPAuthenticationLoginFragment.IPAuthenticationLoginFragmentSubcomponent.Factory> iPAuthenticationLoginFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    /**
     * Raw Provider holding the class-to-view-model-provider map from initialize11. It is raw
     * because the map values are cast from typed providers.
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

    private Provider<ViewModule_ContributeProfileProviderFragment.ProfileProviderFragmentSubcomponent.Factory> profileProviderFragmentSubcomponentFactoryProvider;

    private Provider<ProfileProviderViewModel> profileProviderViewModelProvider;

    private Provider<ViewModule_ContributeProfileRequiredFragment.ProfileRequiredFragmentSubcomponent.Factory> profileRequiredFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSettingsViewModel> profileSettingsViewModelProvider;

    private Provider<ViewModule_ContributeProgressTTLAFragment.ProgressTTLAFragmentSubcomponent.Factory> progressTTLAFragmentSubcomponentFactoryProvider;

    private Provider<AccountDao> provideAccountDaoProvider;

    /**
     * DoubleCheck application coroutine scope, passed to the analytics tracker, the deep-link
     * repository and several view models.
     */
    private Provider<CoroutineScope> provideApplicationScopeProvider;

    private Provider<AudioAttributes> provideAudioAttributesProvider;

    /**
     * Holds AuthServices from AuthServicesModule. Fields suffixed 2 and 3 hold WebsiteServices and
     * AuthenticationServices, so the numbers do not follow any order by type.
     */
    private Provider<AuthServices> provideAuthServicesProvider;

    /**
     * AuthenticationServices built in initialize9 from provideAuthServicesRetrofitProvider2, the
     * same Retrofit behind AuthServices.
     */
    private Provider<AuthenticationServices> provideAuthServicesProvider3;

    /**
     * Retrofit for ProfileServices, built on provideHttpClientProvider2 in initialize4.
     */
    private Provider<Retrofit> provideAuthServicesRetrofitProvider;

    /**
     * Retrofit for AuthServices and AuthenticationServices, built on provideHttpClientProvider3.
     */
    private Provider<Retrofit> provideAuthServicesRetrofitProvider2;

    /**
     * DoubleCheck background coroutine context, separate from the IO dispatcher field below.
     */
    private Provider<CoroutineContext> provideBackgroundDispatcherProvider;

    private Provider<BillingClientManager> provideBillingClientManagerProvider;

    /**
     * SingleCheck: cached after the first get(), but without locking, so concurrent first calls
     * may each build one factory.
     */
    private Provider<CacheDataSource.Factory> provideCacheDataSourceFactoryProvider;

    private Provider<ChannelPlayedDao> provideChannelPlayedDaoProvider;

    private Provider<PlaylistDao> provideCustomPlaylistDaoProvider;

    private Provider<DeepLinkRepository> provideDeepLinkRepositoryProvider;

    private Provider<DefaultBandwidthMeter> provideDefaultBandwidthMeterProvider;

    private Provider<DataSource.Factory> provideDefaultDataSourceFactoryProvider;

    private Provider<DefaultMediaSourceFactory> provideDefaultMediaSourceFactoryProvider;

    private Provider<DefaultRenderersFactory> provideDefaultRenderersFactoryProvider;

    private Provider<DoorwayTabDao> provideDoorwayTabDaoProvider;

    private Provider<DoorwaysRepository> provideDoorwaysRepositoryProvider;

    private Provider<Cache> provideDownloadCacheProvider;

    /**
     * DoubleCheck download directory. The download cache reads it together with the exo database
     * provider.
     */
    private Provider<File> provideDownloadDirectoryProvider;

    private Provider<DownloadManager> provideDownloadManagerProvider;

    private Provider<DownloadNotificationHelper> provideDownloadNotificationHelperProvider;

    private Provider<MCDownloadTracker> provideDownloadTrackerProvider;

    private Provider<ExoDatabaseProvider> provideExoDataBaseProvider;

    private Provider<FavoritesDao> provideFavoritesDaoProvider;

    private Provider<FirebaseInstallations> provideFirebaseInstanceIdProvider;

    private Provider<GlobalSettingsDao> provideGlobalSettingsDaoProvider;

    private Provider<HlsMediaSource.Factory> provideHLSMediaSourceFactoryProvider;

    /**
     * Token module client (1). Clients 2 to 7 are the profile, auth, media, now-playing,
     * navigation and website clients, each DoubleCheck and each built around its own interceptor
     * except this one.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<OkHttpClient> provideHttpClientProvider2;

    private Provider<OkHttpClient> provideHttpClientProvider3;

    private Provider<OkHttpClient> provideHttpClientProvider4;

    private Provider<OkHttpClient> provideHttpClientProvider5;

    private Provider<OkHttpClient> provideHttpClientProvider6;

    private Provider<HttpDataSource.Factory> provideHttpDataSourceFactoryProvider;

    /**
     * DoubleCheck IO coroutine context, passed to most repositories and use cases.
     */
    private Provider<CoroutineContext> provideIODispatcherProvider;

    private Provider<MediaServices> provideMediaServicesProvider;

    private Provider<Retrofit> provideMediaServicesRetrofitProvider;

    private Provider<MetadataManagerFactory> provideMetadataManagerFactoryProvider;

    private Provider<NavigationServices> provideNavigationServicesProvider;

    /**
     * Retrofit from NowPlayingServicesModule, used for NowPlayingServices despite its name.
     */
    private Provider<Retrofit> provideNavigationServicesRetrofitProvider;

    /**
     * Retrofit from NavigationServicesModule, used for NavigationServices.
     */
    private Provider<Retrofit> provideNavigationServicesRetrofitProvider2;

    private Provider<NowPlayingServices> provideNowPlayingServicesProvider;

    private Provider<PendingTransactionDao> providePendingTransactionDaoProvider;

    private Provider<PlatformScheduler> providePlatformSchedulerProvider;

    private Provider<ProfileDao> provideProfileDaoProvider;

    private Provider<ProfileServices> provideProfileServicesProvider;

    private Provider<ProfileRepository> provideProfileServicesRepositoryProvider;

    private Provider<ProgressiveMediaSource.Factory> provideProgressiveMediaSourceFactoryProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    private Provider<SearchHitDao> provideSearchHitsDaoProvider;

    private Provider<SessionEndDao> provideSessionEndDaoProvider;

    private Provider<SessionStartDao> provideSessionStartDaoProvider;

    /**
     * Self reference assigned by a field initializer, which runs before the constructor body. The
     * anonymous providers in initialize therefore always read a non-null component.
     */
    private final RootComponentImpl rootComponentImpl = this;

    /**
     * The Application kept for mCPlayerNotificationManager(), which runs after construction and
     * outside the initialize parameters.
     */
    private final Application application;

    /**
     * Kept as a field because providePlaylistTrackCollector() runs after construction and needs
     * the module instance.
     */
    private final TrackCollectorModule trackCollectorModule;

    /**
     * Kept as a field for mCPlayerNotificationManager(), which calls the module's static provide
     * method directly.
     */
    private final MediaPlayerModule mediaPlayerModule;

    /**
     * The website services chain (api/ip) is wired in the step that builds MvpdLoginViewModel,
     * so these two modules are kept as fields.
     */
    private final WebsiteServicesModule websiteServicesModule;

    private final WebsiteServicesRepositoryModule websiteServicesRepositoryModule;

    private Provider<WebsiteServicesInterceptor> websiteServicesInterceptorProvider;

    /**
     * DoubleCheck OkHttp client for the website services, built around the unscoped website
     * interceptor.
     */
    private Provider<OkHttpClient> provideHttpClientProvider7;

    /**
     * Retrofit over provideHttpClientProvider7, used only for WebsiteServices.
     */
    private Provider<Retrofit> provideAuthServicesRetrofitProvider3;

    /**
     * Despite the name, its type is WebsiteServices. The website services repository reads it.
     */
    private Provider<WebsiteServices> provideAuthServicesProvider2;

    private Provider<WebsiteServicesRepository> provideWebsiteServicesRepositoryProvider;

    private Provider<DashMediaSource.Factory> providesDashMediaSourceFactoryProvider;

    private Provider<SingleSampleMediaSource.Factory> provideSingleSampleMediaSourceFactoryProvider;

    /**
     * Typed MediaPlayedDao; the media analytics repository reads it together with the channel and
     * video played DAOs.
     */
    private Provider<MediaPlayedDao> provideVODPlayedDaoProvider;

    private Provider<VideoPlayedDao> provideVideoPlayedDaoProvider;

    private Provider<UserHistoryToYouWatchedMapper> userHistoryToYouWatchedMapperProvider;

    private Provider<VideoChannelRepository> provideVideoChannelsRepositoryProvider;

    private VideoChannelNowPlayingManager_Factory videoChannelNowPlayingManagerProvider;

    private Provider<VideoChannelNowPlayingManagerFactory> videoChannelNowPlayingManagerFactoryProvider;

    /**
     * Despite the name, it provides a WorkManager. WorkerServices and the playlist repository read
     * it.
     */
    private Provider<WorkManager> provideWorkerModuleProvider;

    /**
     * Concrete factory that StreamLimitManagerFactory_Impl wraps. It reads the media player
     * delegate, so its products are usable only after initialize8.
     */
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

    private Provider<Retrofit> provideTokenRetrofitProvider;

    private Provider<TokenServices> provideTokenServicesProvider;

    /**
     * DoubleCheck token manager built from the account and profile DAOs. Every service interceptor
     * and every account or profile use case receives it.
     */
    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<WorkerServices> workerServicesProvider;

    private Provider<UTMParametersDao> provideUTMParametersDaoProvider;

    private Provider<YouWatchedRepository> provideYouWatchedRepositoryProvider;

    private Provider<YouWatchedFactory> youWatchedFactoryProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent.Factory> roomDialogHostSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory> subscriptionDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeUnder13Fragment.Under13FragmentSubcomponent.Factory> under13FragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent.Factory> topMVPDFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent.Factory> queueFragmentSubcomponentFactoryProvider;

    /**
     * Wraps this component as a RootComponent value, so that MainViewModel can take it as a
     * dependency.
     */
    private Provider<RootComponent> rootComponentProvider;

    /**
     * Stores the five modules that code outside the initialize steps reads, then runs initialize
     * through initialize11 in order. Each step reads fields assigned by earlier steps, so
     * reordering the calls would hand some factories null providers.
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
        YouWatchedModule youWatchedModuleParam, WebsiteServicesModule websiteServicesModuleParam,
        WebsiteServicesRepositoryModule websiteServicesRepositoryModuleParam,
        Application applicationParam) {
      // The two website modules are stored before any step because the initialize methods take no
      // website parameters; initialize9 reads these fields directly.
      this.websiteServicesModule = websiteServicesModuleParam;
      this.websiteServicesRepositoryModule = websiteServicesRepositoryModuleParam;
      // The track collector and media player modules are also stored, because methods called after
      // construction use them.
      this.trackCollectorModule = trackCollectorModuleParam;
      this.mediaPlayerModule = mediaPlayerModuleParam;
      // Stored before initialize runs, though only later code reads this field; the initialize
      // steps use the parameter instead.
      this.application = applicationParam;
      // Sets the first 27 subcomponent factory providers, which need no other field.
      initialize(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      // Sets the next 25 subcomponent factory providers.
      initialize2(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      // Sets the remaining 13 subcomponent providers, then the application, prefs, database, DAO
      // and token chain that every service client depends on.
      initialize3(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      // Builds the profile, auth and media clients and services, the ratings repository and the
      // application scope. It reads the token fields from initialize3.
      initialize4(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      // Builds the analytics tracker, session analytics, profile and account repositories, worker
      // factories and billing. It depends on ratings and clients from initialize4.
      initialize5(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      // Builds the player, data sources, media source factories, download cache, manager and
      // tracker, and the audio stream-map manager.
      initialize6(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      // Creates the media player delegate and everything that must capture it before it is set:
      // now-playing, metadata and channel now-playing managers.
      initialize7(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      // Sets the media player delegate, then builds navigation, doorways, playlist, download and
      // my-music repositories.
      initialize8(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      // Builds the first group of view model providers and the login, profile sign-in and website
      // chains.
      initialize9(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      // Builds the profile update and delete use cases and most of the remaining view model
      // providers.
      initialize10(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
      // Builds the account use cases, billing view models, the view model map and finally
      // bindVMFactoryProvider; it must stay last.
      initialize11(accountModuleParam, analyticsModuleParam, authenticationServicesModuleParam, authServicesModuleParam, billingModuleParam, coroutineModuleParam, databaseModuleParam, deepLinkModuleParam, doorwaysModuleParam, favoritesRepositoryModuleParam, featureManagerModuleParam, globalSettingsModuleParam, mediaAnalyticsModuleParam, mediaPlayerModuleParam, mediaServicesModuleParam, mediaServicesRepositoryModuleParam, navigationServicesModuleParam, navigationServicesRepositoryModuleParam, nowPlayingServicesModuleParam, trackCollectorModuleParam, preferencesModuleParam, profileServicesModuleParam, profileServicesRepositoryModuleParam, ratingsModuleParam, searchRepositoryModuleParam, tokenInterceptorModuleParam, videoChannelModuleParam, workerModuleParam, youWatchedModuleParam, applicationParam);
    }

    /**
     * Lists every injectable Android class with the provider of its subcomponent factory. It only
     * builds the map; a factory is created only when dispatching calls get() on the matched entry.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 65 passed to builderWithExpectedSize matches the number of put calls below. It only
      // pre-sizes the builder, so a wrong count costs extra resizing, not correctness. Keys must
      // be unique: build() throws IllegalArgumentException if the same class is put twice. Values
      // must be set: put throws NullPointerException if a provider field is still null, so every
      // field must be assigned before this runs.
      return ImmutableMap
          .<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              65)
          .put(PlayerBackgroundService.class,
              (javax.inject.Provider) playerBackgroundServiceSubcomponentFactoryProvider)
          .put(MCDownloadService.class,
              (javax.inject.Provider) mCDownloadServiceSubcomponentFactoryProvider)
          .put(MainActivity.class,
              (javax.inject.Provider) mainActivitySubcomponentFactoryProvider)
          .put(BaseFragment.class, (javax.inject.Provider) baseFragmentSubcomponentFactoryProvider)
          .put(DialogFragment.class, (javax.inject.Provider) dialogFragmentSubcomponentFactoryProvider)
          .put(ProfileDialogHost.class, (javax.inject.Provider) profileDialogHostSubcomponentFactoryProvider)
          .put(CollapsedTTLAFragment.class, (javax.inject.Provider) collapsedTTLAFragmentSubcomponentFactoryProvider)
          .put(SplashFragment.class, (javax.inject.Provider) splashFragmentSubcomponentFactoryProvider)
          .put(MCDialogFragment.class, (javax.inject.Provider) mCDialogFragmentSubcomponentFactoryProvider)
          .put(SearchFragment.class, (javax.inject.Provider) searchFragmentSubcomponentFactoryProvider)
          .put(ErrorSlateFragment.class, (javax.inject.Provider) errorSlateFragmentSubcomponentFactoryProvider)
          .put(MyMusicFragment.class, (javax.inject.Provider) myMusicFragmentSubcomponentFactoryProvider)
          .put(ProfileSettingsFragment.class, (javax.inject.Provider) profileSettingsFragmentSubcomponentFactoryProvider)
          .put(ProfileHomeFragment.class, (javax.inject.Provider) profileHomeFragmentSubcomponentFactoryProvider)
          .put(ProfilePickerFragment.class, (javax.inject.Provider) profilePickerFragmentSubcomponentFactoryProvider)
          .put(ProfileAboutFragment.class, (javax.inject.Provider) profileAboutFragmentSubcomponentFactoryProvider)
          .put(ProfileProviderFragment.class, (javax.inject.Provider) profileProviderFragmentSubcomponentFactoryProvider)
          .put(WebViewFragment.class, (javax.inject.Provider) webViewFragmentSubcomponentFactoryProvider)
          .put(MainFragment.class, (javax.inject.Provider) mainFragmentSubcomponentFactoryProvider)
          .put(AllMVPDFragment.class, (javax.inject.Provider) allMVPDFragmentSubcomponentFactoryProvider)
          .put(MVPDWebViewFragment.class, (javax.inject.Provider) mVPDWebViewFragmentSubcomponentFactoryProvider)
          .put(IPAuthenticationLoginFragment.class, (javax.inject.Provider) iPAuthenticationLoginFragmentSubcomponentFactoryProvider)
          .put(TopMVPDFragment.class, (javax.inject.Provider) topMVPDFragmentSubcomponentFactoryProvider)
          .put(WelcomeFragment.class, (javax.inject.Provider) welcomeFragmentSubcomponentFactoryProvider)
          .put(AccountSignInFragment.class, (javax.inject.Provider) accountSignInFragmentSubcomponentFactoryProvider)
          .put(ForgotPasswordFragment.class, (javax.inject.Provider) forgotPasswordFragmentSubcomponentFactoryProvider)
          .put(NotAuthenticatedFragment.class, (javax.inject.Provider) notAuthenticatedFragmentSubcomponentFactoryProvider)
          .put(ArtistDetailsFragment.class, (javax.inject.Provider) artistDetailsFragmentSubcomponentFactoryProvider)
          .put(ProfileFormFragment.class, (javax.inject.Provider) profileFormFragmentSubcomponentFactoryProvider)
          .put(Under13Fragment.class, (javax.inject.Provider) under13FragmentSubcomponentFactoryProvider)
          .put(FooterFragment.class, (javax.inject.Provider) footerFragmentSubcomponentFactoryProvider)
          .put(PlayerFragment.class, (javax.inject.Provider) playerFragmentSubcomponentFactoryProvider)
          .put(PlayerProgressMiniFragment.class, (javax.inject.Provider) playerProgressMiniFragmentSubcomponentFactoryProvider)
          .put(HistoryTabFragment.class, (javax.inject.Provider) historyTabFragmentSubcomponentFactoryProvider)
          .put(PlaylistsTabFragment.class, (javax.inject.Provider) playlistsTabFragmentSubcomponentFactoryProvider)
          .put(ContentTabFragment.class, (javax.inject.Provider) contentTabFragmentSubcomponentFactoryProvider)
          .put(ContainerFragment.class, (javax.inject.Provider) containerFragmentSubcomponentFactoryProvider)
          .put(ContentActionsFragment.class, (javax.inject.Provider) contentActionsFragmentSubcomponentFactoryProvider)
          .put(AddTrackToPlaylistFragment.class, (javax.inject.Provider) addTrackToPlaylistFragmentSubcomponentFactoryProvider)
          .put(GuardSlateFragment.class, (javax.inject.Provider) guardSlateFragmentSubcomponentFactoryProvider)
          .put(DownloadsTabFragment.class, (javax.inject.Provider) downloadsTabFragmentSubcomponentFactoryProvider)
          .put(InfoFragment.class, (javax.inject.Provider) infoFragmentSubcomponentFactoryProvider)
          .put(AllDownloadsFragment.class, (javax.inject.Provider) allDownloadsFragmentSubcomponentFactoryProvider)
          .put(ContentBaseFragment.class, (javax.inject.Provider) contentBaseFragmentSubcomponentFactoryProvider)
          .put(CCPADialogFragment.class, (javax.inject.Provider) cCPADialogFragmentSubcomponentFactoryProvider)
          .put(ProfileRequiredFragment.class, (javax.inject.Provider) profileRequiredFragmentSubcomponentFactoryProvider)
          .put(DoorwayFragment.class, (javax.inject.Provider) doorwayFragmentSubcomponentFactoryProvider)
          .put(DoorwayListFragment.class, (javax.inject.Provider) doorwayListFragmentSubcomponentFactoryProvider)
          .put(ProgressTTLAFragment.class, (javax.inject.Provider) progressTTLAFragmentSubcomponentFactoryProvider)
          .put(PlayerControlsExpandedFragment.class, (javax.inject.Provider) playerControlsExpandedFragmentSubcomponentFactoryProvider)
          .put(ArtistDialogHost.class, (javax.inject.Provider) artistDialogHostSubcomponentFactoryProvider)
          .put(ContainerDialogHost.class, (javax.inject.Provider) containerDialogHostSubcomponentFactoryProvider)
          .put(PlayerFullScreenOverlayFragment.class, (javax.inject.Provider) playerFullScreenOverlayFragmentSubcomponentFactoryProvider)
          .put(QueueFragment.class, (javax.inject.Provider) queueFragmentSubcomponentFactoryProvider)
          .put(AllTabFragment.class, (javax.inject.Provider) allTabFragmentSubcomponentFactoryProvider)
          .put(NoConnectionFragment.class, (javax.inject.Provider) noConnectionFragmentSubcomponentFactoryProvider)
          .put(OverflowDoorwayFragment.class, (javax.inject.Provider) overflowDoorwayFragmentSubcomponentFactoryProvider)
          .put(RoomDialogHost.class, (javax.inject.Provider) roomDialogHostSubcomponentFactoryProvider)
          .put(AvatarPickerFragment.class, (javax.inject.Provider) avatarPickerFragmentSubcomponentFactoryProvider)
          .put(AccountDetailsFragment.class, (javax.inject.Provider) accountDetailsFragmentSubcomponentFactoryProvider)
          .put(AccountFormFragment.class, (javax.inject.Provider) accountFormFragmentSubcomponentFactoryProvider)
          .put(SubscriptionDetailsFragment.class, (javax.inject.Provider) subscriptionDetailsFragmentSubcomponentFactoryProvider)
          .put(KaraokeTabFragment.class, (javax.inject.Provider) karaokeTabFragmentSubcomponentFactoryProvider)
          .put(ChangeSubscriptionPeriodFragment.class, (javax.inject.Provider) changeSubscriptionPeriodFragmentSubcomponentFactoryProvider)
          .put(ForgotPasswordFollowUpFragment.class, (javax.inject.Provider) forgotPasswordFollowUpFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new DispatchingAndroidInjector, and a new class map with it, on every call. Each
     * activity, fragment, dialog and the application therefore receives its own injector over the
     * same providers.
     */
    private DispatchingAndroidInjector<Object>
        dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookups use only the class keys. A class with no entry
      // makes the injector's inject throw IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Maps five worker classes to the providers of their worker factories. Each provider is
     * unscoped, so a factory is built on each get().
     */
    private Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerFactoryImpl.MCWorkerFactory>> mapOfClassOfAndProviderOfMCWorkerFactory(
        ) {
      // ImmutableMap.of with five key-value pairs. A repeated key would throw
      // IllegalArgumentException, and a null provider field would throw NullPointerException.
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerFactoryImpl.MCWorkerFactory>>of(FavoritePeriodicWorker.class, (javax.inject.Provider) favoriteWorkerPeriodicFactoryProvider, YouWatchedPeriodicWorker.class, (javax.inject.Provider) youWatchedFactoryProvider, PlaylistUpdateWorker.class, (javax.inject.Provider) playlistWorkerUpdateFactoryProvider, PlaylistDeleteWorker.class, (javax.inject.Provider) playlistWorkerDeleteFactoryProvider, AuthorizationWorker.class, (javax.inject.Provider) authorizationFactoryProvider);
    }

    /**
     * Builds a new WorkerFactoryImpl, with a new map, on each call. MCApplication receives one
     * during its injection.
     */
    private WorkerFactoryImpl workerFactoryImpl() {
      // The map is built at call time, so the worker factory providers must already be set; they
      // are set in initialize4 and initialize5.
      return new WorkerFactoryImpl(mapOfClassOfAndProviderOfMCWorkerFactory());
    }

    /**
     * Builds a notification manager by calling the module method directly, with the application
     * and the player singleton. Nothing is cached here, so each call yields whatever the module
     * returns for these arguments.
     */
    private MCPlayerNotificationManager mCPlayerNotificationManager() {
      // provideExoPlayerProvider.get() may construct the shared player on first use, which in turn
      // pulls the load control and the media source factory.
      return MediaPlayerModule_ProvideMCPlayerNotificationManagerFactory.provideMCPlayerNotificationManager(mediaPlayerModule, application, provideExoPlayerProvider.get());
    }

    // Wires each subcomponent factory provider; every get() builds a fresh factory bound to this component.
    private void initialize(final AccountModule accountModuleParam,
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
      // The anonymous providers read rootComponentImpl only inside get(), and that field is set by
      // its initializer before the constructor body runs.
      this.playerBackgroundServiceSubcomponentFactoryProvider = new Provider<AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent.Factory>() {
        @Override
        public AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent.Factory get(
            ) {
          return new PlayerBackgroundServiceSubcomponentFactory(rootComponentImpl);
        }
      };
      this.mCDownloadServiceSubcomponentFactoryProvider = new Provider<AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent.Factory>() {
        @Override
        public AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent.Factory get(
            ) {
          return new MCDownloadServiceSubcomponentFactory(rootComponentImpl);
        }
      };
      // MainActivity's entry; its factory is built on each lookup and is the only activity factory
      // here.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ViewModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ViewModule_MainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(rootComponentImpl);
        }
      };
      // The BaseFragment.class entry matches only an instance whose exact class is BaseFragment.
      // Subclasses need their own keys, which the map provides.
      this.baseFragmentSubcomponentFactoryProvider = new Provider<ViewModule_BaseFragment.BaseFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_BaseFragment.BaseFragmentSubcomponent.Factory get() {
          return new BaseFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      // Keyed by the androidx DialogFragment class. The subcomponent behind it writes no members.
      this.dialogFragmentSubcomponentFactoryProvider = new Provider<ViewModule_DialogFragment.DialogFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_DialogFragment.DialogFragmentSubcomponent.Factory get() {
          return new DialogFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profileDialogHostSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent.Factory get() {
          return new ProfileDialogHostSubcomponentFactory(rootComponentImpl);
        }
      };
      this.collapsedTTLAFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent.Factory get(
            ) {
          return new CollapsedTTLAFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.splashFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      // Key for instances whose exact class is MCDialogFragment. Dialog subclasses such as
      // ProfileDialogHost have separate entries.
      this.mCDialogFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent.Factory get() {
          return new MCDialogFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.errorSlateFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent.Factory get(
            ) {
          return new ErrorSlateFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.myMusicFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Factory get() {
          return new MyMusicFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory get(
            ) {
          return new ProfileSettingsFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profileHomeFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent.Factory get(
            ) {
          return new ProfileHomeFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profilePickerFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent.Factory get(
            ) {
          return new ProfilePickerFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profileAboutFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent.Factory get(
            ) {
          return new ProfileAboutFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profileProviderFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfileProviderFragment.ProfileProviderFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfileProviderFragment.ProfileProviderFragmentSubcomponent.Factory get(
            ) {
          return new ProfileProviderFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.mainFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeMainFragment.MainFragmentSubcomponent.Factory get() {
          return new MainFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.allMVPDFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent.Factory get() {
          return new AllMVPDFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.mVPDWebViewFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent.Factory get(
            ) {
          return new MVPDWebViewFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.iPAuthenticationLoginFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeIPAuthenticationLoginFragment.IPAuthenticationLoginFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeIPAuthenticationLoginFragment.IPAuthenticationLoginFragmentSubcomponent.Factory get(
            ) {
          return new IPAuthenticationLoginFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.topMVPDFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent.Factory get() {
          return new TopMVPDFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.welcomeFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
          return new WelcomeFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.accountSignInFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent.Factory get() {
          return new AccountSignInFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory get(
            ) {
          return new ForgotPasswordFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.notAuthenticatedFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent.Factory get(
            ) {
          // Last of the 27 providers set in this step. None of them reads a provider field, so
          // they could be set in any order among themselves.
          return new NotAuthenticatedFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
    }

    /**
     * Sets 25 more subcomponent factory providers in the same way. It reads no module and no other
     * provider field; it must only finish before the injector map is first built.
     */
    private void initialize2(final AccountModule accountModuleParam,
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
      this.artistDetailsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeArtistDetailsFragment.ArtistDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeArtistDetailsFragment.ArtistDetailsFragmentSubcomponent.Factory get(
            ) {
          return new ArtistDetailsFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profileFormFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfileFormFragment.ProfileFormFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfileFormFragment.ProfileFormFragmentSubcomponent.Factory get(
            ) {
          return new ProfileFormFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.under13FragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeUnder13Fragment.Under13FragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeUnder13Fragment.Under13FragmentSubcomponent.Factory get() {
          return new Under13FragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.footerFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeFooterFragment.FooterFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeFooterFragment.FooterFragmentSubcomponent.Factory get() {
          return new FooterFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      // The PlayerFragment factory is the one subcomponent here whose inject also writes the
      // PlayerViewModelHelper.
      this.playerFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributePlayerFragment.PlayerFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributePlayerFragment.PlayerFragmentSubcomponent.Factory get() {
          return new PlayerFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.playerProgressMiniFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributePlayerProgressMiniFragment.PlayerProgressMiniFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributePlayerProgressMiniFragment.PlayerProgressMiniFragmentSubcomponent.Factory get(
            ) {
          return new PlayerProgressMiniFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.historyTabFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeHistoryTabFragment.HistoryTabFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeHistoryTabFragment.HistoryTabFragmentSubcomponent.Factory get(
            ) {
          return new HistoryTabFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.playlistsTabFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributePlaylistTabFragment.PlaylistsTabFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributePlaylistTabFragment.PlaylistsTabFragmentSubcomponent.Factory get(
            ) {
          return new PlaylistsTabFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.contentTabFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeVideosTabFragment.ContentTabFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeVideosTabFragment.ContentTabFragmentSubcomponent.Factory get() {
          return new ContentTabFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.containerFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent.Factory get(
            ) {
          return new ContainerFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.contentActionsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributePlaylistActionsFragment.ContentActionsFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributePlaylistActionsFragment.ContentActionsFragmentSubcomponent.Factory get(
            ) {
          return new ContentActionsFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.addTrackToPlaylistFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeAddVideoToPlaylist.AddTrackToPlaylistFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeAddVideoToPlaylist.AddTrackToPlaylistFragmentSubcomponent.Factory get(
            ) {
          return new AddTrackToPlaylistFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.guardSlateFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeGuardSlate.GuardSlateFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeGuardSlate.GuardSlateFragmentSubcomponent.Factory get() {
          return new GuardSlateFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.downloadsTabFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeDownloadsTabFragment.DownloadsTabFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeDownloadsTabFragment.DownloadsTabFragmentSubcomponent.Factory get(
            ) {
          return new DownloadsTabFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.infoFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory get() {
          return new InfoFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.allDownloadsFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeAllDownloadsTabFragment.AllDownloadsFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeAllDownloadsTabFragment.AllDownloadsFragmentSubcomponent.Factory get(
            ) {
          return new AllDownloadsFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      // Key for the exact ContentBaseFragment class.
      this.contentBaseFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeContentBaseFragment.ContentBaseFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeContentBaseFragment.ContentBaseFragmentSubcomponent.Factory get(
            ) {
          return new ContentBaseFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      // The CCPA subcomponent built from this provider writes no members.
      this.cCPADialogFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent.Factory get(
            ) {
          return new CCPADialogFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.profileRequiredFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProfileRequiredFragment.ProfileRequiredFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProfileRequiredFragment.ProfileRequiredFragmentSubcomponent.Factory get(
            ) {
          return new ProfileRequiredFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.doorwayFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeDoorwayFragment.DoorwayFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeDoorwayFragment.DoorwayFragmentSubcomponent.Factory get() {
          return new DoorwayFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.doorwayListFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeDoorwayListFragment.DoorwayListFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeDoorwayListFragment.DoorwayListFragmentSubcomponent.Factory get(
            ) {
          return new DoorwayListFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.progressTTLAFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeProgressTTLAFragment.ProgressTTLAFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeProgressTTLAFragment.ProgressTTLAFragmentSubcomponent.Factory get(
            ) {
          return new ProgressTTLAFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      // The subcomponent built from this provider writes the account repository as an extra
      // member.
      this.playerControlsExpandedFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributePlayerControlsExpandedFragment.PlayerControlsExpandedFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributePlayerControlsExpandedFragment.PlayerControlsExpandedFragmentSubcomponent.Factory get(
            ) {
          return new PlayerControlsExpandedFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      this.artistDialogHostSubcomponentFactoryProvider = new Provider<ViewModule_ContributeArtistHost.ArtistDialogHostSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeArtistHost.ArtistDialogHostSubcomponent.Factory get() {
          return new ArtistDialogHostSubcomponentFactory(rootComponentImpl);
        }
      };
      this.containerDialogHostSubcomponentFactoryProvider = new Provider<ViewModule_ContributeContainterHost.ContainerDialogHostSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeContainterHost.ContainerDialogHostSubcomponent.Factory get() {
          // Last factory provider of this step. The remaining thirteen subcomponent providers come
          // at the start of initialize3.
          return new ContainerDialogHostSubcomponentFactory(rootComponentImpl);
        }
      };
    }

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
      // Parameter names in this step shadow the fields application, mediaPlayerModule and
      // trackCollectorModule. They hold the same objects, so either reading gives the same result.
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
      // Last subcomponent provider. After this line all 65 map values are non-null.
      this.forgotPasswordFollowUpFragmentSubcomponentFactoryProvider = new Provider<ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent.Factory>() {
        @Override
        public ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent.Factory get(
            ) {
          return new ForgotPasswordFollowUpFragmentSubcomponentFactory(rootComponentImpl);
        }
      };
      // InstanceFactory returns the same Application on every get(); every later provider that
      // takes the application captures this object.
      this.applicationProvider = InstanceFactory.create(application);
      // Preferences singleton, built on first get() from the application.
      this.providePrefsProvider = DoubleCheck.provider(PreferencesModule_ProvidePrefsFactory.create(preferencesModule, applicationProvider));
      // Feature manager singleton; its module takes no other provider.
      this.provideFeatureManagerProvider = DoubleCheck.provider(FeatureManagerModule_ProvideFeatureManagerFactory.create(featureManagerModule));
      // IO dispatcher singleton; many repositories and use cases share it.
      this.provideIODispatcherProvider = DoubleCheck.provider(CoroutineModule_ProvideIODispatcherFactory.create(coroutineModule));
      // Authentication repository built from the feature manager, prefs, application and IO
      // dispatcher, so those four must be assigned above.
      this.provideAuthenticationRepositoryProvider = DoubleCheck.provider(AuthenticationServicesModule_ProvideAuthenticationRepositoryFactory.create(authenticationServicesModule, provideFeatureManagerProvider, providePrefsProvider, applicationProvider, provideIODispatcherProvider));
      // The database singleton. Every DAO provider calls it, so the database is opened on the
      // first DAO get().
      this.provideMCDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideMCDatabaseFactory.create(databaseModule, applicationProvider));
      // Account DAO, obtained from the database singleton.
      this.provideAccountDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAccountDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      // Profile DAO from the same database.
      this.provideProfileDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideProfileDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      // The token manager takes both DAOs and is shared by every service interceptor built later.
      this.provideTokenManagerProvider = DoubleCheck.provider(TokenInterceptorModule_ProvideTokenManagerFactory.create(tokenInterceptorModule, provideAccountDaoProvider, provideProfileDaoProvider));
      // The token client's factory receives no interceptor provider, unlike the service clients
      // built in initialize4 and later.
      this.provideHttpClientProvider = DoubleCheck.provider(TokenInterceptorModule_ProvideHttpClientFactory.create(tokenInterceptorModule));
      // Retrofit over the token client.
      this.provideTokenRetrofitProvider = DoubleCheck.provider(TokenInterceptorModule_ProvideTokenRetrofitFactory.create(tokenInterceptorModule, provideHttpClientProvider));
      // TokenServices over the token Retrofit. The five interceptors take it together with the
      // token manager.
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
      // Unscoped, but its only consumer is the DoubleCheck client below, which asks for an
      // interceptor when that client is first built.
      this.profileServicesInterceptorProvider = ProfileServicesInterceptor_Factory.create(providePrefsProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideTokenServicesProvider);
      // Profile client singleton around the profile interceptor.
      this.provideHttpClientProvider2 = DoubleCheck.provider(ProfileServicesModule_ProvideHttpClientFactory.create(profileServicesModule, profileServicesInterceptorProvider));
      // Retrofit for profile services over the profile client.
      this.provideAuthServicesRetrofitProvider = DoubleCheck.provider(ProfileServicesModule_ProvideAuthServicesRetrofitFactory.create(profileServicesModule, provideHttpClientProvider2));
      // ProfileServices singleton. The favorite, playlist and you-watched worker factories read
      // it.
      this.provideProfileServicesProvider = DoubleCheck.provider(ProfileServicesModule_ProvideProfileServicesFactory.create(profileServicesModule, provideAuthServicesRetrofitProvider));
      // Favorites DAO from the database singleton.
      this.provideFavoritesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideFavoritesDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      // Unscoped worker factory provider that reads the profile services and favorites and profile
      // DAOs.
      this.favoriteWorkerPeriodicFactoryProvider = FavoriteWorkerPeriodicFactory_Factory.create(provideProfileServicesProvider, provideFavoritesDaoProvider, provideProfileDaoProvider);
      // User history DAO, read by the you-watched repository and its worker factory.
      this.provideUserHistoryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUserHistoryDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      // Search hits DAO, read by the you-watched and search repositories.
      this.provideSearchHitsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSearchHitsDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      // Mapper singleton with no dependencies.
      this.userHistoryToYouWatchedMapperProvider = DoubleCheck.provider(UserHistoryToYouWatchedMapper_Factory.create());
      // DoubleCheck, so the auth client below and any later consumer share one interceptor
      // instance.
      this.authenticationServicesInterceptorProvider = DoubleCheck.provider(AuthenticationServicesInterceptor_Factory.create(providePrefsProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideTokenServicesProvider));
      // Auth client built from the application and the shared interceptor.
      this.provideHttpClientProvider3 = DoubleCheck.provider(AuthServicesModule_ProvideHttpClientFactory.create(authServicesModule, applicationProvider, authenticationServicesInterceptorProvider));
      // Retrofit over the auth client. AuthServices and AuthenticationServices both read it.
      this.provideAuthServicesRetrofitProvider2 = DoubleCheck.provider(AuthServicesModule_ProvideAuthServicesRetrofitFactory.create(authServicesModule, provideHttpClientProvider3));
      // AuthServices singleton, read by the profile, account and auth services repositories and
      // most account use cases.
      this.provideAuthServicesProvider = DoubleCheck.provider(AuthServicesModule_ProvideAuthServicesFactory.create(authServicesModule, provideAuthServicesRetrofitProvider2));
      // Mixpanel instance singleton, built from the application.
      this.getMixpanelInstanceProvider = DoubleCheck.provider(AnalyticsModule_GetMixpanelInstanceFactory.create(analyticsModule, applicationProvider));
      // FirebaseInstallations singleton. Its module takes no other provider.
      this.provideFirebaseInstanceIdProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseInstanceIdFactory.create(analyticsModule));
      // Global settings DAO.
      this.provideGlobalSettingsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideGlobalSettingsDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      // UTM parameters DAO.
      this.provideUTMParametersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideUTMParametersDaoFactory.create(databaseModule, provideMCDatabaseProvider));
      // Background dispatcher singleton, set here because the global settings repository on the
      // next line needs it.
      this.provideBackgroundDispatcherProvider = DoubleCheck.provider(CoroutineModule_ProvideBackgroundDispatcherFactory.create(coroutineModule));
      // Global settings repository built from the two DAOs and the background dispatcher.
      this.provideGlobalSettingsRepositoryProvider = DoubleCheck.provider(GlobalSettingsModule_ProvideGlobalSettingsRepositoryFactory.create(globalSettingsModule, provideGlobalSettingsDaoProvider, provideUTMParametersDaoProvider, provideBackgroundDispatcherProvider));
      // Unscoped media interceptor; its only consumer is the DoubleCheck media client below.
      this.mediaServicesInterceptorProvider = MediaServicesInterceptor_Factory.create(providePrefsProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideTokenServicesProvider);
      // Media client built from the application and the media interceptor.
      this.provideHttpClientProvider4 = DoubleCheck.provider(MediaServicesModule_ProvideHttpClientFactory.create(mediaServicesModule, applicationProvider, mediaServicesInterceptorProvider));
      // Retrofit over the media client.
      this.provideMediaServicesRetrofitProvider = DoubleCheck.provider(MediaServicesModule_ProvideMediaServicesRetrofitFactory.create(mediaServicesModule, provideHttpClientProvider4));
      // MediaServices singleton, read by ratings, video channels, search, doorways, playlists,
      // downloads and track collectors.
      this.provideMediaServicesProvider = DoubleCheck.provider(MediaServicesModule_ProvideMediaServicesFactory.create(mediaServicesModule, provideMediaServicesRetrofitProvider));
      // Ratings repository singleton. The analytics tracker in initialize5 needs it, which is why
      // it is built here.
      this.provideRatingsRepositoryProvider = DoubleCheck.provider(RatingsModule_ProvideRatingsRepositoryFactory.create(ratingsModule, applicationProvider, provideMediaServicesProvider, provideProfileDaoProvider, provideIODispatcherProvider));
      // Application scope singleton, read by the analytics tracker and the deep-link repository
      // next.
      this.provideApplicationScopeProvider = DoubleCheck.provider(CoroutineModule_ProvideApplicationScopeFactory.create(coroutineModule));
    }

    /**
     * Builds analytics, sessions, profile and account repositories, worker factories and billing.
     * Lines depend on lines above them within this step, so their relative order matters as well.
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
      // Analytics tracker singleton built from seven providers. The ratings repository and the
      // application scope come from initialize4.
      this.provideAnalyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsTrackerFactory.create(analyticsModuleParam, applicationProvider, providePrefsProvider, getMixpanelInstanceProvider, provideFirebaseInstanceIdProvider, provideGlobalSettingsRepositoryProvider, provideRatingsRepositoryProvider, provideApplicationScopeProvider));
      // Deep-link repository built from global settings, the analytics tracker and the application
      // scope.
      this.provideDeepLinkRepositoryProvider = DoubleCheck.provider(DeepLinkModule_ProvideDeepLinkRepositoryFactory.create(deepLinkModuleParam, provideGlobalSettingsRepositoryProvider, provideAnalyticsTrackerProvider, provideApplicationScopeProvider));
      // Session end DAO.
      this.provideSessionEndDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSessionEndDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      // Session start DAO.
      this.provideSessionStartDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSessionStartDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      // Despite its name, this yields the WorkManager, built from the application.
      this.provideWorkerModuleProvider = DoubleCheck.provider(WorkerModule_ProvideWorkerModuleFactory.create(workerModuleParam, applicationProvider));
      // WorkerServices singleton over the WorkManager, read by session analytics and the splash
      // view model.
      this.workerServicesProvider = DoubleCheck.provider(WorkerServices_Factory.create(provideWorkerModuleProvider));
      // Media analytics accessor singleton. Its module takes no other provider.
      this.provideMediaAnalyticsAccessorProvider = DoubleCheck.provider(AnalyticsModule_ProvideMediaAnalyticsAccessorFactory.create(analyticsModuleParam));
      // Session analytics singleton built from eight providers. Many use cases and view models
      // read it.
      this.sessionAnalyticsServicesProvider = DoubleCheck.provider(SessionAnalyticsServices_Factory.create(applicationProvider, provideAnalyticsTrackerProvider, provideRatingsRepositoryProvider, provideDeepLinkRepositoryProvider, provideSessionEndDaoProvider, provideSessionStartDaoProvider, workerServicesProvider, provideMediaAnalyticsAccessorProvider));
      // Profile analytics singleton built from the tracker and the ratings repository.
      this.profileAnalyticsServiceProvider = DoubleCheck.provider(ProfileAnalyticsService_Factory.create(provideAnalyticsTrackerProvider, provideRatingsRepositoryProvider));
      // Profile services repository singleton. It takes AuthServices, not ProfileServices,
      // together with the DAOs, analytics and both dispatchers.
      this.provideProfileServicesRepositoryProvider = DoubleCheck.provider(ProfileServicesRepositoryModule_ProvideProfileServicesRepositoryFactory.create(profileServicesRepositoryModuleParam, provideAuthServicesProvider, provideProfileDaoProvider, provideAccountDaoProvider, sessionAnalyticsServicesProvider, profileAnalyticsServiceProvider, provideIODispatcherProvider, provideBackgroundDispatcherProvider));
      // You-watched repository singleton built from ten providers, including the profile services
      // repository built just above.
      this.provideYouWatchedRepositoryProvider = DoubleCheck.provider(YouWatchedModule_ProvideYouWatchedRepositoryFactory.create(youWatchedModuleParam, provideUserHistoryDaoProvider, provideSearchHitsDaoProvider, provideProfileDaoProvider, providePrefsProvider, provideProfileServicesProvider, userHistoryToYouWatchedMapperProvider, provideProfileServicesRepositoryProvider, provideFeatureManagerProvider, provideRatingsRepositoryProvider, provideIODispatcherProvider));
      // Unscoped you-watched worker factory, registered under YouWatchedPeriodicWorker.class.
      this.youWatchedFactoryProvider = YouWatchedFactory_Factory.create(provideProfileServicesProvider, provideProfileDaoProvider, provideUserHistoryDaoProvider, provideYouWatchedRepositoryProvider);
      // Custom playlist DAO, read by the playlist workers and repositories.
      this.provideCustomPlaylistDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCustomPlaylistDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      // Playlist analytics singleton.
      this.playlistAnalyticsServiceProvider = DoubleCheck.provider(PlaylistAnalyticsService_Factory.create(provideAnalyticsTrackerProvider));
      // Unscoped playlist-update worker factory. The playlist mapper factory is created inline and
      // is used only here.
      this.playlistWorkerUpdateFactoryProvider = PlaylistWorkerUpdateFactory_Factory.create(provideCustomPlaylistDaoProvider, provideProfileServicesProvider, CustomPlaylistToUpdatePlaylistData_Factory.create(), playlistAnalyticsServiceProvider);
      // Unscoped playlist-delete worker factory.
      this.playlistWorkerDeleteFactoryProvider = PlaylistWorkerDeleteFactory_Factory.create(provideProfileServicesProvider, playlistAnalyticsServiceProvider, provideCustomPlaylistDaoProvider);
      // Auth services repository singleton, built from AuthServices, the authentication repository
      // and the IO dispatcher.
      this.provideAuthServicesRepositoryProvider = DoubleCheck.provider(AuthServicesModule_ProvideAuthServicesRepositoryFactory.create(authServicesModuleParam, provideAuthServicesProvider, provideAuthenticationRepositoryProvider, provideIODispatcherProvider));
      // Account analytics singleton.
      this.accountAnalyticsServiceProvider = DoubleCheck.provider(AccountAnalyticsService_Factory.create(provideAnalyticsTrackerProvider));
      // Account repository singleton built from ten providers. Everything below that takes an
      // account repository must come after this line.
      this.provideAccountRepositoryProvider = DoubleCheck.provider(AccountModule_ProvideAccountRepositoryFactory.create(accountModuleParam, provideAuthServicesRepositoryProvider, provideAuthServicesProvider, provideAccountDaoProvider, provideProfileServicesRepositoryProvider, accountAnalyticsServiceProvider, provideAuthenticationRepositoryProvider, provideAnalyticsTrackerProvider, provideIODispatcherProvider, provideBackgroundDispatcherProvider));
      // Unscoped authorization worker factory over the account repository.
      this.authorizationFactoryProvider = AuthorizationFactory_Factory.create(provideAccountRepositoryProvider);
      // Subscription step analytics singleton built from the tracker and the account DAO.
      this.provideSubscriptionStepAnalyticsManagerProvider = DoubleCheck.provider(BillingModule_ProvideSubscriptionStepAnalyticsManagerFactory.create(billingModuleParam, provideAnalyticsTrackerProvider, provideAccountDaoProvider));
      // Subscription analytics singleton built from five providers.
      this.provideSubscriptionAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideSubscriptionAnalyticsServiceFactory.create(analyticsModuleParam, provideAccountDaoProvider, provideProfileDaoProvider, provideAuthenticationRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideAnalyticsTrackerProvider));
      // Pending transaction DAO, read by billing and the subscription data manager.
      this.providePendingTransactionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePendingTransactionDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      // Not wrapped in DoubleCheck: a new helper is created per request.
      this.billingClientHelperProvider = BillingModule_BillingClientHelperFactory.create(billingModuleParam, provideAuthServicesProvider, provideAccountRepositoryProvider, provideSubscriptionAnalyticsServiceProvider, providePendingTransactionDaoProvider, provideIODispatcherProvider);
      // BillingClientManager singleton. It receives the unscoped helper provider, so the manager,
      // not this class, decides when helpers are created.
      this.provideBillingClientManagerProvider = DoubleCheck.provider(BillingModule_ProvideBillingClientManagerFactory.create(billingModuleParam, applicationProvider, billingClientHelperProvider, providePendingTransactionDaoProvider, provideSubscriptionAnalyticsServiceProvider, provideAccountRepositoryProvider, provideIODispatcherProvider, provideBackgroundDispatcherProvider));
    }

    // Wires the media player, caching, download and audio stream map bindings.
    private void initialize6(final AccountModule accountModuleParam,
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
        final VideoChannelModule videoChannelModuleParam, final WorkerModule workerModuleParam,
        final YouWatchedModule youWatchedModuleParam, final Application applicationParam) {
      // Load control singleton, read by the player factory below.
      this.provideLoadControlProvider = DoubleCheck.provider(MediaPlayerModule_ProvideLoadControlFactory.create(mediaPlayerModuleParam));
      // The download directory comes from the application.
      this.provideDownloadDirectoryProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDownloadDirectoryFactory.create(mediaPlayerModuleParam, this.applicationProvider));
      // Exo database provider singleton, shared by the download cache and the download manager.
      this.provideExoDataBaseProvider = DoubleCheck.provider(MediaPlayerModule_ProvideExoDataBaseProviderFactory.create(mediaPlayerModuleParam, this.applicationProvider));
      // Download cache singleton built from the directory and the exo database.
      this.provideDownloadCacheProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDownloadCacheFactory.create(mediaPlayerModuleParam, this.provideDownloadDirectoryProvider, this.provideExoDataBaseProvider));
      // HTTP data source factory singleton. The cache factory, the default data source and the
      // DASH factory all read it.
      this.provideHttpDataSourceFactoryProvider = DoubleCheck.provider(MediaPlayerModule_ProvideHttpDataSourceFactoryFactory.create(mediaPlayerModuleParam));
      // The cache data source factory wraps the download cache over HTTP; the player's media
      // source factory reads it.
      this.provideCacheDataSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideCacheDataSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideDownloadCacheProvider, this.provideHttpDataSourceFactoryProvider));
      // SingleCheck media source factory over the cache data source factory.
      this.provideDefaultMediaSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideDefaultMediaSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideCacheDataSourceFactoryProvider));
      // Player singleton built from the application, the load control and the media source
      // factory.
      this.provideExoPlayerProvider = DoubleCheck.provider(MediaPlayerModule_ProvideExoPlayerFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.provideLoadControlProvider, this.provideDefaultMediaSourceFactoryProvider));
      // Unscoped notification manager provider, passed to the media player repository in
      // initialize8.
      this.provideMCPlayerNotificationManagerProvider = MediaPlayerModule_ProvideMCPlayerNotificationManagerFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.provideExoPlayerProvider);
      // Track selector singleton.
      this.provideDefaultTrackSelectorProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDefaultTrackSelectorFactory.create(mediaPlayerModuleParam, this.applicationProvider));
      // Bandwidth meter singleton.
      this.provideDefaultBandwidthMeterProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDefaultBandwidthMeterFactory.create(mediaPlayerModuleParam, this.applicationProvider));
      // SingleCheck default data source factory built from the application, the bandwidth meter
      // and the HTTP factory.
      this.provideDefaultDataSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideDefaultDataSourceFactoryFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.provideDefaultBandwidthMeterProvider, this.provideHttpDataSourceFactoryProvider));
      // SingleCheck single-sample media source factory over the default data source factory.
      this.provideSingleSampleMediaSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideSingleSampleMediaSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideDefaultDataSourceFactoryProvider));
      // Unscoped caption manager provider built from the player, the track selector and the
      // single-sample factory.
      this.providePlayerCaptionManagerProvider = MediaPlayerModule_ProvidePlayerCaptionManagerFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.providePrefsProvider, this.provideExoPlayerProvider, this.provideDefaultTrackSelectorProvider, this.provideSingleSampleMediaSourceFactoryProvider);
      // Audio attributes singleton.
      this.provideAudioAttributesProvider = DoubleCheck.provider(MediaPlayerModule_ProvideAudioAttributesFactory.create(mediaPlayerModuleParam));
      // Media player analytics singleton over the tracker from initialize5.
      this.mediaPlayerAnalyticsServiceProvider = DoubleCheck.provider(MediaPlayerAnalyticsService_Factory.create(this.provideAnalyticsTrackerProvider));
      // Media services repository singleton built from seven providers spanning initialize3 to
      // initialize5.
      this.provideMediaServicesRepositoryProvider = DoubleCheck.provider(MediaServicesRepositoryModule_ProvideMediaServicesRepositoryFactory.create(mediaServicesRepositoryModuleParam, this.applicationProvider, this.provideMediaServicesProvider, this.provideRatingsRepositoryProvider, this.providePrefsProvider, this.provideFeatureManagerProvider, this.provideProfileServicesRepositoryProvider, this.provideIODispatcherProvider));
      // HLS factory over the default data source factory.
      this.provideHLSMediaSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideHLSMediaSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideDefaultDataSourceFactoryProvider));
      // The DASH factory uses the plain HTTP data source factory, not the default or cache
      // factory.
      this.providesDashMediaSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvidesDashMediaSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideHttpDataSourceFactoryProvider));
      // Progressive factory over the default data source factory.
      this.provideProgressiveMediaSourceFactoryProvider = SingleCheck.provider(MediaPlayerModule_ProvideProgressiveMediaSourceFactoryFactory.create(mediaPlayerModuleParam, this.provideDefaultDataSourceFactoryProvider));
      // Concrete audio channel stream-map factory built from the media repository, the three media
      // source factories, the account repository and the IO dispatcher.
      this.audioChannelStreamMapManagerProvider = AudioChannelStreamMapManager_Factory.create(this.provideMediaServicesRepositoryProvider, this.provideHLSMediaSourceFactoryProvider, this.providesDashMediaSourceFactoryProvider, this.provideProgressiveMediaSourceFactoryProvider, this.provideAccountRepositoryProvider, this.provideIODispatcherProvider);
      // Wraps it as an assisted-injection factory provider.
      this.audioChannelStreamMapManagerFactoryProvider = AudioChannelStreamMapManagerFactory_Impl.createFactoryProvider(this.audioChannelStreamMapManagerProvider);
      // Download manager singleton built from the exo database, the default data source factory
      // and the download cache.
      this.provideDownloadManagerProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDownloadManagerFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.provideExoDataBaseProvider, this.provideDefaultDataSourceFactoryProvider, this.provideDownloadCacheProvider));
      // Download DAO.
      this.provideDownloadDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDownloadDaoFactory.create(databaseModuleParam, this.provideMCDatabaseProvider));
      // Download tracker singleton. The track stream-map manager reads it next, in initialize7.
      this.provideDownloadTrackerProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDownloadTrackerFactory.create(mediaPlayerModuleParam, this.applicationProvider, this.provideDefaultDataSourceFactoryProvider, this.provideDownloadManagerProvider, this.provideDownloadDaoProvider, this.providePrefsProvider));
    }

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
      // Concrete track stream-map factory built from eleven providers, including the download
      // tracker and the caption manager from initialize6.
      this.trackStreamMapManagerProvider = TrackStreamMapManager_Factory.create(provideAuthServicesRepositoryProvider, provideMediaServicesRepositoryProvider, provideHLSMediaSourceFactoryProvider, providesDashMediaSourceFactoryProvider, provideProgressiveMediaSourceFactoryProvider, provideProfileServicesRepositoryProvider, provideDownloadTrackerProvider, provideCacheDataSourceFactoryProvider, providePlayerCaptionManagerProvider, provideAccountRepositoryProvider, provideIODispatcherProvider);
      // Wraps it as an assisted-injection factory provider.
      this.trackStreamMapManagerFactoryProvider = TrackStreamMapManagerFactory_Impl.createFactoryProvider(trackStreamMapManagerProvider);
      // Combines the audio channel and track stream-map factories into one stream-map factory.
      this.streamMapManagerFactoryProvider = StreamMapManagerFactory_Factory.create(audioChannelStreamMapManagerFactoryProvider, trackStreamMapManagerFactoryProvider);
      // Delegate is bound to the real media player repository later in the graph setup.
      this.provideMediaPlayerRepositoryProvider = new DelegateFactory<>();
      // Captures the still-empty media player delegate. Calling get() on this provider before
      // initialize8 sets the delegate would throw IllegalStateException.
      this.provideNowPlayingRepositoryProvider = DoubleCheck.provider(NowPlayingServicesModule_ProvideNowPlayingRepositoryFactory.create(nowPlayingServicesModuleParam, provideMediaPlayerRepositoryProvider, mediaPlayerAnalyticsServiceProvider, providePrefsProvider));
      // Channel played DAO.
      this.provideChannelPlayedDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideChannelPlayedDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      // Video played DAO.
      this.provideVideoPlayedDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideVideoPlayedDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      // The VOD DAO, typed MediaPlayedDao.
      this.provideVODPlayedDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideVODPlayedDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      // Media analytics repository singleton built from the three played DAOs.
      this.provideMediaAnalyticsRepositoryProvider = DoubleCheck.provider(MediaAnalyticsModule_ProvideMediaAnalyticsRepositoryFactory.create(mediaAnalyticsModuleParam, provideChannelPlayedDaoProvider, provideVideoPlayedDaoProvider, provideVODPlayedDaoProvider));
      // Unscoped audio channel analytics manager; a new event builder factory is passed inline.
      this.provideAudioChannelAnalyticsServiceProvider = AnalyticsModule_ProvideAudioChannelAnalyticsServiceFactory.create(analyticsModuleParam, provideAnalyticsTrackerProvider, provideMediaAnalyticsRepositoryProvider, MediaAnalyticsEventBuilder_Factory.create(), provideBackgroundDispatcherProvider);
      // Unscoped now-playing interceptor; its only consumer is the client below.
      this.nowPlayingServicesInterceptorProvider = NowPlayingServicesInterceptor_Factory.create(providePrefsProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideTokenServicesProvider);
      // Now-playing client singleton.
      this.provideHttpClientProvider5 = DoubleCheck.provider(NowPlayingServicesModule_ProvideHttpClientFactory.create(nowPlayingServicesModuleParam, nowPlayingServicesInterceptorProvider));
      // Retrofit for now-playing, despite the navigation name.
      this.provideNavigationServicesRetrofitProvider = DoubleCheck.provider(NowPlayingServicesModule_ProvideNavigationServicesRetrofitFactory.create(nowPlayingServicesModuleParam, provideHttpClientProvider5));
      // NowPlayingServices singleton, read by both metadata managers.
      this.provideNowPlayingServicesProvider = DoubleCheck.provider(NowPlayingServicesModule_ProvideNowPlayingServicesFactory.create(nowPlayingServicesModuleParam, provideNavigationServicesRetrofitProvider));
      // Concrete audio channel metadata factory. It captures the media player delegate.
      this.audioChannelMetadataManagerProvider = AudioChannelMetadataManager_Factory.create(provideNowPlayingServicesProvider, provideMediaServicesRepositoryProvider, provideMediaAnalyticsAccessorProvider, provideMediaPlayerRepositoryProvider, provideBackgroundDispatcherProvider);
      // Assisted-injection wrapper for the audio channel metadata manager.
      this.audioChannelMetadataManagerFactoryProvider = AudioChannelMetadataManagerFactory_Impl.createFactoryProvider(audioChannelMetadataManagerProvider);
      // Concrete audio track metadata factory built from the media repository, the now-playing
      // services and the background dispatcher.
      this.audioTrackMetadataManagerProvider = AudioTrackMetadataManager_Factory.create(provideMediaServicesRepositoryProvider, provideNowPlayingServicesProvider, provideBackgroundDispatcherProvider);
      // Assisted-injection wrapper for the audio track metadata manager.
      this.audioTrackMetadataManagerFactoryProvider = AudioTrackMetadataManagerFactory_Impl.createFactoryProvider(audioTrackMetadataManagerProvider);
      // Metadata manager factory built from the channel and track metadata factories.
      this.provideMetadataManagerFactoryProvider = NowPlayingServicesModule_ProvideMetadataManagerFactoryFactory.create(nowPlayingServicesModuleParam, audioChannelMetadataManagerFactoryProvider, audioTrackMetadataManagerFactoryProvider);
      // Concrete audio channel now-playing factory built from eight providers, including the
      // now-playing repository that holds the delegate.
      this.audioChannelNowPlayingManagerProvider = AudioChannelNowPlayingManager_Factory.create(streamMapManagerFactoryProvider, provideNowPlayingRepositoryProvider, provideAudioChannelAnalyticsServiceProvider, provideMediaAnalyticsAccessorProvider, provideMetadataManagerFactoryProvider, sessionAnalyticsServicesProvider, provideYouWatchedRepositoryProvider, provideBackgroundDispatcherProvider);
      // Assisted-injection wrapper for the audio channel now-playing manager.
      this.audioChannelNowPlayingManagerFactoryProvider = AudioChannelNowPlayingManagerFactory_Impl.createFactoryProvider(audioChannelNowPlayingManagerProvider);
      // Video channels repository singleton built from MediaServices and the IO dispatcher.
      this.provideVideoChannelsRepositoryProvider = DoubleCheck.provider(VideoChannelModule_ProvideVideoChannelsRepositoryFactory.create(videoChannelModuleParam, provideMediaServicesProvider, provideIODispatcherProvider));
      // Unscoped video channel analytics manager with its own inline event builder factory.
      this.provideVideoChannelAnalyticsServiceProvider = AnalyticsModule_ProvideVideoChannelAnalyticsServiceFactory.create(analyticsModuleParam, provideMediaServicesProvider, provideRatingsRepositoryProvider, provideAnalyticsTrackerProvider, provideMediaAnalyticsRepositoryProvider, MediaAnalyticsEventBuilder_Factory.create(), provideBackgroundDispatcherProvider);
      // Concrete video channel now-playing factory built from nine providers.
      this.videoChannelNowPlayingManagerProvider = VideoChannelNowPlayingManager_Factory.create(streamMapManagerFactoryProvider, provideVideoChannelsRepositoryProvider, provideNowPlayingRepositoryProvider, provideYouWatchedRepositoryProvider, provideMediaServicesRepositoryProvider, sessionAnalyticsServicesProvider, provideVideoChannelAnalyticsServiceProvider, provideMediaAnalyticsAccessorProvider, provideIODispatcherProvider);
      // Assisted-injection wrapper for the video channel now-playing manager.
      this.videoChannelNowPlayingManagerFactoryProvider = VideoChannelNowPlayingManagerFactory_Impl.createFactoryProvider(videoChannelNowPlayingManagerProvider);
    }

    /**
     * Closes the media player cycle, then builds navigation, doorways, playlists, downloads and
     * the playlist track collector. The delegate must be set before any provider that reads it is
     * asked for a value.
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
      // Unscoped media item preparation case built from five repositories and the feature manager.
      this.prepareMediaItemCaseProvider = PrepareMediaItemCase_Factory.create(provideAuthenticationRepositoryProvider, provideAuthServicesRepositoryProvider, provideProfileServicesRepositoryProvider, provideFeatureManagerProvider, provideAccountRepositoryProvider);
      // Unscoped queue analytics manager.
      this.provideQueueAnalyticsServiceProvider = AnalyticsModule_ProvideQueueAnalyticsServiceFactory.create(analyticsModuleParam, provideAnalyticsTrackerProvider, provideMediaAnalyticsRepositoryProvider, MediaAnalyticsEventBuilder_Factory.create(), provideBackgroundDispatcherProvider);
      // Concrete queue now-playing factory built from eleven providers.
      this.queueNowPlayingManagerImplProvider = QueueNowPlayingManagerImpl_Factory.create(streamMapManagerFactoryProvider, provideFeatureManagerProvider, provideNowPlayingRepositoryProvider, prepareMediaItemCaseProvider, provideQueueAnalyticsServiceProvider, provideMediaAnalyticsAccessorProvider, provideMetadataManagerFactoryProvider, sessionAnalyticsServicesProvider, provideYouWatchedRepositoryProvider, provideRatingsRepositoryProvider, provideBackgroundDispatcherProvider);
      // Assisted-injection wrapper for the queue now-playing manager.
      this.queueNowPlayingManagerFactoryProvider = QueueNowPlayingManagerFactory_Impl.createFactoryProvider(queueNowPlayingManagerImplProvider);
      // Combines the audio channel, video channel and queue now-playing factories; the media
      // player repository depends on it.
      this.nowPlayingManagerFactoryProvider = NowPlayingManagerFactory_Factory.create(audioChannelNowPlayingManagerFactoryProvider, videoChannelNowPlayingManagerFactoryProvider, queueNowPlayingManagerFactoryProvider);
      // Concrete stream-limit factory that captures the media player delegate.
      this.streamLimitManagerImplProvider = StreamLimitManagerImpl_Factory.create(provideMediaPlayerRepositoryProvider, provideBackgroundDispatcherProvider);
      // Assisted-injection wrapper for the stream-limit manager.
      this.streamLimitManagerFactoryProvider = StreamLimitManagerFactory_Impl.createFactoryProvider(streamLimitManagerImplProvider);
      // Stream-limit provider built from that factory and the account repository.
      this.streamLimitManagerProvider = StreamLimitManagerProvider_Factory.create(streamLimitManagerFactoryProvider, provideAccountRepositoryProvider);
      // Fills the delegate created in initialize7 with a DoubleCheck repository. The repository
      // reaches back to the delegate through the now-playing, metadata and stream-limit chains,
      // and setting it a second time would throw IllegalStateException.
      DelegateFactory.setDelegate(provideMediaPlayerRepositoryProvider, DoubleCheck.provider(MediaPlayerModule_ProvideMediaPlayerRepositoryFactory.create(mediaPlayerModuleParam, applicationProvider, provideAuthenticationRepositoryProvider, provideExoPlayerProvider, provideMCPlayerNotificationManagerProvider, providePlayerCaptionManagerProvider, provideAudioAttributesProvider, provideMediaAnalyticsAccessorProvider, mediaPlayerAnalyticsServiceProvider, nowPlayingManagerFactoryProvider, sessionAnalyticsServicesProvider, prepareMediaItemCaseProvider, streamLimitManagerProvider, provideBackgroundDispatcherProvider)));
      // Player helper singleton built from the media player and now-playing repositories; it is
      // valid from here on.
      this.playerViewModelHelperProvider = DoubleCheck.provider(PlayerViewModelHelper_Factory.create(provideMediaPlayerRepositoryProvider, provideNowPlayingRepositoryProvider));
      // Download notification helper singleton, written into MCDownloadService.
      this.provideDownloadNotificationHelperProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDownloadNotificationHelperFactory.create(mediaPlayerModuleParam, applicationProvider));
      // Platform scheduler singleton, written into MCDownloadService.
      this.providePlatformSchedulerProvider = DoubleCheck.provider(MediaPlayerModule_ProvidePlatformSchedulerFactory.create(mediaPlayerModuleParam, applicationProvider));
      // Wraps this component so that MainViewModel can receive it.
      this.rootComponentProvider = InstanceFactory.create(rootComponentImpl);
      // Unscoped navigation interceptor; its only consumer is the client below.
      this.navigationServicesInterceptorProvider = NavigationServicesInterceptor_Factory.create(providePrefsProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideTokenServicesProvider);
      // Navigation client singleton.
      this.provideHttpClientProvider6 = DoubleCheck.provider(NavigationServicesModule_ProvideHttpClientFactory.create(navigationServicesModuleParam, applicationProvider, navigationServicesInterceptorProvider));
      // Navigation Retrofit singleton.
      this.provideNavigationServicesRetrofitProvider2 = DoubleCheck.provider(NavigationServicesModule_ProvideNavigationServicesRetrofitFactory.create(navigationServicesModuleParam, provideHttpClientProvider6));
      // NavigationServices singleton, read by the navigation and doorways repositories.
      this.provideNavigationServicesProvider = DoubleCheck.provider(NavigationServicesModule_ProvideNavigationServicesFactory.create(navigationServicesModuleParam, provideNavigationServicesRetrofitProvider2));
      // Navigation repository singleton.
      this.provideNavigationServicesRepositoryProvider = DoubleCheck.provider(NavigationServicesRepositoryModule_ProvideNavigationServicesRepositoryFactory.create(navigationServicesRepositoryModuleParam, provideNavigationServicesProvider));
      // Doorway tab DAO.
      this.provideDoorwayTabDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDoorwayTabDaoFactory.create(databaseModuleParam, provideMCDatabaseProvider));
      // Doorways repository singleton built from seven providers.
      this.provideDoorwaysRepositoryProvider = DoubleCheck.provider(DoorwaysModule_ProvideDoorwaysRepositoryFactory.create(doorwaysModuleParam, provideAnalyticsTrackerProvider, provideNavigationServicesProvider, provideMediaServicesProvider, provideRatingsRepositoryProvider, provideDoorwayTabDaoProvider, provideIODispatcherProvider));
      // Playlist repository singleton built from nine providers, including the WorkManager.
      this.playlistRepositoryProvider = DoubleCheck.provider(PlaylistRepository_Factory.create(provideCustomPlaylistDaoProvider, provideProfileDaoProvider, provideWorkerModuleProvider, provideProfileServicesProvider, provideMediaServicesProvider, provideYouWatchedRepositoryProvider, playlistAnalyticsServiceProvider, provideProfileServicesRepositoryProvider, provideIODispatcherProvider));
      // Renderers factory singleton, read by the download repository.
      this.provideDefaultRenderersFactoryProvider = DoubleCheck.provider(MediaPlayerModule_ProvideDefaultRenderersFactoryFactory.create(mediaPlayerModuleParam, applicationProvider));
      // Download repository singleton built from nine providers.
      this.downloadRepositoryProvider = DoubleCheck.provider(DownloadRepository_Factory.create(provideProfileServicesRepositoryProvider, provideMediaServicesProvider, provideMediaServicesRepositoryProvider, provideDownloadDaoProvider, provideDownloadTrackerProvider, provideDefaultRenderersFactoryProvider, provideProfileDaoProvider, provideCustomPlaylistDaoProvider, provideIODispatcherProvider));
      // My-music repository singleton built from the favorites DAO.
      this.myMusicRepositoryProvider = DoubleCheck.provider(MyMusicRepository_Factory.create(provideFavoritesDaoProvider));
      // Unscoped playlist track collector provider; every get() builds a new collector.
      this.providePlaylistTrackCollectorProvider = TrackCollectorModule_ProvidePlaylistTrackCollectorFactory.create(trackCollectorModuleParam, provideMediaServicesProvider, provideIODispatcherProvider);
    }

    /**
     * Silences the unchecked warnings from the raw casts of the player helper provider below.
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
      // Unscoped; every get() builds a new MainViewModel from 23 providers, including the
      // component itself.
      this.mainViewModelProvider = MainViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, rootComponentProvider, provideBillingClientManagerProvider, provideProfileServicesRepositoryProvider, provideAccountRepositoryProvider, provideMediaPlayerRepositoryProvider, provideNavigationServicesRepositoryProvider, provideDeepLinkRepositoryProvider, provideDoorwaysRepositoryProvider, provideMediaServicesRepositoryProvider, provideMediaAnalyticsAccessorProvider, playlistRepositoryProvider, provideRatingsRepositoryProvider, provideAuthServicesRepositoryProvider, downloadRepositoryProvider, provideAuthenticationRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, myMusicRepositoryProvider, providePrefsProvider, prepareMediaItemCaseProvider, providePlaylistTrackCollectorProvider, provideApplicationScopeProvider);
      // The raw cast lets the typed helper provider fit the factory parameter. The helper
      // singleton is unchanged.
      this.ttlaViewModelProvider = TtlaViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, (Provider) playerViewModelHelperProvider, provideMediaPlayerRepositoryProvider, provideMediaServicesRepositoryProvider, provideNowPlayingRepositoryProvider, provideNavigationServicesRepositoryProvider, provideDoorwaysRepositoryProvider, playlistRepositoryProvider);
      // AuthenticationServices singleton over the same Retrofit as AuthServices.
      this.provideAuthServicesProvider3 = DoubleCheck.provider(AuthenticationServicesModule_ProvideAuthServicesFactory.create(authenticationServicesModuleParam, provideAuthServicesRetrofitProvider2));
      // Authentication services repository singleton built from both services, the profile
      // services repository and the account DAO.
      this.provideAuthenticationServicesRepositoryProvider = DoubleCheck.provider(AuthenticationServicesModule_ProvideAuthenticationServicesRepositoryFactory.create(authenticationServicesModuleParam, provideAuthServicesProvider, provideIODispatcherProvider, provideAuthServicesProvider3, provideProfileServicesRepositoryProvider, provideAccountDaoProvider));
      // Concrete profile sign-in factory built from nine providers.
      this.profileSignInUseCaseProvider = ProfileSignInUseCase_Factory.create(sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideProfileServicesRepositoryProvider, provideAuthServicesProvider, provideRatingsRepositoryProvider, profileAnalyticsServiceProvider, provideTokenManagerProvider, providePrefsProvider, provideIODispatcherProvider);
      // Assisted-injection wrapper; the TVE login, account and profile home code uses it.
      this.profileSignInManagerFactoryProvider = ProfileSignInManagerFactory_Impl.createFactoryProvider(profileSignInUseCaseProvider);
      // Concrete TVE login factory built from thirteen providers, including the profile sign-in
      // wrapper just above.
      this.tVEAccountLoginUseCaseProvider = TVEAccountLoginUseCase_Factory.create(provideAuthServicesProvider, accountAnalyticsServiceProvider, providePrefsProvider, provideAccountRepositoryProvider, provideRatingsRepositoryProvider, profileSignInManagerFactoryProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideAnalyticsTrackerProvider, provideAuthServicesRepositoryProvider, sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideIODispatcherProvider);
      // Assisted-injection wrapper for the TVE login use case.
      this.tVEAccountLoginUseCaseFactoryProvider = TVEAccountLoginUseCaseFactory_Impl.createFactoryProvider(tVEAccountLoginUseCaseProvider);
      // Unscoped splash view model provider.
      this.splashViewModelProvider = SplashViewModel_Factory.create(applicationProvider, provideAuthServicesRepositoryProvider, provideAuthenticationServicesRepositoryProvider, provideProfileServicesRepositoryProvider, provideAccountRepositoryProvider, provideMediaServicesRepositoryProvider, provideRatingsRepositoryProvider, provideAuthenticationRepositoryProvider, providePrefsProvider, tVEAccountLoginUseCaseFactoryProvider, workerServicesProvider);
      // Authentication analytics singleton.
      this.authenticationAnalyticsServicesProvider = DoubleCheck.provider(AuthenticationAnalyticsServices_Factory.create(provideAnalyticsTrackerProvider));
      // Unscoped main activity view model provider built from 15 providers.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(applicationProvider, provideProfileServicesRepositoryProvider, provideAuthenticationRepositoryProvider, provideDeepLinkRepositoryProvider, provideMediaPlayerRepositoryProvider, authenticationAnalyticsServicesProvider, provideAuthServicesRepositoryProvider, provideAccountRepositoryProvider, downloadRepositoryProvider, provideDoorwaysRepositoryProvider, mediaPlayerAnalyticsServiceProvider, sessionAnalyticsServicesProvider, provideNavigationServicesRepositoryProvider, provideApplicationScopeProvider, providePrefsProvider);
      // Search repository singleton built from seven providers.
      this.provideSearchRepositoryProvider = DoubleCheck.provider(SearchRepositoryModule_ProvideSearchRepositoryFactory.create(searchRepositoryModuleParam, provideIODispatcherProvider, provideFeatureManagerProvider, provideMediaServicesProvider, provideRatingsRepositoryProvider, provideMediaServicesRepositoryProvider, provideProfileDaoProvider, provideSearchHitsDaoProvider));
      // Search analytics singleton.
      this.getSearchAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_GetSearchAnalyticsServiceFactory.create(analyticsModuleParam, provideAnalyticsTrackerProvider));
      // Unscoped search view model provider.
      this.searchViewModelProvider = SearchViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideSearchRepositoryProvider, getSearchAnalyticsServiceProvider, provideRatingsRepositoryProvider, provideDoorwaysRepositoryProvider, provideNavigationServicesRepositoryProvider, playlistRepositoryProvider);
      // Unscoped error slate view model provider.
      this.errorSlateViewModelProvider = ErrorSlateViewModel_Factory.create(applicationProvider, provideMediaPlayerRepositoryProvider);
      // Unscoped history tab view model provider.
      this.historyTabViewModelProvider = HistoryTabViewModel_Factory.create(applicationProvider, provideYouWatchedRepositoryProvider, provideAuthServicesRepositoryProvider, provideDoorwaysRepositoryProvider, provideMediaPlayerRepositoryProvider);
      // Unscoped profile provider view model provider.
      this.profileProviderViewModelProvider = ProfileProviderViewModel_Factory.create(applicationProvider, provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider);
      // Unscoped profile settings view model provider.
      this.profileSettingsViewModelProvider = ProfileSettingsViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, providePrefsProvider, provideAnalyticsTrackerProvider, provideProfileServicesRepositoryProvider);
      // Unscoped profile picker view model provider.
      this.profilePickerViewModelProvider = ProfilePickerViewModel_Factory.create(applicationProvider, applicationProvider, provideAuthenticationServicesRepositoryProvider, provideAccountRepositoryProvider, providePrefsProvider);
      // Unscoped profile home view model provider.
      this.profileHomeViewModelProvider = ProfileHomeViewModel_Factory.create(applicationProvider, provideAccountRepositoryProvider, sessionAnalyticsServicesProvider, profileSignInManagerFactoryProvider);
      // Unscoped profile dialog view model provider.
      this.profileDialogViewModelProvider = ProfileDialogViewModel_Factory.create(applicationProvider, provideProfileServicesRepositoryProvider, authenticationAnalyticsServicesProvider, provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, provideAuthenticationServicesRepositoryProvider);
      // The website services chain (interceptor, client, Retrofit, WebsiteServices, repository):
      // each step reads the field set just before it.
      this.websiteServicesInterceptorProvider = WebsiteServicesInterceptor_Factory.create(providePrefsProvider, provideAuthenticationRepositoryProvider, provideTokenManagerProvider, provideTokenServicesProvider);
      // The website client singleton uses the website module field, not a parameter.
      this.provideHttpClientProvider7 = DoubleCheck.provider(WebsiteServicesModule_ProvideHttpClientFactory.create(websiteServicesModule, websiteServicesInterceptorProvider));
      this.provideAuthServicesRetrofitProvider3 = DoubleCheck.provider(WebsiteServicesModule_ProvideAuthServicesRetrofitFactory.create(websiteServicesModule, provideHttpClientProvider7));
      this.provideAuthServicesProvider2 = DoubleCheck.provider(WebsiteServicesModule_ProvideAuthServicesFactory.create(websiteServicesModule, provideAuthServicesRetrofitProvider3));
      // Website repository singleton. The MVPD login view model on the next line needs it, which
      // is why this chain sits here.
      this.provideWebsiteServicesRepositoryProvider = DoubleCheck.provider(WebsiteServicesRepositoryModule_ProvideWebsiteServicesRepositoryFactory.create(websiteServicesRepositoryModule, provideAuthServicesProvider2, provideIODispatcherProvider));
      // Unscoped MVPD login view model provider built from nine providers, including the TVE login
      // wrapper.
      this.mvpdLoginViewModelProvider = MvpdLoginViewModel_Factory.create(applicationProvider, provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, authenticationAnalyticsServicesProvider, provideAuthenticationServicesRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, tVEAccountLoginUseCaseFactoryProvider, provideWebsiteServicesRepositoryProvider, providePrefsProvider);
      // Unscoped MVPD picker view model provider.
      this.mvpdPickerViewModelProvider = MvpdPickerViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideAuthServicesRepositoryProvider, authenticationAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideNavigationServicesRepositoryProvider);
      // Unscoped artist details view model provider.
      this.artistDetailsViewModelProvider = ArtistDetailsViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideRatingsRepositoryProvider, provideDoorwaysRepositoryProvider, provideMediaServicesRepositoryProvider, provideNavigationServicesRepositoryProvider, provideAuthenticationServicesRepositoryProvider);
      // Concrete profile create factory built from the same nine providers as the other profile
      // use cases.
      this.profileCreateUseCaseProvider = ProfileCreateUseCase_Factory.create(sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideProfileServicesRepositoryProvider, provideRatingsRepositoryProvider, provideAuthServicesProvider, profileAnalyticsServiceProvider, provideTokenManagerProvider, providePrefsProvider, provideIODispatcherProvider);
      // Assisted-injection wrapper, read by the profile form view model in initialize10.
      this.profileCreateManagerFactoryProvider = ProfileCreateManagerFactory_Impl.createFactoryProvider(profileCreateUseCaseProvider);
    }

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
      // Concrete profile update factory, built from the same nine providers as create.
      this.profileUpdateUseCaseProvider = ProfileUpdateUseCase_Factory.create(sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideProfileServicesRepositoryProvider, provideRatingsRepositoryProvider, provideAuthServicesProvider, profileAnalyticsServiceProvider, provideTokenManagerProvider, providePrefsProvider, provideIODispatcherProvider);
      // Assisted-injection wrapper for profile update.
      this.profileUpdateManagerFactoryProvider = ProfileUpdateManagerFactory_Impl.createFactoryProvider(profileUpdateUseCaseProvider);
      // Concrete profile delete factory, built from the same nine providers.
      this.profileDeleteUseCaseProvider = ProfileDeleteUseCase_Factory.create(sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideProfileServicesRepositoryProvider, provideRatingsRepositoryProvider, provideAuthServicesProvider, profileAnalyticsServiceProvider, provideTokenManagerProvider, providePrefsProvider, provideIODispatcherProvider);
      // Assisted-injection wrapper for profile delete.
      this.profileDeleteManagerFactoryProvider = ProfileDeleteManagerFactory_Impl.createFactoryProvider(profileDeleteUseCaseProvider);
      // Profile form view model provider. It needs all three profile manager factories, so it
      // comes after them.
      this.profileFormViewModelProvider = ProfileFormViewModel_Factory.create(applicationProvider, provideRatingsRepositoryProvider, provideProfileServicesRepositoryProvider, provideAccountRepositoryProvider, profileAnalyticsServiceProvider, profileCreateManagerFactoryProvider, profileUpdateManagerFactoryProvider, profileDeleteManagerFactoryProvider, sessionAnalyticsServicesProvider);
      // Raw cast of the helper provider, as in initialize9.
      this.videoPlayerViewModelProvider = VideoPlayerViewModel_Factory.create(applicationProvider, (Provider) playerViewModelHelperProvider, provideMediaPlayerRepositoryProvider, provideNowPlayingRepositoryProvider, provideNavigationServicesRepositoryProvider, provideAccountRepositoryProvider);
      // Unscoped guard slate view model provider.
      this.guardSlateViewModelProvider = GuardSlateViewModel_Factory.create(applicationProvider, provideMediaPlayerRepositoryProvider, provideNowPlayingRepositoryProvider);
      // Unscoped content tab view model provider.
      this.contentTabViewModelProvider = ContentTabViewModel_Factory.create(applicationProvider, provideDoorwaysRepositoryProvider, myMusicRepositoryProvider, playlistRepositoryProvider, provideFeatureManagerProvider);
      // Favorite analytics singleton.
      this.favoriteAnalyticsServiceProvider = DoubleCheck.provider(FavoriteAnalyticsService_Factory.create(provideAnalyticsTrackerProvider));
      // Favorites repository singleton. The content actions provider on the next line needs it.
      this.provideFavoritesRepositoryProvider = DoubleCheck.provider(FavoritesRepositoryModule_ProvideFavoritesRepositoryFactory.create(favoritesRepositoryModuleParam, provideFavoritesDaoProvider, provideProfileDaoProvider, favoriteAnalyticsServiceProvider, provideProfileServicesProvider, provideProfileServicesRepositoryProvider, provideIODispatcherProvider));
      // Unscoped content actions view model provider built from eighteen providers.
      this.contentActionsViewModelProvider = ContentActionsViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, providePrefsProvider, playlistRepositoryProvider, provideFavoritesRepositoryProvider, myMusicRepositoryProvider, provideMediaServicesRepositoryProvider, provideYouWatchedRepositoryProvider, downloadRepositoryProvider, provideDoorwaysRepositoryProvider, provideMediaPlayerRepositoryProvider, provideNowPlayingRepositoryProvider, provideAuthServicesRepositoryProvider, provideAccountRepositoryProvider, provideRatingsRepositoryProvider, providePlaylistTrackCollectorProvider, provideSubscriptionStepAnalyticsManagerProvider, prepareMediaItemCaseProvider);
      // Unscoped track playlist view model provider sharing the helper singleton.
      this.trackPlaylistViewModelProvider = TrackPlaylistViewModel_Factory.create(applicationProvider, (Provider) playerViewModelHelperProvider, provideMediaPlayerRepositoryProvider, mediaPlayerAnalyticsServiceProvider, provideNowPlayingRepositoryProvider);
      // Unscoped container view model provider.
      this.containerViewModelProvider = ContainerViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideNavigationServicesRepositoryProvider, provideMediaServicesRepositoryProvider, provideMediaPlayerRepositoryProvider, provideAuthServicesRepositoryProvider, provideAuthenticationServicesRepositoryProvider, playlistRepositoryProvider, downloadRepositoryProvider, provideDoorwaysRepositoryProvider, provideProfileServicesRepositoryProvider, prepareMediaItemCaseProvider, providePlaylistTrackCollectorProvider, provideAccountRepositoryProvider, provideRatingsRepositoryProvider, provideApplicationScopeProvider);
      // Unscoped add-to-playlist view model provider.
      this.addTrackToPlaylistViewModelProvider = AddTrackToPlaylistViewModel_Factory.create(applicationProvider, provideRatingsRepositoryProvider, playlistRepositoryProvider);
      // Unscoped downloads tab view model provider.
      this.downloadsTabViewModelProvider = DownloadsTabViewModel_Factory.create(applicationProvider, provideDownloadDaoProvider, provideDoorwaysRepositoryProvider, provideProfileServicesRepositoryProvider);
      // Unscoped bulk content hydrator, read only by the row track collector below.
      this.provideBulkContentHydratorProvider = TrackCollectorModule_ProvideBulkContentHydratorFactory.create(trackCollectorModuleParam, provideMediaServicesProvider, provideRatingsRepositoryProvider, provideIODispatcherProvider);
      // Unscoped row track collector built from the hydrator above.
      this.provideRowTrackCollectorProvider = TrackCollectorModule_ProvideRowTrackCollectorFactory.create(trackCollectorModuleParam, provideMediaServicesProvider, provideIODispatcherProvider, provideRatingsRepositoryProvider, provideBulkContentHydratorProvider);
      // Unscoped banner analytics manager.
      this.provideBannerAnalyticsManagerProvider = AnalyticsModule_ProvideBannerAnalyticsManagerFactory.create(analyticsModuleParam, provideAnalyticsTrackerProvider);
      // Unscoped content base view model provider built from seventeen providers.
      this.contentBaseViewModelProvider = ContentBaseViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideMediaServicesRepositoryProvider, provideMediaPlayerRepositoryProvider, playlistRepositoryProvider, provideRatingsRepositoryProvider, downloadRepositoryProvider, prepareMediaItemCaseProvider, provideAuthServicesRepositoryProvider, provideApplicationScopeProvider, provideAccountRepositoryProvider, getSearchAnalyticsServiceProvider, provideSearchRepositoryProvider, provideDoorwaysRepositoryProvider, providePlaylistTrackCollectorProvider, provideRowTrackCollectorProvider, provideBannerAnalyticsManagerProvider);
      // Unscoped base fragment view model provider.
      this.baseFragmentViewModelProvider = BaseFragmentViewModel_Factory.create(applicationProvider, provideAuthServicesRepositoryProvider);
      // Unscoped footer view model provider.
      this.footerFragmentViewModelProvider = FooterFragmentViewModel_Factory.create(applicationProvider, provideBillingClientManagerProvider, sessionAnalyticsServicesProvider);
      // Unscoped product analytics service, read by the doorway view model next.
      this.productAnalyticsServiceProvider = ProductAnalyticsService_Factory.create(provideAnalyticsTrackerProvider);
      // Unscoped doorway view model provider.
      this.doorwayViewModelProvider = DoorwayViewModel_Factory.create(applicationProvider, provideMediaServicesRepositoryProvider, provideDoorwaysRepositoryProvider, provideYouWatchedRepositoryProvider, playlistRepositoryProvider, provideMediaPlayerRepositoryProvider, provideNowPlayingRepositoryProvider, provideNavigationServicesRepositoryProvider, provideProfileServicesRepositoryProvider, provideAccountRepositoryProvider, productAnalyticsServiceProvider, provideAuthenticationRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideBillingClientManagerProvider, providePrefsProvider, provideFeatureManagerProvider);
      // Unscoped all tab view model provider.
      this.allTabViewModelProvider = AllTabViewModel_Factory.create(applicationProvider, provideFeatureManagerProvider, provideAuthenticationRepositoryProvider, provideYouWatchedRepositoryProvider, provideDoorwaysRepositoryProvider, provideAuthServicesRepositoryProvider, playlistRepositoryProvider, myMusicRepositoryProvider, provideNavigationServicesRepositoryProvider, provideDownloadDaoProvider);
      // Unscoped room dialog view model provider.
      this.roomDialogViewModelProvider = RoomDialogViewModel_Factory.create(applicationProvider, provideNavigationServicesRepositoryProvider);
    }

    /**
     * Injects the application. It must be called after construction, which is always the case
     * because the component is fully built when it is returned.
     */
    @Override
    public void inject(MCApplication instance) {
      injectMCApplication(instance);
    }

    /**
     * Builds a new collector on each call by calling the module method with the current media
     * services and IO dispatcher singletons. It does not use
     * providePlaylistTrackCollectorProvider.
     */
    @Override
    public PlaylistTrackCollector providePlaylistTrackCollector() {
      // Reads the trackCollectorModule field, because this method runs after construction with no
      // module parameters.
      return TrackCollectorModule_ProvidePlaylistTrackCollectorFactory.providePlaylistTrackCollector(trackCollectorModule, provideMediaServicesProvider.get(), provideIODispatcherProvider.get());
    }

    /**
     * Last step. It builds the account use cases and billing view models, then the view model map
     * and its factory, so that bindVMFactoryProvider is the final field assigned.
     */
    private void initialize11(final AccountModule accountModuleParam,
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
      // Unscoped info view model provider.
      this.infoFragmentViewModelProvider = InfoFragmentViewModel_Factory.create(this.applicationProvider, provideMediaServicesRepositoryProvider);
      // Concrete account login factory built from thirteen providers.
      this.accountLoginUseCaseProvider = AccountLoginUseCase_Factory.create(provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, sessionAnalyticsServicesProvider, provideAuthServicesProvider, provideTokenManagerProvider, provideAnalyticsTrackerProvider, accountAnalyticsServiceProvider, provideRatingsRepositoryProvider, providePrefsProvider, profileSignInManagerFactoryProvider, provideAccountRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideIODispatcherProvider);
      // Assisted-injection wrapper, read by the sign-in view model next.
      this.accountLoginUseCaseFactoryProvider = AccountLoginUseCaseFactory_Impl.createFactoryProvider(accountLoginUseCaseProvider);
      // Unscoped sign-in view model provider.
      this.accountSignInViewModelProvider = AccountSignInViewModel_Factory.create(this.applicationProvider, provideAccountRepositoryProvider, sessionAnalyticsServicesProvider, accountLoginUseCaseFactoryProvider, provideBillingClientManagerProvider);
      // Concrete profile sign-out factory built from the same nine providers as the other profile
      // use cases.
      this.profileSignOutUseCaseProvider = ProfileSignOutUseCase_Factory.create(sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideProfileServicesRepositoryProvider, provideRatingsRepositoryProvider, provideAuthServicesProvider, profileAnalyticsServiceProvider, provideTokenManagerProvider, providePrefsProvider, provideIODispatcherProvider);
      // Assisted-injection wrapper, read by the logout use case next.
      this.profileSignOutManagerFactoryProvider = ProfileSignOutManagerFactory_Impl.createFactoryProvider(profileSignOutUseCaseProvider);
      // Concrete account logout factory built from fourteen providers, including both the profile
      // sign-out and sign-in wrappers.
      this.accountLogoutUseCaseProvider = AccountLogoutUseCase_Factory.create(sessionAnalyticsServicesProvider, provideTokenManagerProvider, provideAccountRepositoryProvider, provideRatingsRepositoryProvider, profileSignOutManagerFactoryProvider, accountAnalyticsServiceProvider, provideSubscriptionStepAnalyticsManagerProvider, provideAuthServicesProvider, provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, provideAnalyticsTrackerProvider, providePrefsProvider, profileSignInManagerFactoryProvider, provideIODispatcherProvider);
      // Assisted-injection wrapper for account logout.
      this.accountLogoutUseCaseFactoryProvider = AccountLogoutUseCaseFactory_Impl.createFactoryProvider(accountLogoutUseCaseProvider);
      // Concrete account update factory built from thirteen providers.
      this.accountUpdateUseCaseProvider = AccountUpdateUseCase_Factory.create(provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, sessionAnalyticsServicesProvider, accountAnalyticsServiceProvider, provideAuthServicesProvider, provideTokenManagerProvider, provideAnalyticsTrackerProvider, providePrefsProvider, profileSignInManagerFactoryProvider, provideAccountRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideRatingsRepositoryProvider, provideIODispatcherProvider);
      // Assisted-injection wrapper for account update.
      this.accountUpdateUseCaseFactoryProvider = AccountUpdateUseCaseFactory_Impl.createFactoryProvider(accountUpdateUseCaseProvider);
      // Concrete account create factory built from thirteen providers.
      this.accountCreateUseCaseProvider = AccountCreateUseCase_Factory.create(accountAnalyticsServiceProvider, provideAuthServicesProvider, provideTokenManagerProvider, provideRatingsRepositoryProvider, providePrefsProvider, provideAccountRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideIODispatcherProvider, provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, sessionAnalyticsServicesProvider, profileSignInManagerFactoryProvider, provideAnalyticsTrackerProvider);
      // Assisted-injection wrapper for account create.
      this.accountCreateUseCaseFactoryProvider = AccountCreateUseCaseFactory_Impl.createFactoryProvider(accountCreateUseCaseProvider);
      // Unscoped subscription gatherer, read by the account details view model.
      this.provideAccountSubscriptionGathererProvider = BillingModule_ProvideAccountSubscriptionGathererFactory.create(billingModuleParam, provideAuthServicesProvider, provideAccountRepositoryProvider, provideIODispatcherProvider);
      // Unscoped account details view model provider. It needs the logout, update and create
      // wrappers built above.
      this.accountDetailsViewModelProvider = AccountDetailsViewModel_Factory.create(this.applicationProvider, provideAccountRepositoryProvider, provideProfileServicesRepositoryProvider, provideBillingClientManagerProvider, accountLogoutUseCaseFactoryProvider, accountUpdateUseCaseFactoryProvider, accountCreateUseCaseFactoryProvider, sessionAnalyticsServicesProvider, provideAccountSubscriptionGathererProvider, provideBillingClientManagerProvider);
      // Concrete subscription data factory built from the pending transaction DAO and the billing
      // manager.
      this.subscriptionDataManagerImplProvider = SubscriptionDataManagerImpl_Factory.create(providePendingTransactionDaoProvider, provideBillingClientManagerProvider);
      // Assisted-injection wrapper for the subscription data manager.
      this.subscriptionDataManagerFactoryProvider = SubscriptionDataManagerFactory_Impl.createFactoryProvider(subscriptionDataManagerImplProvider);
      // In-app purchase manager singleton built from AuthServices, the billing manager and the
      // pending transaction DAO.
      this.provideInAppPurchaseManagerProvider = DoubleCheck.provider(BillingModule_ProvideInAppPurchaseManagerFactory.create(billingModuleParam, provideAuthServicesProvider, provideBillingClientManagerProvider, providePendingTransactionDaoProvider));
      // Unscoped subscription details view model provider built from nine providers.
      this.subscriptionDetailsViewModelProvider = SubscriptionDetailsViewModel_Factory.create(this.applicationProvider, subscriptionDataManagerFactoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideSubscriptionAnalyticsServiceProvider, provideInAppPurchaseManagerProvider, provideAccountRepositoryProvider, sessionAnalyticsServicesProvider, provideProfileServicesRepositoryProvider, provideBillingClientManagerProvider);
      // Maps 34 view model classes to their providers. Every provider must already be assigned,
      // which is why the map is built in this final step.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(34).put(MainViewModel.class, ((Provider) mainViewModelProvider)).put(TtlaViewModel.class, ((Provider) ttlaViewModelProvider)).put(SplashViewModel.class, ((Provider) splashViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).put(SearchViewModel.class, ((Provider) searchViewModelProvider)).put(ErrorSlateViewModel.class, ((Provider) errorSlateViewModelProvider)).put(HistoryTabViewModel.class, ((Provider) historyTabViewModelProvider)).put(ProfileProviderViewModel.class, ((Provider) profileProviderViewModelProvider)).put(ProfileSettingsViewModel.class, ((Provider) profileSettingsViewModelProvider)).put(ProfilePickerViewModel.class, ((Provider) profilePickerViewModelProvider)).put(ProfileHomeViewModel.class, ((Provider) profileHomeViewModelProvider)).put(ProfileDialogViewModel.class, ((Provider) profileDialogViewModelProvider)).put(MvpdLoginViewModel.class, ((Provider) mvpdLoginViewModelProvider)).put(MvpdPickerViewModel.class, ((Provider) mvpdPickerViewModelProvider)).put(ArtistDetailsViewModel.class, ((Provider) artistDetailsViewModelProvider)).put(ProfileFormViewModel.class, ((Provider) profileFormViewModelProvider)).put(VideoPlayerViewModel.class, ((Provider) videoPlayerViewModelProvider)).put(GuardSlateViewModel.class, ((Provider) guardSlateViewModelProvider)).put(ContentTabViewModel.class, ((Provider) contentTabViewModelProvider)).put(ContentActionsViewModel.class, ((Provider) contentActionsViewModelProvider)).put(TrackPlaylistViewModel.class, ((Provider) trackPlaylistViewModelProvider)).put(ContainerViewModel.class, ((Provider) containerViewModelProvider)).put(AddTrackToPlaylistViewModel.class, ((Provider) addTrackToPlaylistViewModelProvider)).put(DownloadsTabViewModel.class, ((Provider) downloadsTabViewModelProvider)).put(ContentBaseViewModel.class, ((Provider) contentBaseViewModelProvider)).put(BaseFragmentViewModel.class, ((Provider) baseFragmentViewModelProvider)).put(FooterFragmentViewModel.class, ((Provider) footerFragmentViewModelProvider)).put(DoorwayViewModel.class, ((Provider) doorwayViewModelProvider)).put(AllTabViewModel.class, ((Provider) allTabViewModelProvider)).put(RoomDialogViewModel.class, ((Provider) roomDialogViewModelProvider)).put(InfoFragmentViewModel.class, ((Provider) infoFragmentViewModelProvider)).put(AccountSignInViewModel.class, ((Provider) accountSignInViewModelProvider)).put(AccountDetailsViewModel.class, ((Provider) accountDetailsViewModelProvider)).put(SubscriptionDetailsViewModel.class, ((Provider) subscriptionDetailsViewModelProvider)).build();
      // Unscoped factory over the map provider.
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Wraps the factory in DoubleCheck so that every screen shares one instance. This is the
      // last assignment of construction.
      this.bindVMFactoryProvider = DoubleCheck.provider(((Provider) viewModelFactoryProvider));
    }

    /**
     * Makes four writes into the application: the dispatching injector, the worker factory, the
     * analytics tracker and the billing manager.
     */
    private MCApplication injectMCApplication(MCApplication instance) {
      // A new dispatching injector over the class map. The application uses it as its own
      // injector.
      MCApplication_MembersInjector.injectInjector(instance, dispatchingAndroidInjectorOfObject());
      // A new worker factory over the five-entry worker map.
      MCApplication_MembersInjector.injectWorkerFactory(instance, workerFactoryImpl());
      // Analytics tracker singleton; its first get() may build the tracker and its seven
      // dependencies.
      MCApplication_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsTrackerProvider.get());
      // The in-app purchase slot receives the DoubleCheck BillingClientManager, the same instance
      // the footer, sign-in, account and subscription view models receive.
      MCApplication_MembersInjector.injectInAppPurchaseManager(instance, provideBillingClientManagerProvider.get());
      return instance;
    }
  }
}
