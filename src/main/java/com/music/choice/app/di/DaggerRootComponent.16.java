package com.music.choice.app.di;

import android.app.Application;
import com.music.choice.app.view.base.BaseFragment_MembersInjector;
import com.music.choice.app.view.ui.MCDialogFragment;
import com.music.choice.app.view.ui.MCDialogFragment_MembersInjector;
import com.music.choice.app.view.ui.authentication.ForgotPasswordFollowUpFragment;
import com.music.choice.app.view.ui.authentication.ForgotPasswordFragment;
import com.music.choice.app.view.ui.doorways.DoorwayFragment;
import com.music.choice.app.view.ui.doorways.DoorwayListFragment;
import com.music.choice.app.view.ui.errorslate.ErrorSlateFragment;
import com.music.choice.app.view.ui.guardslate.GuardSlateFragment;
import com.music.choice.app.view.ui.mymusic.DownloadsTabFragment;
import com.music.choice.app.view.ui.mymusic.HistoryTabFragment;
import com.music.choice.app.view.ui.mymusic.KaraokeTabFragment;
import com.music.choice.app.view.ui.onboarding.FooterFragment;
import com.music.choice.app.view.ui.playlist.InfoFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of the injection graph: one factory for the root component, then a factory and
 * implementation pair per fragment type. Each pair holds only the shared root, so every fragment
 * draws its bindings from the same graph.
 */
