package com.music.choice.app.di;

import com.music.choice.app.view.base.BaseFragment_MembersInjector;
import com.music.choice.app.view.ui.MCDialogFragment_MembersInjector;
import com.music.choice.app.view.ui.mymusic.PlaylistsTabFragment;
import com.music.choice.app.view.ui.mymusic.ProfileRequiredFragment;
import com.music.choice.app.view.ui.player.PlayerFullScreenOverlayFragment;
import com.music.choice.app.view.ui.player.PlayerProgressMiniFragment;
import com.music.choice.app.view.ui.player.ProgressTTLAFragment;
import com.music.choice.app.view.ui.player.QueueFragment;
import com.music.choice.app.view.ui.player.RoomDialogHost;
import com.music.choice.app.view.ui.profile.ProfileAboutFragment;
import com.music.choice.app.view.ui.profile.ProfileDialogHost;
import com.music.choice.app.view.ui.profile.ProfileFormFragment;
import com.music.choice.app.view.ui.profile.ProfileHomeFragment;
import com.music.choice.app.view.ui.profile.ProfilePickerFragment;
import com.music.choice.app.view.ui.profile.ProfileSettingsFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of the injection graph. Each nested pair is a per-screen subcomponent and the factory that
 * makes it. Every subcomponent reads its bindings from the shared RootComponentImpl and keeps no
 * state of its own.
 */
