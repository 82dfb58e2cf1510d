package com.music.choice.app.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.music.choice.app.MCApplication;
import com.music.choice.app.MCApplication_MembersInjector;
import com.music.choice.app.analytics.AnalyticsTracker;
import com.music.choice.app.analytics.service.AccountAnalyticsService;
import com.music.choice.app.analytics.service.ProfileAnalyticsService;
import com.music.choice.app.analytics.service.SubscriptionAnalyticsService;
import com.music.choice.app.api.TokenManager;
import com.music.choice.app.iap.BillingClientManager;
import com.music.choice.app.iap.InAppPurchaseManager;
import com.music.choice.app.iap.SubscriptionStepAnalyticsManager;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.repository.AuthServicesRepository;
import com.music.choice.app.repository.MediaServicesRepository;
import com.music.choice.app.repository.ProfileRepository;
import com.music.choice.app.repository.RatingsRepository;
import com.music.choice.app.repository.TVEAuthenticationRepository;
import com.music.choice.app.util.PlaylistTrackCollector;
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
import com.music.choice.app.util.accounts.SubscriptionDataManagerFactory_Impl;
import com.music.choice.app.util.accounts.SubscriptionDataManagerImpl_Factory;
import com.music.choice.app.util.profiles.ProfileSignInManagerFactory;
import com.music.choice.app.util.profiles.ProfileSignOutManagerFactory;
import com.music.choice.app.util.profiles.ProfileSignOutManagerFactory_Impl;
import com.music.choice.app.util.profiles.ProfileSignOutUseCase_Factory;
import com.music.choice.app.view.base.BaseFragmentViewModel;
import com.music.choice.app.view.base.ContentBaseViewModel;
import com.music.choice.app.view.ui.MainActivityViewModel;
import com.music.choice.app.view.ui.MainViewModel;
import com.music.choice.app.view.ui.ViewModelFactory_Factory;
import com.music.choice.app.view.ui.authentication.AccountSignInViewModel;
import com.music.choice.app.view.ui.authentication.AccountSignInViewModel_Factory;
import com.music.choice.app.view.ui.authentication.MvpdLoginViewModel;
import com.music.choice.app.view.ui.authentication.MvpdPickerViewModel;
import com.music.choice.app.view.ui.container.ArtistDetailsViewModel;
import com.music.choice.app.view.ui.container.ContainerViewModel;
import com.music.choice.app.view.ui.doorways.DoorwayViewModel;
import com.music.choice.app.view.ui.errorslate.ErrorSlateViewModel;
import com.music.choice.app.view.ui.guardslate.GuardSlateViewModel;
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistViewModel;
import com.music.choice.app.view.ui.mymusic.AllTabViewModel;
import com.music.choice.app.view.ui.mymusic.ContentTabViewModel;
import com.music.choice.app.view.ui.mymusic.DownloadsTabViewModel;
import com.music.choice.app.view.ui.mymusic.HistoryTabViewModel;
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel;
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel_Factory;
import com.music.choice.app.view.ui.onboarding.FooterFragmentViewModel;
import com.music.choice.app.view.ui.player.RoomDialogViewModel;
import com.music.choice.app.view.ui.player.TrackPlaylistViewModel;
import com.music.choice.app.view.ui.player.VideoPlayerViewModel;
import com.music.choice.app.view.ui.playlist.ContentActionsViewModel;
import com.music.choice.app.view.ui.playlist.InfoFragmentViewModel;
import com.music.choice.app.view.ui.playlist.InfoFragmentViewModel_Factory;
import com.music.choice.app.view.ui.profile.ProfileDialogViewModel;
import com.music.choice.app.view.ui.profile.ProfileFormViewModel;
import com.music.choice.app.view.ui.profile.ProfileHomeViewModel;
import com.music.choice.app.view.ui.profile.ProfilePickerViewModel;
import com.music.choice.app.view.ui.profile.ProfileProviderViewModel;
import com.music.choice.app.view.ui.profile.ProfileSettingsViewModel;
import com.music.choice.app.view.ui.profile.SubscriptionDetailsViewModel;
import com.music.choice.app.view.ui.profile.SubscriptionDetailsViewModel_Factory;
import com.music.choice.app.view.ui.search.SearchViewModel;
import com.music.choice.app.view.ui.splash.SplashViewModel;
import com.music.choice.app.view.ui.ttla.TtlaViewModel;
import com.garmetia.core.Prefs;
import com.garmetia.core.api.AuthServices;
import com.garmetia.core.room.daos.PendingTransactionDao;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DaggerRootComponent {
  /**
   * Each binding is held as a Provider field and assigned once during the initialize steps. Java
   * reads a field's value when it is passed as an argument, so a provider must be assigned before
   * any factory that takes it is created. Reordering the assignments can leave a factory holding
   * null.
   */
  private static final class RootComponentImpl implements RootComponent {
    /**
     * Supplies the Application passed in when the component is built. Several ViewModel factories
     * take it as their first argument.
     */
    private Provider<Application> applicationProvider;

    private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

    private Provider<AuthServices> provideAuthServicesProvider;

    private Provider<AccountAnalyticsService> accountAnalyticsServiceProvider;

    private Provider<ProfileAnalyticsService> profileAnalyticsServiceProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<AuthServicesRepository> provideAuthServicesRepositoryProvider;

    private Provider<TVEAuthenticationRepository> provideAuthenticationRepositoryProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<ProfileRepository> provideProfileServicesRepositoryProvider;

    private Provider<SubscriptionAnalyticsService> provideSubscriptionAnalyticsServiceProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<RatingsRepository> provideRatingsRepositoryProvider;

    private Provider<ProfileSignInManagerFactory> profileSignInManagerFactoryProvider;

    private Provider<SubscriptionStepAnalyticsManager> provideSubscriptionStepAnalyticsManagerProvider;

    /**
     * The coroutine context handed to use cases and collectors that run I/O work.
     */
    private Provider<CoroutineContext> provideIODispatcherProvider;

    /**
     * Typed as the concrete use-case factory because the sign-out factory wrapper is built from
     * it. The same holds for the account use-case fields below.
     */
    private ProfileSignOutUseCase_Factory profileSignOutUseCaseProvider;

    private Provider<ProfileSignOutManagerFactory> profileSignOutManagerFactoryProvider;

    private AccountLogoutUseCase_Factory accountLogoutUseCaseProvider;

    private Provider<AccountLogoutUseCaseFactory> accountLogoutUseCaseFactoryProvider;

    private AccountUpdateUseCase_Factory accountUpdateUseCaseProvider;

    private Provider<AccountUpdateUseCaseFactory> accountUpdateUseCaseFactoryProvider;

    private AccountCreateUseCase_Factory accountCreateUseCaseProvider;

    private Provider<AccountCreateUseCaseFactory> accountCreateUseCaseFactoryProvider;

    private Provider<BillingClientManager> provideBillingClientManagerProvider;

    private Provider<AccountSubscriptionGatherer> provideAccountSubscriptionGathererProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private Provider<InAppPurchaseManager> provideInAppPurchaseManagerProvider;

    /**
     * The shared ViewModelProvider.Factory, memoized so one instance serves every caller.
     */
    private Provider<ViewModelProvider.Factory> bindVMFactoryProvider;

    private Provider<AccountLoginUseCaseFactory> accountLoginUseCaseFactoryProvider;

    private AccountLoginUseCase_Factory accountLoginUseCaseProvider;

    private Provider<AccountSignInViewModel> accountSignInViewModelProvider;

    private Provider<AddTrackToPlaylistViewModel> addTrackToPlaylistViewModelProvider;

    private Provider<AllTabViewModel> allTabViewModelProvider;

    private Provider<ArtistDetailsViewModel> artistDetailsViewModelProvider;

    private Provider<BaseFragmentViewModel> baseFragmentViewModelProvider;

    private Provider<ContainerViewModel> containerViewModelProvider;

    private Provider<ContentActionsViewModel> contentActionsViewModelProvider;

    private Provider<ContentBaseViewModel> contentBaseViewModelProvider;

    private Provider<ContentTabViewModel> contentTabViewModelProvider;

    private Provider<DoorwayViewModel> doorwayViewModelProvider;

    private Provider<DownloadsTabViewModel> downloadsTabViewModelProvider;

    private Provider<ErrorSlateViewModel> errorSlateViewModelProvider;

    private Provider<FooterFragmentViewModel> footerFragmentViewModelProvider;

    private Provider<GuardSlateViewModel> guardSlateViewModelProvider;

    private Provider<HistoryTabViewModel> historyTabViewModelProvider;

    private Provider<InfoFragmentViewModel> infoFragmentViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * Holds a map from a ViewModel class to the provider that builds it. It is assigned once the
     * map has been built in initialize11.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MvpdLoginViewModel> mvpdLoginViewModelProvider;

    private Provider<MvpdPickerViewModel> mvpdPickerViewModelProvider;

    private Provider<ProfileDialogViewModel> profileDialogViewModelProvider;

    private Provider<ProfileFormViewModel> profileFormViewModelProvider;

    private Provider<ProfileHomeViewModel> profileHomeViewModelProvider;

    private Provider<ProfilePickerViewModel> profilePickerViewModelProvider;

    private Provider<ProfileProviderViewModel> profileProviderViewModelProvider;

    private Provider<ProfileSettingsViewModel> profileSettingsViewModelProvider;

    private Provider<MediaServicesRepository> provideMediaServicesRepositoryProvider;

    private Provider<PendingTransactionDao> providePendingTransactionDaoProvider;

    private Provider<RoomDialogViewModel> roomDialogViewModelProvider;

    @Override
    public void inject(MCApplication instance) {
      // Member injection is the only work done for the application. The injected instance is
      // returned but not used here.
      injectMCApplication(instance);
    }

    /**
     * No provider caches this result. The module method runs on every call and receives the IO
     * dispatcher as its coroutine context.
     */
    @Override
    public PlaylistTrackCollector providePlaylistTrackCollector() {
      return TrackCollectorModule_ProvidePlaylistTrackCollectorFactory.providePlaylistTrackCollector(trackCollectorModule, provideMediaServicesProvider.get(), provideIODispatcherProvider.get());
    }

    /**
     * Wires the account use cases, the billing and subscription bindings, and the ViewModel map.
     * Of the module parameters, only billingModuleParam is read here. Every provider field it
     * reads must already be set before this runs.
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
      // Unscoped, so a new InfoFragmentViewModel is built on each get(). Needs applicationProvider
      // and the media services repository provider already set.
      this.infoFragmentViewModelProvider = InfoFragmentViewModel_Factory.create(this.applicationProvider, provideMediaServicesRepositoryProvider);
      this.accountLoginUseCaseProvider = AccountLoginUseCase_Factory.create(provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, sessionAnalyticsServicesProvider, provideAuthServicesProvider, provideTokenManagerProvider, provideAnalyticsTrackerProvider, accountAnalyticsServiceProvider, provideRatingsRepositoryProvider, providePrefsProvider, profileSignInManagerFactoryProvider, provideAccountRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideIODispatcherProvider);
      // The assisted-style factory wraps the use-case factory assigned just above, so these two
      // lines must stay in this order. The same pairing and order hold for the sign-out, logout,
      // update and create use cases below.
      this.accountLoginUseCaseFactoryProvider = AccountLoginUseCaseFactory_Impl.createFactoryProvider(accountLoginUseCaseProvider);
      this.accountSignInViewModelProvider = AccountSignInViewModel_Factory.create(this.applicationProvider, provideAccountRepositoryProvider, sessionAnalyticsServicesProvider, accountLoginUseCaseFactoryProvider, provideBillingClientManagerProvider);
      this.profileSignOutUseCaseProvider = ProfileSignOutUseCase_Factory.create(sessionAnalyticsServicesProvider, provideSubscriptionStepAnalyticsManagerProvider, provideProfileServicesRepositoryProvider, provideRatingsRepositoryProvider, provideAuthServicesProvider, profileAnalyticsServiceProvider, provideTokenManagerProvider, providePrefsProvider, provideIODispatcherProvider);
      this.profileSignOutManagerFactoryProvider = ProfileSignOutManagerFactory_Impl.createFactoryProvider(profileSignOutUseCaseProvider);
      // Logout depends on the profile sign-out factory, so the profile sign-out pair must be
      // assigned first.
      this.accountLogoutUseCaseProvider = AccountLogoutUseCase_Factory.create(sessionAnalyticsServicesProvider, provideTokenManagerProvider, provideAccountRepositoryProvider, provideRatingsRepositoryProvider, profileSignOutManagerFactoryProvider, accountAnalyticsServiceProvider, provideSubscriptionStepAnalyticsManagerProvider, provideAuthServicesProvider, provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, provideAnalyticsTrackerProvider, providePrefsProvider, profileSignInManagerFactoryProvider, provideIODispatcherProvider);
      this.accountLogoutUseCaseFactoryProvider = AccountLogoutUseCaseFactory_Impl.createFactoryProvider(accountLogoutUseCaseProvider);
      this.accountUpdateUseCaseProvider = AccountUpdateUseCase_Factory.create(provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, sessionAnalyticsServicesProvider, accountAnalyticsServiceProvider, provideAuthServicesProvider, provideTokenManagerProvider, provideAnalyticsTrackerProvider, providePrefsProvider, profileSignInManagerFactoryProvider, provideAccountRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideRatingsRepositoryProvider, provideIODispatcherProvider);
      this.accountUpdateUseCaseFactoryProvider = AccountUpdateUseCaseFactory_Impl.createFactoryProvider(accountUpdateUseCaseProvider);
      this.accountCreateUseCaseProvider = AccountCreateUseCase_Factory.create(accountAnalyticsServiceProvider, provideAuthServicesProvider, provideTokenManagerProvider, provideRatingsRepositoryProvider, providePrefsProvider, provideAccountRepositoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideIODispatcherProvider, provideAuthServicesRepositoryProvider, provideAuthenticationRepositoryProvider, sessionAnalyticsServicesProvider, profileSignInManagerFactoryProvider, provideAnalyticsTrackerProvider);
      this.accountCreateUseCaseFactoryProvider = AccountCreateUseCaseFactory_Impl.createFactoryProvider(accountCreateUseCaseProvider);
      // Reads the auth services, account repository and IO dispatcher providers. It is not
      // memoized, so every get() asks billingModuleParam for a new gatherer.
      this.provideAccountSubscriptionGathererProvider = BillingModule_ProvideAccountSubscriptionGathererFactory.create(billingModuleParam, provideAuthServicesProvider, provideAccountRepositoryProvider, provideIODispatcherProvider);
      // Takes the logout, update and create use-case factories and the subscription gatherer. All
      // of them must be assigned before this line.
      this.accountDetailsViewModelProvider = AccountDetailsViewModel_Factory.create(this.applicationProvider, provideAccountRepositoryProvider, provideProfileServicesRepositoryProvider, provideBillingClientManagerProvider, accountLogoutUseCaseFactoryProvider, accountUpdateUseCaseFactoryProvider, accountCreateUseCaseFactoryProvider, sessionAnalyticsServicesProvider, provideAccountSubscriptionGathererProvider, provideBillingClientManagerProvider);
      this.subscriptionDataManagerImplProvider = SubscriptionDataManagerImpl_Factory.create(providePendingTransactionDaoProvider, provideBillingClientManagerProvider);
      // Wraps the SubscriptionDataManagerImpl factory assigned on the line above, so it must
      // follow it.
      this.subscriptionDataManagerFactoryProvider = SubscriptionDataManagerFactory_Impl.createFactoryProvider(subscriptionDataManagerImplProvider);
      // DoubleCheck makes this one lazily built InAppPurchaseManager per component. It is created
      // on the first get() under a lock, and every later call returns the same object. Providers
      // not wrapped this way build a fresh instance on every get().
      this.provideInAppPurchaseManagerProvider = DoubleCheck.provider(BillingModule_ProvideInAppPurchaseManagerFactory.create(billingModuleParam, provideAuthServicesProvider, provideBillingClientManagerProvider, providePendingTransactionDaoProvider));
      // Needs the subscription data factory and the memoized InAppPurchaseManager, so it must come
      // after both. It is not memoized, so each lookup builds a new SubscriptionDetailsViewModel.
      this.subscriptionDetailsViewModelProvider = SubscriptionDetailsViewModel_Factory.create(this.applicationProvider, subscriptionDataManagerFactoryProvider, provideSubscriptionStepAnalyticsManagerProvider, provideSubscriptionAnalyticsServiceProvider, provideInAppPurchaseManagerProvider, provideAccountRepositoryProvider, sessionAnalyticsServicesProvider, provideProfileServicesRepositoryProvider, provideBillingClientManagerProvider);
      // Every ViewModel provider field named here is read at this point, so each must already be
      // assigned. A field still null now would stay null inside the map. The map holds 34 entries,
      // matching the presize passed to builder(34). It stores providers rather than instances, so
      // a ViewModel is built only when its class is looked up. The raw Provider casts let each
      // typed provider sit under the shared Provider<ViewModel> value type.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel, Provider<ViewModel>>builder(34).put(MainViewModel.class, ((Provider) mainViewModelProvider)).put(TtlaViewModel.class, ((Provider) ttlaViewModelProvider)).put(SplashViewModel.class, ((Provider) splashViewModelProvider)).put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider)).put(SearchViewModel.class, ((Provider) searchViewModelProvider)).put(ErrorSlateViewModel.class, ((Provider) errorSlateViewModelProvider)).put(HistoryTabViewModel.class, ((Provider) historyTabViewModelProvider)).put(ProfileProviderViewModel.class, ((Provider) profileProviderViewModelProvider)).put(ProfileSettingsViewModel.class, ((Provider) profileSettingsViewModelProvider)).put(ProfilePickerViewModel.class, ((Provider) profilePickerViewModelProvider)).put(ProfileHomeViewModel.class, ((Provider) profileHomeViewModelProvider)).put(ProfileDialogViewModel.class, ((Provider) profileDialogViewModelProvider)).put(MvpdLoginViewModel.class, ((Provider) mvpdLoginViewModelProvider)).put(MvpdPickerViewModel.class, ((Provider) mvpdPickerViewModelProvider)).put(ArtistDetailsViewModel.class, ((Provider) artistDetailsViewModelProvider)).put(ProfileFormViewModel.class, ((Provider) profileFormViewModelProvider)).put(VideoPlayerViewModel.class, ((Provider) videoPlayerViewModelProvider)).put(GuardSlateViewModel.class, ((Provider) guardSlateViewModelProvider)).put(ContentTabViewModel.class, ((Provider) contentTabViewModelProvider)).put(ContentActionsViewModel.class, ((Provider) contentActionsViewModelProvider)).put(TrackPlaylistViewModel.class, ((Provider) trackPlaylistViewModelProvider)).put(ContainerViewModel.class, ((Provider) containerViewModelProvider)).put(AddTrackToPlaylistViewModel.class, ((Provider) addTrackToPlaylistViewModelProvider)).put(DownloadsTabViewModel.class, ((Provider) downloadsTabViewModelProvider)).put(ContentBaseViewModel.class, ((Provider) contentBaseViewModelProvider)).put(BaseFragmentViewModel.class, ((Provider) baseFragmentViewModelProvider)).put(FooterFragmentViewModel.class, ((Provider) footerFragmentViewModelProvider)).put(DoorwayViewModel.class, ((Provider) doorwayViewModelProvider)).put(AllTabViewModel.class, ((Provider) allTabViewModelProvider)).put(RoomDialogViewModel.class, ((Provider) roomDialogViewModelProvider)).put(InfoFragmentViewModel.class, ((Provider) infoFragmentViewModelProvider)).put(AccountSignInViewModel.class, ((Provider) accountSignInViewModelProvider)).put(AccountDetailsViewModel.class, ((Provider) accountDetailsViewModelProvider)).put(SubscriptionDetailsViewModel.class, ((Provider) subscriptionDetailsViewModelProvider)).build();
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // The ViewModel factory is memoized, so every screen shares one ViewModelProvider.Factory
      // over the map above. It must come after viewModelFactoryProvider, which it reads.
      this.bindVMFactoryProvider = DoubleCheck.provider(((Provider) viewModelFactoryProvider));
    }

    /**
     * Sets the application's fields in order: the Android injector, the worker factory, then two
     * bound objects. Calling get() on a memoized provider here builds that object on first use, so
     * application injection may be what first creates it.
     */
    private MCApplication injectMCApplication(MCApplication instance) {
      MCApplication_MembersInjector.injectInjector(instance, dispatchingAndroidInjectorOfObject());
      MCApplication_MembersInjector.injectWorkerFactory(instance, workerFactoryImpl());
      MCApplication_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsTrackerProvider.get());
      // Passes the object from provideBillingClientManagerProvider to the
      // injectInAppPurchaseManager member.
      MCApplication_MembersInjector.injectInAppPurchaseManager(instance, provideBillingClientManagerProvider.get());
      return instance;
    }
  }

  /**
   * Keeps a reference to the root component so its bindings can reach the root's providers.
   */
  private static final class RoomDialogHostSubcomponentImpl
      implements ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent {
    /**
     * Self-reference, so code in this class can refer to its own instance through a field.
     */
    private final RoomDialogHostSubcomponentImpl roomDialogHostSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private RoomDialogHostSubcomponentImpl(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }
  }
}