public final class DaggerRootComponent {
  /**
   * Entry point for building the root. The Application is the only value supplied from outside;
   * every module instance is created here.
   */
  private static final class Factory implements RootComponent.Factory {
    @Override
    public RootComponent create(Application application) {
      // Fails fast with a NullPointerException on a null Application, before any module is built.
      Preconditions.checkNotNull(application);
      // Each call builds a fresh root with new module instances, so two calls give two independent
      // graphs. Arguments are positional, so this module order has to follow the constructor's
      // parameter list.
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
          application
      );
    }
  }

  /**
   * Builds the DownloadsTabFragment subcomponent and holds the root so the subcomponent can reach
   * its providers.
   */
  private static final class DownloadsTabFragmentSubcomponentFactory implements ViewModule_ContributeDownloadsTabFragment.DownloadsTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private DownloadsTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeDownloadsTabFragment.DownloadsTabFragmentSubcomponent create(
        DownloadsTabFragment instance) {
      // A null fragment is rejected here with a NullPointerException rather than failing later
      // inside injection.
      Preconditions.checkNotNull(instance);
      // A new subcomponent per create call; nothing is cached between fragments.
      return new DownloadsTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one DownloadsTabFragment. It keeps a reference to the root and never to the
   * fragment.
   */
  private static final class DownloadsTabFragmentSubcomponentImpl implements ViewModule_ContributeDownloadsTabFragment.DownloadsTabFragmentSubcomponent {
    private final DownloadsTabFragmentSubcomponentImpl downloadsTabFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private DownloadsTabFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        DownloadsTabFragment instance) {
      // The fragment argument is accepted but not stored; inject receives the instance again.
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(DownloadsTabFragment instance) {
      injectDownloadsTabFragment(instance);
    }

    /**
     * Only the two inherited fields are set here, so a field declared on DownloadsTabFragment
     * itself is not filled by this method.
     */
    private DownloadsTabFragment injectDownloadsTabFragment(DownloadsTabFragment instance) {
      // The dispatching injector is fetched from the root on every injection, which lets this
      // fragment in turn inject its own child fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // get() runs once per injection, so whether fragments share one view-model factory depends
      // on how the root scopes this provider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the DownloadsTabFragment pair: null check in create, inherited fields set in
   * inject.
   */
  private static final class DoorwayFragmentSubcomponentFactory implements ViewModule_ContributeDoorwayFragment.DoorwayFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private DoorwayFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeDoorwayFragment.DoorwayFragmentSubcomponent create(
        DoorwayFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DoorwayFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private DoorwayFragment injectDoorwayFragment(DoorwayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the DownloadsTabFragment pair: null check in create, inherited fields set in
   * inject.
   */
  private static final class DoorwayListFragmentSubcomponentFactory implements ViewModule_ContributeDoorwayListFragment.DoorwayListFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private DoorwayListFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeDoorwayListFragment.DoorwayListFragmentSubcomponent create(
        DoorwayListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DoorwayListFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Both fields come from the BaseFragment and DaggerFragment injectors, so DoorwayListFragment
     * has to keep extending that hierarchy for these calls to apply.
     */
    private DoorwayListFragment injectDoorwayListFragment(DoorwayListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the DownloadsTabFragment pair: null check in create, inherited fields set in
   * inject.
   */
  private static final class ErrorSlateFragmentSubcomponentFactory implements ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ErrorSlateFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeErrorSlateFragment.ErrorSlateFragmentSubcomponent create(
        ErrorSlateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ErrorSlateFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private ErrorSlateFragment injectErrorSlateFragment(ErrorSlateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the DownloadsTabFragment pair: null check in create, inherited fields set in
   * inject.
   */
  private static final class FooterFragmentSubcomponentFactory implements ViewModule_ContributeFooterFragment.FooterFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private FooterFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeFooterFragment.FooterFragmentSubcomponent create(
        FooterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FooterFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private FooterFragment injectFooterFragment(FooterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the DownloadsTabFragment pair: null check in create, inherited fields set in
   * inject.
   */
  private static final class ForgotPasswordFollowUpFragmentSubcomponentFactory implements ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ForgotPasswordFollowUpFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeForgotPasswordFollowUpFragment.ForgotPasswordFollowUpFragmentSubcomponent create(
        ForgotPasswordFollowUpFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordFollowUpFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private ForgotPasswordFollowUpFragment injectForgotPasswordFollowUpFragment(
        ForgotPasswordFollowUpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the DownloadsTabFragment pair: null check in create, inherited fields set in
   * inject.
   */
  private static final class ForgotPasswordFragmentSubcomponentFactory implements ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ForgotPasswordFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(
        ForgotPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The contributing module type is named ContributeGuardSlate, without the Fragment suffix the
   * other module types use, so searches by fragment name will not find it.
   */
  private static final class GuardSlateFragmentSubcomponentFactory implements ViewModule_ContributeGuardSlate.GuardSlateFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private GuardSlateFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeGuardSlate.GuardSlateFragmentSubcomponent create(
        GuardSlateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GuardSlateFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private GuardSlateFragment injectGuardSlateFragment(GuardSlateFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the DownloadsTabFragment pair: null check in create, inherited fields set in
   * inject.
   */
  private static final class HistoryTabFragmentSubcomponentFactory implements ViewModule_ContributeHistoryTabFragment.HistoryTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private HistoryTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeHistoryTabFragment.HistoryTabFragmentSubcomponent create(
        HistoryTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HistoryTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private HistoryTabFragment injectHistoryTabFragment(HistoryTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * InfoFragment sits in the dialog-fragment hierarchy, so this pair injects through different
   * base-class injectors than the tab and slate fragments.
   */
  private static final class InfoFragmentSubcomponentFactory implements ViewModule_ContributeInfoFragment.InfoFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private InfoFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeInfoFragment.InfoFragmentSubcomponent create(InfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InfoFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Uses the dialog-fragment injectors, so InfoFragment must stay a subtype of MCDialogFragment.
     * Moving it under BaseFragment means these two calls have to become the BaseFragment and
     * DaggerFragment ones.
     */
    private InfoFragment injectInfoFragment(InfoFragment instance) {
      // Sets the injector field declared by DaggerDialogFragment, the dialog counterpart of the
      // DaggerFragment field set for the other fragments.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory field is set through MCDialogFragment's injector, the same one used
      // for every subclass of it.
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the DownloadsTabFragment pair: null check in create, inherited fields set in
   * inject.
   */
  private static final class KaraokeTabFragmentSubcomponentFactory implements ViewModule_ContributeKaraokeTabFragment.KaraokeTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private KaraokeTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeKaraokeTabFragment.KaraokeTabFragmentSubcomponent create(
        KaraokeTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new KaraokeTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private KaraokeTabFragment injectKaraokeTabFragment(KaraokeTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Lookup is keyed by the fragment's exact class, so this pair serves plain MCDialogFragment
   * instances only. A subclass such as InfoFragment needs its own pair.
   */
  private static final class MCDialogFragmentSubcomponentFactory implements ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MCDialogFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent create(
        MCDialogFragment instance) {
      // A null dialog fragment is rejected here with a NullPointerException, as in the other
      // factories.
      Preconditions.checkNotNull(instance);
      return new MCDialogFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Same two steps as InfoFragment: the dialog injector first, then the view-model factory
     * fetched fresh from the root provider.
     */
    private MCDialogFragment injectMCDialogFragment(MCDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }
}
