package com.music.choice.app.di;

import com.music.choice.app.view.base.BaseFragment_MembersInjector;
import com.music.choice.app.view.ui.MCDialogFragment_MembersInjector;
import com.music.choice.app.view.ui.authentication.AccountSignInFragment;
import com.music.choice.app.view.ui.authentication.AllMVPDFragment;
import com.music.choice.app.view.ui.mymusic.AddTrackToPlaylistFragment;
import com.music.choice.app.view.ui.mymusic.AllDownloadsFragment;
import com.music.choice.app.view.ui.mymusic.AllTabFragment;
import com.music.choice.app.view.ui.profile.AccountDetailsFragment;
import com.music.choice.app.view.ui.profile.AccountFormFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent per fragment type. Each one keeps only a reference to the
 * root component, so every binding a fragment receives comes from the root's graph.
 */
public final class DaggerRootComponent {
  /**
   * Binds to the factory interface declared by the matching ViewModule contribution. The root
   * hands this factory out when an AccountDetailsFragment asks to be injected.
   */
  private static final class AccountDetailsFragmentSubcomponentFactory implements ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AccountDetailsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent create(AccountDetailsFragment instance) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built. The
      // other factories below follow the same rule.
      Preconditions.checkNotNull(instance);
      return new AccountDetailsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Holds no state for a particular fragment. The same shape repeats for each fragment type below.
   */
  private static final class AccountDetailsFragmentSubcomponentImpl implements ViewModule_ContributeAccountDetailsFragment.AccountDetailsFragmentSubcomponent {
    private final AccountDetailsFragmentSubcomponentImpl accountDetailsFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;

    /**
     * The fragment passed in is not stored. Injection uses only the fragment handed to inject().
     */
    private AccountDetailsFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        AccountDetailsFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public void inject(AccountDetailsFragment fragment) {
      injectAccountDetailsFragment(fragment);
    }

    /**
     * Sets the Android injector first and then the view model factory. Both are field injections
     * into the same instance, which is returned for chaining.
     */
    private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
      // Asks the root for the dispatching injector on every call, so the fragment can inject its
      // own child fragments through the same map of factories.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // Calls get() on every injection, so whether fragments share one factory instance depends on
      // how the root scopes bindVMFactoryProvider.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  private static final class AccountFormFragmentSubcomponentFactory implements ViewModule_ContributeAccountFormFragment.AccountFormFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AccountFormFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAccountFormFragment.AccountFormFragmentSubcomponent create(AccountFormFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountFormFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private AccountFormFragment injectAccountFormFragment(AccountFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The contributing module method is named for a sign-in fragment, not AccountSignInFragment.
   * Search by that name when changing the binding.
   */
  private static final class AccountSignInFragmentSubcomponentFactory implements ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AccountSignInFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeSignInFragment.AccountSignInFragmentSubcomponent create(AccountSignInFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountSignInFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private AccountSignInFragment injectAccountSignInFragment(AccountSignInFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The module contribution is named for adding a video, while the fragment adds a track. Both
   * names refer to this one binding.
   */
  private static final class AddTrackToPlaylistFragmentSubcomponentFactory implements ViewModule_ContributeAddVideoToPlaylist.AddTrackToPlaylistFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AddTrackToPlaylistFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAddVideoToPlaylist.AddTrackToPlaylistFragmentSubcomponent create(AddTrackToPlaylistFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddTrackToPlaylistFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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
     * This fragment is a dialog, so it goes through the dialog injectors rather than the
     * DaggerFragment and BaseFragment ones used elsewhere. Those injectors take the dialog base
     * types, so moving the fragment to the other base class means changing both calls here.
     */
    private AddTrackToPlaylistFragment injectAddTrackToPlaylistFragment(
        AddTrackToPlaylistFragment instance) {
      // Same dispatching injector as the non-dialog fragments, so child injection resolves against
      // the same root map.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // Uses the same root view model factory provider as the other fragments, only through the
      // dialog base class's injector.
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Wired through the downloads "tab" contribution. Keep this module name and the fragment class
   * in step when renaming either.
   */
  private static final class AllDownloadsFragmentSubcomponentFactory implements ViewModule_ContributeAllDownloadsTabFragment.AllDownloadsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AllDownloadsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAllDownloadsTabFragment.AllDownloadsFragmentSubcomponent create(AllDownloadsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AllDownloadsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private AllDownloadsFragment injectAllDownloadsFragment(AllDownloadsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  private static final class AllMVPDFragmentSubcomponentFactory implements ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AllMVPDFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAllMVPDFragment.AllMVPDFragmentSubcomponent create(AllMVPDFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AllMVPDFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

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

    private AllMVPDFragment injectAllMVPDFragment(AllMVPDFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  private static final class AllTabFragmentSubcomponentFactory implements ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AllTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent create(AllTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AllTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Unlike the subcomponents above, this one holds only the root reference, with no field pointing
   * back at itself. Injection behaves the same way.
   */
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

    private AllTabFragment injectAllTabFragment(AllTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }
}
