package com.music.choice.app.di;

import com.music.choice.app.util.player.MCDownloadService;
import com.music.choice.app.util.player.MCDownloadService_MembersInjector;
import com.music.choice.app.util.player.PlayerBackgroundService;
import com.music.choice.app.util.player.PlayerBackgroundService_MembersInjector;
import com.music.choice.app.view.base.BaseFragment_MembersInjector;
import com.music.choice.app.view.base.MCDialogFragment;
import com.music.choice.app.view.ui.MainActivity;
import com.music.choice.app.view.ui.MainActivity_MembersInjector;
import com.music.choice.app.view.ui.MainFragment;
import com.music.choice.app.view.ui.authentication.MVPDWebViewFragment;
import com.music.choice.app.view.ui.authentication.NotAuthenticatedFragment;
import com.music.choice.app.view.ui.doorways.OverflowDoorwayFragment;
import com.music.choice.app.view.ui.mymusic.MyMusicFragment;
import com.music.choice.app.view.ui.mymusic.NoConnectionFragment;
import com.music.choice.app.view.ui.player.PlayerControlsExpandedFragment;
import com.music.choice.app.view.ui.player.PlayerControlsExpandedFragment_MembersInjector;
import com.music.choice.app.view.ui.player.PlayerFragment;
import com.music.choice.app.view.ui.player.PlayerFragment_MembersInjector;
import com.music.choice.app.view.ui.player.PlayerFullScreenOverlayFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent per injectable screen or service. Every nested type keeps
 * a RootComponentImpl, so every dependency handed out here comes from that root and its providers.
 */
public final class DaggerRootComponent {

