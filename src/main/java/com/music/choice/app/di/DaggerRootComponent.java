package com.music.choice.app.di;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import com.music.choice.app.analytics.service.AccountAnalyticsService;
import com.music.choice.app.analytics.service.AuthenticationAnalyticsServices;
import com.music.choice.app.analytics.service.FavoriteAnalyticsService;
import com.music.choice.app.api.AuthenticationServicesInterceptor;
import com.music.choice.app.iap.BillingClientHelper;
import com.music.choice.app.repository.DownloadRepository;
import com.music.choice.app.util.accounts.AccountCreateUseCaseFactory;
import com.music.choice.app.util.accounts.AccountCreateUseCase_Factory;
import com.music.choice.app.util.accounts.AccountLoginUseCaseFactory;
import com.music.choice.app.util.accounts.AccountLoginUseCase_Factory;
import com.music.choice.app.util.accounts.AccountLogoutUseCaseFactory;
import com.music.choice.app.util.accounts.AccountLogoutUseCase_Factory;
import com.music.choice.app.util.accounts.AccountUpdateUseCaseFactory;
import com.music.choice.app.util.accounts.AccountUpdateUseCase_Factory;
import com.music.choice.app.util.player.nowplayingmanager.AudioChannelNowPlayingManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.AudioChannelNowPlayingManager_Factory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioChannelMetadataManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioChannelMetadataManager_Factory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioTrackMetadataManagerFactory;
import com.music.choice.app.util.player.nowplayingmanager.metadata.AudioTrackMetadataManager_Factory;
import com.music.choice.app.util.streamMap.AudioChannelStreamMapManagerFactory;
import com.music.choice.app.util.streamMap.AudioChannelStreamMapManager_Factory;
import com.music.choice.app.view.base.BaseFragmentViewModel;
import com.music.choice.app.view.base.BaseFragment_MembersInjector;
import com.music.choice.app.view.base.ContentBaseViewModel;
import com.music.choice.app.view.ui.MCDialogFragment_MembersInjector;
import com.music.choice.app.view.ui.authentication.AccountSignInViewModel;
import com.music.choice.app.view.ui.authentication.TopMVPDFragment;
import com.music.choice.app.view.ui.authentication.WelcomeFragment;
import com.music.choice.app.view.ui.container.ArtistDetailsViewModel;
import com.music.choice.app.view.ui.container.ContainerViewModel;
import com.music.choice.app.view.ui.doorways.DoorwayViewModel;
import com.music.choice.app.view.ui.errorslate.ErrorSlateViewModel;
import com.music.choice.app.view.ui.generic.WebViewFragment;
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistViewModel;
import com.music.choice.app.view.ui.mymusic.AllTabViewModel;
import com.music.choice.app.view.ui.mymusic.ContentTabViewModel;
import com.music.choice.app.view.ui.mymusic.DownloadsTabViewModel;
import com.music.choice.app.view.ui.onboarding.AccountDetailsViewModel;
import com.music.choice.app.view.ui.onboarding.Under13Fragment;
import com.music.choice.app.view.ui.playlist.ContentActionsViewModel;
import com.music.choice.app.view.ui.profile.SubscriptionDetailsFragment;
import com.music.choice.app.view.ui.search.SearchFragment;
import com.music.choice.app.view.ui.splash.SplashFragment;
import com.music.choice.app.worker.factory.AuthorizationFactory;
import com.music.choice.app.worker.factory.FavoriteWorkerPeriodicFactory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the root dependency graph. The private constructor leaves factory() as the only way in.
 */
public final class DaggerRootComponent {
  private DaggerRootComponent() {
  }

  /**
   * Hands back a new Factory object on every call; nothing is cached at this level.
   */
  public static RootComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds the per-fragment subcomponent for WelcomeFragment. It keeps only the root, so every
   * subcomponent it creates reads the same root providers.
   */
  private static final class WelcomeFragmentSubcomponentFactory implements ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private WelcomeFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists,
      // instead of failing later inside inject.
      Preconditions.checkNotNull(instance);
      return new WelcomeFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for a WelcomeFragment. The constructor does not keep the fragment it receives, so
   * inject must be given the instance again. No per-fragment state lives here.
   */
  private static final class WelcomeFragmentSubcomponentImpl implements ViewModule_ContributeWelcomeFragment.WelcomeFragmentSubcomponent {
    private final WelcomeFragmentSubcomponentImpl welcomeFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private WelcomeFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        WelcomeFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(WelcomeFragment instance) {
      injectWelcomeFragment(instance);
    }

