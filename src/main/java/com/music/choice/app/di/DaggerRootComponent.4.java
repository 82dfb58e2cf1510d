package com.music.choice.app.di;

import androidx.fragment.app.DialogFragment;
import androidx.work.ListenableWorker;
import com.google.common.collect.ImmutableMap;
import com.music.choice.app.util.player.MCDownloadService;
import com.music.choice.app.util.player.MCPlayerNotificationManager;
import com.music.choice.app.util.player.PlayerBackgroundService;
import com.music.choice.app.view.base.BaseFragment;
import com.music.choice.app.view.base.ContentBaseFragment;
import com.music.choice.app.view.ui.MCDialogFragment;
import com.music.choice.app.view.ui.MainActivity;
import com.music.choice.app.view.ui.MainFragment;
import com.music.choice.app.view.ui.authentication.AccountSignInFragment;
import com.music.choice.app.view.ui.authentication.AllMVPDFragment;
import com.music.choice.app.view.ui.authentication.ForgotPasswordFollowUpFragment;
import com.music.choice.app.view.ui.authentication.ForgotPasswordFragment;
import com.music.choice.app.view.ui.authentication.MVPDWebViewFragment;
import com.music.choice.app.view.ui.authentication.NotAuthenticatedFragment;
import com.music.choice.app.view.ui.authentication.TopMVPDFragment;
import com.music.choice.app.view.ui.authentication.WelcomeFragment;
import com.music.choice.app.view.ui.container.ArtistDetailsFragment;
import com.music.choice.app.view.ui.container.ArtistDialogHost;
import com.music.choice.app.view.ui.container.ContainerDialogHost;
import com.music.choice.app.view.ui.container.ContainerFragment;
import com.music.choice.app.view.ui.doorways.DoorwayFragment;
import com.music.choice.app.view.ui.doorways.DoorwayListFragment;
import com.music.choice.app.view.ui.doorways.OverflowDoorwayFragment;
import com.music.choice.app.view.ui.errorslate.ErrorSlateFragment;
import com.music.choice.app.view.ui.generic.WebViewFragment;
import com.music.choice.app.view.ui.guardslate.GuardSlateFragment;
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistFragment;
import com.music.choice.app.view.ui.mymusic.AllDownloadsFragment;
import com.music.choice.app.view.ui.mymusic.AllTabFragment;
import com.music.choice.app.view.ui.mymusic.ContentTabFragment;
import com.music.choice.app.view.ui.mymusic.DownloadsTabFragment;
import com.music.choice.app.view.ui.mymusic.HistoryTabFragment;
import com.music.choice.app.view.ui.mymusic.KaraokeTabFragment;
import com.music.choice.app.view.ui.mymusic.MyMusicFragment;
import com.music.choice.app.view.ui.mymusic.NoConnectionFragment;
import com.music.choice.app.view.ui.mymusic.PlaylistsTabFragment;
import com.music.choice.app.view.ui.mymusic.ProfileRequiredFragment;
import com.music.choice.app.view.ui.onboarding.CCPADialogFragment;
import com.music.choice.app.view.ui.onboarding.FooterFragment;
import com.music.choice.app.view.ui.onboarding.Under13Fragment;
import com.music.choice.app.view.ui.player.PlayerControlsExpandedFragment;
import com.music.choice.app.view.ui.player.PlayerFragment;
import com.music.choice.app.view.ui.player.PlayerFullScreenOverlayFragment;
import com.music.choice.app.view.ui.player.PlayerProgressMiniFragment;
import com.music.choice.app.view.ui.player.ProgressTTLAFragment;
import com.music.choice.app.view.ui.player.QueueFragment;
import com.music.choice.app.view.ui.player.RoomDialogHost;
import com.music.choice.app.view.ui.playlist.ContentActionsFragment;
import com.music.choice.app.view.ui.playlist.InfoFragment;
import com.music.choice.app.view.ui.profile.AccountDetailsFragment;
import com.music.choice.app.view.ui.profile.AccountFormFragment;
import com.music.choice.app.view.ui.profile.AvatarPickerFragment;
import com.music.choice.app.view.ui.profile.ChangeSubscriptionPeriodFragment;
import com.music.choice.app.view.ui.profile.ProfileAboutFragment;
import com.music.choice.app.view.ui.profile.ProfileDialogHost;
import com.music.choice.app.view.ui.profile.ProfileFormFragment;
import com.music.choice.app.view.ui.profile.ProfileHomeFragment;
import com.music.choice.app.view.ui.profile.ProfilePickerFragment;
import com.music.choice.app.view.ui.profile.ProfileSettingsFragment;
import com.music.choice.app.view.ui.profile.SubscriptionDetailsFragment;
import com.music.choice.app.view.ui.search.SearchFragment;
import com.music.choice.app.view.ui.splash.SplashFragment;
import com.music.choice.app.view.ui.ttla.CollapsedTTLAFragment;
import com.music.choice.app.worker.WorkerFactoryImpl;
import com.music.choice.app.worker.service.AuthorizationWorker;
import com.music.choice.app.worker.service.FavoritePeriodicWorker;
import com.music.choice.app.worker.service.PlaylistDeleteWorker;
import com.music.choice.app.worker.service.PlaylistUpdateWorker;
import com.music.choice.app.worker.service.YouWatchedPeriodicWorker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;
import java.util.Map;