public final class DaggerRootComponent {
  /**
   * Subcomponent for RoomDialogHost. It is a dialog, so it goes through the DaggerDialogFragment
   * and MCDialogFragment injectors rather than the plain fragment ones.
   */
  private static final class RoomDialogHostSubcomponentImpl implements ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    /**
     * The fragment given here is not stored; only the instance later passed to inject receives
     * members, so the two may differ without effect.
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
     * Returns the same instance it was given so calls can be chained; the public inject ignores
     * the result.
     */
    private RoomDialogHost injectRoomDialogHost(RoomDialogHost instance) {
      // Each inject asks the root for a dispatching injector. The dialog can then inject fragments
      // it hosts through the same graph.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory comes from the root's provider on every inject. Whether callers share one
      // factory depends on how that provider is scoped, not on this class.
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes a new RoomDialogHost subcomponent on every call; nothing is cached between calls.
   */
  private static final class RoomDialogHostSubcomponentFactory implements ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private RoomDialogHostSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeRoomDialogHost.RoomDialogHostSubcomponent create(
        RoomDialogHost instance) {
      // A null host throws NullPointerException here, before any subcomponent exists, so inject
      // never sees a null instance from this path.
      Preconditions.checkNotNull(instance);
      return new RoomDialogHostSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for QueueFragment. It uses the fragment-side injectors because QueueFragment is
   * wired as a BaseFragment, not a dialog.
   */
  private static final class QueueFragmentSubcomponentImpl implements ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final QueueFragmentSubcomponentImpl queueFragmentSubcomponentImpl = this;

    private QueueFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        QueueFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(QueueFragment instance) {
      injectQueueFragment(instance);
    }

    /**
     * Sets two members in turn: the Android injector for nested fragments, then the view model
     * factory the BaseFragment reads.
     */
    private QueueFragment injectQueueFragment(QueueFragment instance) {
      // Passing the root's dispatching injector lets fragments nested under this one resolve their
      // own subcomponents.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The BaseFragment injector sets only the view model factory. Any other field the fragment
      // needs must come from elsewhere.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the root reference, so one factory can serve any number of QueueFragment instances.
   */
  private static final class QueueFragmentSubcomponentFactory implements ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private QueueFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeQueueFragment.QueueFragmentSubcomponent create(QueueFragment instance) {
      // Rejects a null fragment with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(instance);
      return new QueueFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ProgressTTLAFragment. It has the same two-step member injection as the other
   * BaseFragment screens.
   */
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
     * The Android injector is set first, then the view model factory, both drawn from the root
     * graph.
     */
    private ProgressTTLAFragment injectProgressTTLAFragment(ProgressTTLAFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a fresh ProgressTTLAFragment subcomponent per call; a null fragment fails in create.
   */
  private static final class ProgressTTLAFragmentSubcomponentFactory implements ViewModule_ContributeProgressTTLAFragment.ProgressTTLAFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProgressTTLAFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProgressTTLAFragment.ProgressTTLAFragmentSubcomponent create(
        ProgressTTLAFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProgressTTLAFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ProfileSettingsFragment, wired through the BaseFragment injector.
   */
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
     * Both members come from the root, so every settings screen sees the same bindings the rest of
     * the app does.
     */
    private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless apart from the root reference; create throws on a null fragment.
   */
  private static final class ProfileSettingsFragmentSubcomponentFactory implements ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileSettingsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent create(
        ProfileSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileSettingsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ProfileRequiredFragment, wired through the BaseFragment injector.
   */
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
     * Sets the Android injector and the view model factory; nothing else on the fragment is
     * touched.
     */
    private ProfileRequiredFragment injectProfileRequiredFragment(ProfileRequiredFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new ProfileRequiredFragment subcomponent per call; a null fragment is rejected.
   */
  private static final class ProfileRequiredFragmentSubcomponentFactory implements ViewModule_ContributeProfileRequiredFragment.ProfileRequiredFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileRequiredFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileRequiredFragment.ProfileRequiredFragmentSubcomponent create(
        ProfileRequiredFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileRequiredFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ProfilePickerFragment, wired through the BaseFragment injector.
   */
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
     * Sets the same two members as the other BaseFragment screens, both resolved from the root.
     */
    private ProfilePickerFragment injectProfilePickerFragment(ProfilePickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a fresh subcomponent per ProfilePickerFragment; a null fragment throws
   * NullPointerException.
   */
  private static final class ProfilePickerFragmentSubcomponentFactory implements ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfilePickerFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfilePickerFragment.ProfilePickerFragmentSubcomponent create(
        ProfilePickerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfilePickerFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ProfileHomeFragment, wired through the BaseFragment injector.
   */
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
     * Sets the Android injector, then the view model factory from the root.
     */
    private ProfileHomeFragment injectProfileHomeFragment(ProfileHomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the root; create rejects a null fragment before building.
   */
  private static final class ProfileHomeFragmentSubcomponentFactory implements ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileHomeFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileHomeFragment.ProfileHomeFragmentSubcomponent create(
        ProfileHomeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileHomeFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ProfileFormFragment, wired through the BaseFragment injector.
   */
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
     * Sets the Android injector and the view model factory, both from the root graph.
     */
    private ProfileFormFragment injectProfileFormFragment(ProfileFormFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new ProfileFormFragment subcomponent per call; a null fragment fails here.
   */
  private static final class ProfileFormFragmentSubcomponentFactory implements ViewModule_ContributeProfileFormFragment.ProfileFormFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileFormFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileFormFragment.ProfileFormFragmentSubcomponent create(
        ProfileFormFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileFormFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ProfileDialogHost. Like RoomDialogHost, it is injected through the
   * dialog-fragment injectors.
   */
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
     * The DaggerDialogFragment and MCDialogFragment injectors target the dialog base classes. The
     * fragment-side injectors used elsewhere do not apply to this type.
     */
    private ProfileDialogHost injectProfileDialogHost(ProfileDialogHost instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a fresh ProfileDialogHost subcomponent per call; a null host throws in create.
   */
  private static final class ProfileDialogHostSubcomponentFactory implements ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileDialogHostSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent create(
        ProfileDialogHost instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileDialogHostSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for ProfileAboutFragment. It receives only the Android injector and no view model
   * factory.
   */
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
     * Only the Android injector is set. Code in this fragment cannot rely on an injected view
     * model factory.
     */
    private ProfileAboutFragment injectProfileAboutFragment(ProfileAboutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Holds only the root; create rejects a null fragment.
   */
  private static final class ProfileAboutFragmentSubcomponentFactory implements ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ProfileAboutFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeProfileAboutFragment.ProfileAboutFragmentSubcomponent create(
        ProfileAboutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileAboutFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for PlaylistsTabFragment, reached through the ContributePlaylistTabFragment
   * module entry.
   */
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
     * Sets the Android injector, then the view model factory from the root.
     */
    private PlaylistsTabFragment injectPlaylistsTabFragment(PlaylistsTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new PlaylistsTabFragment subcomponent per call; a null fragment throws
   * NullPointerException.
   */
  private static final class PlaylistsTabFragmentSubcomponentFactory implements ViewModule_ContributePlaylistTabFragment.PlaylistsTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlaylistsTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlaylistTabFragment.PlaylistsTabFragmentSubcomponent create(
        PlaylistsTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PlaylistsTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for PlayerProgressMiniFragment, wired through the BaseFragment injector.
   */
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
     * Sets the same two members as the other BaseFragment screens, both from the root graph.
     */
    private PlayerProgressMiniFragment injectPlayerProgressMiniFragment(
        PlayerProgressMiniFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a fresh PlayerProgressMiniFragment subcomponent per call; a null fragment fails in
   * create.
   */
  private static final class PlayerProgressMiniFragmentSubcomponentFactory implements ViewModule_ContributePlayerProgressMiniFragment.PlayerProgressMiniFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private PlayerProgressMiniFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlayerProgressMiniFragment.PlayerProgressMiniFragmentSubcomponent create(
        PlayerProgressMiniFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PlayerProgressMiniFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for PlayerFullScreenOverlayFragment, reached through the
   * ContributePlayerFullScreenFragment module entry. Like the others, it keeps only the root
   * reference.
   */
  private static final class PlayerFullScreenOverlayFragmentSubcomponentImpl implements ViewModule_ContributePlayerFullScreenFragment.PlayerFullScreenOverlayFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final PlayerFullScreenOverlayFragmentSubcomponentImpl playerFullScreenOverlayFragmentSubcomponentImpl = this;

    /**
     * As elsewhere, the fragment passed here is not kept; only the one given to inject receives
     * members.
     */
    private PlayerFullScreenOverlayFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        PlayerFullScreenOverlayFragment instanceParam) {
      this.rootComponentImpl = rootComponentImpl;

    }

    @Override
    public void inject(PlayerFullScreenOverlayFragment instance) {
      injectPlayerFullScreenOverlayFragment(instance);
    }
  }
}