    /**
     * Sets the fragment's two injected members and returns the same instance it was given.
     */
    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      // The fragment gets the root's dispatching injector so that its own child fragments can
      // later be injected through this same graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view model factory is taken from the provider on each injection. Whether separate
      // fragments share one factory object depends on how bindVMFactoryProvider was built, not on
      // this method.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the WelcomeFragment factory, for Under13Fragment. Null is rejected in create.
   */
  private static final class Under13FragmentSubcomponentFactory implements ViewModule_ContributeUnder13Fragment.Under13FragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private Under13FragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeUnder13Fragment.Under13FragmentSubcomponent create(Under13Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new Under13FragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Under13Fragment is wired through the dialog-fragment injectors, not the fragment injectors
   * used by the other subcomponents here. Each injector takes its own base type, so the injector
   * pair has to match the fragment's superclass.
   */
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
     * Same two members as the other fragments, the Android injector first and then the view model
     * factory, set through the dialog-fragment versions of the injectors.
     */
    private Under13Fragment injectUnder13Fragment(Under13Fragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for WebViewFragment subcomponents. Like the others, it rejects a null fragment before
   * building anything.
   */
  private static final class WebViewFragmentSubcomponentFactory implements ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private WebViewFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent create(WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class WebViewFragmentSubcomponentImpl implements ViewModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private WebViewFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        WebViewFragment instance) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(WebViewFragment instance) {
    }
  }

  /**
   * Factory for TopMVPDFragment subcomponents. It follows the same null check and root sharing as
   * the WelcomeFragment factory.
   */
  private static final class TopMVPDFragmentSubcomponentFactory implements ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private TopMVPDFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeTopMVPDFragment.TopMVPDFragmentSubcomponent create(TopMVPDFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TopMVPDFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Injects the same pair of members as WelcomeFragment. Both values come from the root, so a
     * change to the root's view model factory binding reaches this screen too.
     */
    private TopMVPDFragment injectTopMVPDFragment(TopMVPDFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SubscriptionDetailsFragment subcomponents. It has the same null check and root
   * sharing as the other factories.
   */
  private static final class SubscriptionDetailsFragmentSubcomponentFactory implements ViewModule_ContributeSubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private SubscriptionDetailsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeSubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent create(
        SubscriptionDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionDetailsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    /**
     * Sets the Android injector and the view model factory from the root. Nothing here is specific
     * to the subscription screen.
     */
    private SubscriptionDetailsFragment injectSubscriptionDetailsFragment(
        SubscriptionDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SplashFragment subcomponents. A null fragment is rejected before a subcomponent is
   * created.
   */
  private static final class SplashFragmentSubcomponentFactory implements ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private SplashFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeSplashFragment.SplashFragmentSubcomponent create(SplashFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SplashFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Same injection pair as the other plain fragments. The splash screen gets its view model
     * factory from the shared root provider.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SearchFragment subcomponents. It keeps the same null check and passes the shared
   * root along.
   */
  private static final class SearchFragmentSubcomponentFactory implements ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private SearchFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeSearchFragment.SearchFragmentSubcomponent create(SearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Sets the search fragment's Android injector and view model factory from the root and returns
     * the same instance.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Implementation of the root graph. Its fields are not final, so they can be assigned after
   * construction. The subcomponents above dereference the root's providers only when inject runs,
   * so any provider they use must be assigned before the first injection or that call fails with a
   * NullPointerException.
   */
  private static final class RootComponentImpl implements RootComponent {
    private Provider<Application> applicationProvider;

    /**
     * Each subcomponent factory provider below stands for one fragment or dialog type. Adding a
     * screen means adding its provider here and wiring it into the dispatching injector.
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

    private Provider<FavoriteWorkerPeriodicFactory> favoriteWorkerPeriodicFactoryProvider;

    private Provider<ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent.Factory> containerFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent.Factory> errorSlateFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent.Factory> changeSubscriptionPeriodFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent.Factory> avatarPickerFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent.Factory> accountSignInFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent.Factory> cCPADialogFragmentSubcomponentFactoryProvider;

    private Provider<ViewModule_DialogFragment.DialogFragmentSubcomponent.Factory> dialogFragmentSubcomponentFactoryProvider;

    private Provider<AuthenticationAnalyticsServices> authenticationAnalyticsServicesProvider;

    private Provider<AuthenticationServicesInterceptor> authenticationServicesInterceptorProvider;

    private Provider<AuthorizationFactory> authorizationFactoryProvider;

    private Provider<DownloadRepository> downloadRepositoryProvider;

    private Provider<AccountAnalyticsService> accountAnalyticsServiceProvider;

    private Provider<FavoriteAnalyticsService> favoriteAnalyticsServiceProvider;

    /**
     * Every fragment and dialog subcomponent shown here reads this one provider, so changing its
     * binding changes the view model factory used by all of them.
     */
    private Provider<ViewModelProvider.Factory> bindVMFactoryProvider;

    private Provider<BillingClientHelper> billingClientHelperProvider;

    private Provider<AccountLoginUseCaseFactory> accountLoginUseCaseFactoryProvider;

    private Provider<AccountLogoutUseCaseFactory> accountLogoutUseCaseFactoryProvider;

    private Provider<AccountUpdateUseCaseFactory> accountUpdateUseCaseFactoryProvider;

    private Provider<AccountCreateUseCaseFactory> accountCreateUseCaseFactoryProvider;

    /**
     * This field, like the other fields of a concrete *_Factory type, is held by its concrete
     * factory class rather than by the Provider interface, so code that assigns it needs that
     * exact class.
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

    /**
     * The view model providers from here down are held per view model class; the shared view model
     * factory is expected to draw on them when a screen asks for its model.
     */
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
  }
}