/**
 * The unchecked and rawtypes warnings come from the raw (javax.inject.Provider) casts below. Each
 * cast widens a provider typed to one specific subcomponent factory to the map's shared value
 * type, which generics alone would not accept.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRootComponent {
  // Root of the object graph. It holds one provider per subcomponent factory and builds the
  // injector table and the worker table from them on demand.
  private static final class RootComponentImpl implements RootComponent {
    /**
     * These provider fields are not final. The map methods read them at call time, so each field
     * must be assigned before the first injection or worker lookup.
     */
    private Provider<ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory> accountDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAccountFormFragment.AccountFormFragmentSubcomponent.Factory> accountFormFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent.Factory> accountSignInFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAddVideoToPlaylist.AddTrackToPlaylistFragmentSubcomponent.Factory> addTrackToPlaylistFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAllDownloadsTabFragment.AllDownloadsFragmentSubcomponent.Factory> allDownloadsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent.Factory> allMVPDFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent.Factory> allTabFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeArtistDetailsFragment.ArtistDetailsFragmentSubcomponent.Factory> artistDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeArtistHost.ArtistDialogHostSubcomponent.Factory> artistDialogHostSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent.Factory> avatarPickerFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent.Factory> cCPADialogFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent.Factory> changeSubscriptionPeriodFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent.Factory> collapsedTTLAFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeContainterHost.ContainerDialogHostSubcomponent.Factory> containerDialogHostSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent.Factory> containerFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributePlaylistActionsFragment.ContentActionsFragmentSubcomponent.Factory> contentActionsFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeContentBaseFragment.ContentBaseFragmentSubcomponent.Factory> contentBaseFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeVideosTabFragment.ContentTabFragmentSubcomponent.Factory> contentTabFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_DialogFragment.DialogFragmentSubcomponent.Factory> dialogFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeDoorwayFragment.DoorwayFragmentSubcomponent.Factory> doorwayFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeDoorwayListFragment.DoorwayListFragmentSubcomponent.Factory> doorwayListFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeDownloadsTabFragment.DownloadsTabFragmentSubcomponent.Factory> downloadsTabFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent.Factory> errorSlateFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeFooterFragment.FooterFragmentSubcomponent.Factory> footerFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent.Factory> forgotPasswordFollowUpFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    /**
     * The activity factory sits in the same class-keyed table as the fragment and service
     * factories. One dispatching injector therefore serves all three kinds of component.
     */
    private Provider<ViewModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    /**
     * Maps each injectable class to the provider of its subcomponent factory. Lookup uses the
     * exact runtime class of the object being injected. The BaseFragment, DialogFragment and
     * ContentBaseFragment entries therefore apply only when the instance's class is exactly that
     * type, not to subclasses. Each concrete fragment, activity or service needs its own entry
     * here.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The 63 passed to builderWithExpectedSize matches the number of put calls below. It only
      // pre-sizes the builder, so a wrong count costs extra resizing, not correctness. Keys must
      // be unique: build() throws IllegalArgumentException if the same class is put twice. Values
      // must be set: put throws NullPointerException if a provider field is still null, so every
      // field must be assigned before this runs.
      return ImmutableMap
          .<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              63)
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
          .put(WebViewFragment.class, (javax.inject.Provider) webViewFragmentSubcomponentFactoryProvider)
          .put(MainFragment.class, (javax.inject.Provider) mainFragmentSubcomponentFactoryProvider)
          .put(AllMVPDFragment.class, (javax.inject.Provider) allMVPDFragmentSubcomponentFactoryProvider)
          .put(MVPDWebViewFragment.class, (javax.inject.Provider) mVPDWebViewFragmentSubcomponentFactoryProvider)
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

    private DispatchingAndroidInjector<Object>
        dispatchingAndroidInjectorOfObject() {
      // The second, empty map is the string-keyed table. Every binding here is keyed by Class, so
      // it stays empty. A fresh map and injector are built on every call, and nothing is cached.
      // Injecting an object whose class has no entry makes inject throw IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Maps each worker class to the provider of its factory. ImmutableMap.of rejects duplicate
     * keys, so each worker class may appear only once. A worker class left out gets no factory
     * from this map.
     */
    private Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerFactoryImpl.MCWorkerFactory>> mapOfClassOfAndProviderOfMCWorkerFactory(
        ) {
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerFactoryImpl.MCWorkerFactory>>of(FavoritePeriodicWorker.class, (javax.inject.Provider) favoriteWorkerPeriodicFactoryProvider, YouWatchedPeriodicWorker.class, (javax.inject.Provider) youWatchedFactoryProvider, PlaylistUpdateWorker.class, (javax.inject.Provider) playlistWorkerUpdateFactoryProvider, PlaylistDeleteWorker.class, (javax.inject.Provider) playlistWorkerDeleteFactoryProvider, AuthorizationWorker.class, (javax.inject.Provider) authorizationFactoryProvider);
    }

    /**
     * Returns a new WorkerFactoryImpl over a freshly built map on each call. A caller that needs
     * one shared instance must keep the one it receives.
     */
    private WorkerFactoryImpl workerFactoryImpl() {
      return new WorkerFactoryImpl(mapOfClassOfAndProviderOfMCWorkerFactory());
    }

    /**
     * provideExoPlayerProvider.get() runs on every call, so the player is resolved when the
     * manager is requested, not when the component is set up. Whether repeated calls see the same
     * player depends on how that provider is scoped.
     */
    private MCPlayerNotificationManager mCPlayerNotificationManager() {
      return MediaPlayerModule_ProvideMCPlayerNotificationManagerFactory.provideMCPlayerNotificationManager(mediaPlayerModule, application, provideExoPlayerProvider.get());
    }

  }
}