  /**
   * Builds the subcomponent for one overlay fragment. It never injects anything itself; the caller
   * still has to call inject on the result.
   */
  private static final class PlayerFullScreenOverlayFragmentSubcomponentFactory implements ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlayerFullScreenOverlayFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent create(PlayerFullScreenOverlayFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists. A
      // null can therefore never reach inject.
      Preconditions.checkNotNull(instance);
      return new PlayerFullScreenOverlayFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * This subcomponent only forwards to the root. It adds no bindings of its own, so the overlay
   * fragment sees exactly what the root provides.
   */
  private static final class PlayerFullScreenOverlayFragmentSubcomponentImpl implements ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    /**
     * The fragment passed in is not stored. The instance actually filled is the one given to
     * inject, which may be a different object.
     */
    private PlayerFullScreenOverlayFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl, PlayerFullScreenOverlayFragment playerFullScreenOverlayFragmentParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(PlayerFullScreenOverlayFragment instance) {
      injectPlayerFullScreenOverlayFragment(instance);
    }

    /**
     * Members are set in class-hierarchy order: first the dispatching injector for the
     * DaggerFragment base, then the BaseFragment view-model factory. Keep that order if fields are
     * added, so base-class members are set before subclass members. The return value is ignored by
     * inject.
     */
    private PlayerFullScreenOverlayFragment injectPlayerFullScreenOverlayFragment(PlayerFullScreenOverlayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  private static final class PlayerFragmentSubcomponentFactory implements ViewModule_ContributePlayerFragment.PlayerFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlayerFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlayerFragment.PlayerFragmentSubcomponent create(PlayerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PlayerFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Same shape as the other fragment subcomponents, plus one extra field specific to the player
   * fragment.
   */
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

    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      // Set last because it belongs to PlayerFragment itself, which sits below the two base
      // classes. PlayerBackgroundService reads the same provider, so the fragment and the service
      // share one instance only if that provider is scoped.
      PlayerFragment_MembersInjector.injectMediaPlayer(instance, rootComponentImpl.playerViewModelHelperProvider.get());
      return instance;
    }
  }

  private static final class PlayerControlsExpandedFragmentSubcomponentFactory implements ViewModule_ContributePlayerControlsExpandedFragment.PlayerControlsExpandedFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlayerControlsExpandedFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlayerControlsExpandedFragment.PlayerControlsExpandedFragmentSubcomponent create(PlayerControlsExpandedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PlayerControlsExpandedFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Like the player fragment, this subcomponent adds one subclass member after the two base-class
   * members.
   */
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

    private PlayerControlsExpandedFragment injectPlayerControlsExpandedFragment(PlayerControlsExpandedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      // The account repository comes from the root provider. It is read at injection time, not
      // when the subcomponent is created.
      PlayerControlsExpandedFragment_MembersInjector.injectAccountRepository(instance, rootComponentImpl.provideAccountRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for the background playback service. A null service fails fast in
   * create, as with the fragments.
   */
  private static final class PlayerBackgroundServiceSubcomponentFactory implements AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlayerBackgroundServiceSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public AudioServiceModule_ContributePlayerBackgroundService.PlayerBackgroundServiceSubcomponent create(PlayerBackgroundService instance) {
      Preconditions.checkNotNull(instance);
      return new PlayerBackgroundServiceSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Services get neither a dispatching injector nor a view-model factory here; only their own
   * fields are set.
   */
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
     * All four fields are set in one pass. If one provider throws, the service is left partly
     * injected, because earlier fields stay assigned.
     */
    private PlayerBackgroundService injectPlayerBackgroundService(PlayerBackgroundService instance) {
      PlayerBackgroundService_MembersInjector.injectMediaPlayer(instance, rootComponentImpl.playerViewModelHelperProvider.get());
      PlayerBackgroundService_MembersInjector.injectNowPlayingRepository(instance, rootComponentImpl.provideNowPlayingRepositoryProvider.get());
      PlayerBackgroundService_MembersInjector.injectAuthServicesRepository(instance, rootComponentImpl.provideAuthServicesRepositoryProvider.get());
      // Unlike the other members, the notification manager comes from a root method rather than
      // from a provider field.
      PlayerBackgroundService_MembersInjector.injectPlayerNotificationManager(instance, rootComponentImpl.mCPlayerNotificationManager());
      return instance;
    }
  }

  private static final class OverflowDoorwayFragmentSubcomponentFactory implements ViewModule_ContributeOverflowDoorwayFragment.OverflowDoorwayFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private OverflowDoorwayFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeOverflowDoorwayFragment.OverflowDoorwayFragmentSubcomponent create(OverflowDoorwayFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OverflowDoorwayFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Only the two base-class members are set. This fragment declares no injectable fields of its
     * own.
     */
    private OverflowDoorwayFragment injectOverflowDoorwayFragment(OverflowDoorwayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  private static final class NotAuthenticatedFragmentSubcomponentFactory implements ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private NotAuthenticatedFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeNotAuthenticatedFragment.NotAuthenticatedFragmentSubcomponent create(NotAuthenticatedFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NotAuthenticatedFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Same two base-class members as the other plain fragments. No subclass fields are injected.
     */
    private NotAuthenticatedFragment injectNotAuthenticatedFragment(NotAuthenticatedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  private static final class NoConnectionFragmentSubcomponentFactory implements ViewModule_ContributeNoConnectionFragment.NoConnectionFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private NoConnectionFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeNoConnectionFragment.NoConnectionFragmentSubcomponent create(NoConnectionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NoConnectionFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Same pattern: only the dispatching injector and the view-model factory.
     */
    private NoConnectionFragment injectNoConnectionFragment(NoConnectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  private static final class MyMusicFragmentSubcomponentFactory implements ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MyMusicFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeMyMusicFragment.MyMusicFragmentSubcomponent create(MyMusicFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MyMusicFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Only the base-class members are set here as well.
     */
    private MyMusicFragment injectMyMusicFragment(MyMusicFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  private static final class MainFragmentSubcomponentFactory implements ViewModule_ContributeMainFragment.MainFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MainFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeMainFragment.MainFragmentSubcomponent create(MainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MainFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Only the base-class members. Any child fragments are injected through the dispatching
     * injector, not by this method.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory implements ViewModule_MainActivity.MainActivitySubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MainActivitySubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * The activity subcomponent. The activity base type differs from the fragments' base type, so
   * different member injectors are used.
   */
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
     * The dispatching injector on the activity is what later resolves the fragment subcomponent
     * factories. It must be set before any fragment asks the activity to inject it.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The view-model factory is a MainActivity member, not a BaseFragment one. It still comes
      // from the same root provider as the fragments' factory.
      MainActivity_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  private static final class MVPDWebViewFragmentSubcomponentFactory implements ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MVPDWebViewFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeMVPDWebViewFragment.MVPDWebViewFragmentSubcomponent create(MVPDWebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MVPDWebViewFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * The web-view fragment gets the same two base-class members as the other fragments.
     */
    private MVPDWebViewFragment injectMVPDWebViewFragment(MVPDWebViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for the download service. A null service throws before construction.
   */
  private static final class MCDownloadServiceSubcomponentFactory implements AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private MCDownloadServiceSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public AudioServiceModule_ContributeDownloadService.MCDownloadServiceSubcomponent create(MCDownloadService instance) {
      Preconditions.checkNotNull(instance);
      return new MCDownloadServiceSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * Download manager, notification helper and platform scheduler are set in that order. Each
     * value comes from its root provider at the moment of injection.
     */
    private MCDownloadService injectMCDownloadService(MCDownloadService instance) {
      MCDownloadService_MembersInjector.injectMcDownloadManager(instance, rootComponentImpl.provideDownloadManagerProvider.get());
      MCDownloadService_MembersInjector.injectMcDownloadNotificationHelper(instance, rootComponentImpl.provideDownloadNotificationHelperProvider.get());
      MCDownloadService_MembersInjector.injectMcPlatformScheduler(instance, rootComponentImpl.providePlatformSchedulerProvider.get());
      return instance;
    }
  }

  /**
   * The dialog fragment subcomponent, built with the same root reference as the others.
   */
  private static final class MCDialogFragmentSubcomponentImpl implements ViewModule_ContributeMCDialogFragment.MCDialogFragmentSubcomponent {
    private final MCDialogFragmentSubcomponentImpl mCDialogFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    private MCDialogFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        MCDialogFragment mCDialogFragmentParam) {
      this.rootComponentImpl = rootComponentImpl;


    }

    @Override
    public void inject(MCDialogFragment instance) {
      injectMCDialogFragment(instance);
    }

    private MCDialogFragment injectMCDialogFragment(MCDialogFragment instance) {
      // Only the dispatching injector is set. A dialog injected here gets no view-model factory,
      // so code in it must not expect one.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
