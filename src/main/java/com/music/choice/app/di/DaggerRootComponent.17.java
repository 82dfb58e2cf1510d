package com.music.choice.app.di;

import androidx.fragment.app.DialogFragment;
import com.music.choice.app.view.base.BaseFragment;
import com.music.choice.app.view.base.BaseFragment_MembersInjector;
import com.music.choice.app.view.base.ContentBaseFragment;
import com.music.choice.app.view.ui.MCDialogFragment_MembersInjector;
import com.music.choice.app.view.ui.container.ArtistDetailsFragment;
import com.music.choice.app.view.ui.container.ArtistDialogHost;
import com.music.choice.app.view.ui.container.ContainerDialogHost;
import com.music.choice.app.view.ui.container.ContainerFragment;
import com.music.choice.app.view.ui.mymusic.ContentTabFragment;
import com.music.choice.app.view.ui.onboarding.CCPADialogFragment;
import com.music.choice.app.view.ui.playlist.ContentActionsFragment;
import com.music.choice.app.view.ui.profile.AvatarPickerFragment;
import com.music.choice.app.view.ui.profile.ChangeSubscriptionPeriodFragment;
import com.music.choice.app.view.ui.ttla.CollapsedTTLAFragment;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Per-screen injection for fragments and dialogs. Each screen type has a factory and a
 * subcomponent, and every subcomponent reaches its bindings only through the shared
 * RootComponentImpl. Dependencies therefore come from the root and are never held per screen.
 */
public final class DaggerRootComponent {
  /**
   * Creates one subcomponent per create call. Each call gives a new subcomponent instance, all
   * sharing the same root.
   */
  private static final class DialogFragmentSubcomponentFactory implements ViewModule_DialogFragment.DialogFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private DialogFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_DialogFragment.DialogFragmentSubcomponent create(DialogFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      // Inject is never reached with null through this factory.
      Preconditions.checkNotNull(instance);
      return new DialogFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class DialogFragmentSubcomponentImpl implements ViewModule_DialogFragment.DialogFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final DialogFragmentSubcomponentImpl dialogFragmentSubcomponentImpl = this;

    /**
     * The fragment passed in is only used to pick this subcomponent. It is not stored, so the
     * subcomponent keeps no reference to the fragment after creation.
     */
    private DialogFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        DialogFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Sets no members. A plain DialogFragment routed here gets neither an Android injector nor a
     * view-model factory, so it must not rely on either.
     */
    @Override
    public void inject(DialogFragment instance) {
    }
  }

  /**
   * The module is named for videos tabs, but the bound type is ContentTabFragment, taken from the
   * create parameter. Go by the parameter type when tracing which fragment uses this path.
   */
  private static final class ContentTabFragmentSubcomponentFactory implements ViewModule_ContributeVideosTabFragment.ContentTabFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ContentTabFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeVideosTabFragment.ContentTabFragmentSubcomponent create(ContentTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContentTabFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class ContentTabFragmentSubcomponentImpl implements ViewModule_ContributeVideosTabFragment.ContentTabFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ContentTabFragmentSubcomponentImpl contentTabFragmentSubcomponentImpl = this;

    private ContentTabFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ContentTabFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Sets exactly two members: the Android injector and the view-model factory. A new injected
     * field on a ContentTabFragment ancestor needs a matching line here, or it stays unset.
     */
    private ContentTabFragment injectContentTabFragment(ContentTabFragment instance) {
      // The fragment receives the root's dispatching injector, so fragments it hosts are resolved
      // against the same root bindings and not against this subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      // The provider is read on every inject call. Whether two fragments share one factory depends
      // on how the root scopes bindVMFactoryProvider, not on this code.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ContentTabFragment instance) {
      injectContentTabFragment(instance);
    }
  }

  private static final class ContentBaseFragmentSubcomponentFactory implements ViewModule_ContributeContentBaseFragment.ContentBaseFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ContentBaseFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeContentBaseFragment.ContentBaseFragmentSubcomponent create(ContentBaseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContentBaseFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Binding for the ContentBaseFragment type itself. Subclasses with their own binding, such as
   * ContentTabFragment, are injected by their own subcomponent.
   */
  private static final class ContentBaseFragmentSubcomponentImpl implements ViewModule_ContributeContentBaseFragment.ContentBaseFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ContentBaseFragmentSubcomponentImpl contentBaseFragmentSubcomponentImpl = this;

    private ContentBaseFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ContentBaseFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Same two-member injection as the concrete fragments. The Android injector is set first, then
     * the view-model factory; both come from the root.
     */
    private ContentBaseFragment injectContentBaseFragment(ContentBaseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ContentBaseFragment instance) {
      injectContentBaseFragment(instance);
    }
  }

  /**
   * The module name says playlist actions, but the bound type is ContentActionsFragment.
   */
  private static final class ContentActionsFragmentSubcomponentFactory implements ViewModule_ContributePlaylistActionsFragment.ContentActionsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ContentActionsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributePlaylistActionsFragment.ContentActionsFragmentSubcomponent create(ContentActionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContentActionsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class ContentActionsFragmentSubcomponentImpl implements ViewModule_ContributePlaylistActionsFragment.ContentActionsFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ContentActionsFragmentSubcomponentImpl contentActionsFragmentSubcomponentImpl = this;

    private ContentActionsFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ContentActionsFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * The instance's type takes the dialog-fragment injectors (DaggerDialogFragment and
     * MCDialogFragment), not the BaseFragment ones. If ContentActionsFragment changes its
     * superclass, these two calls must change with it, or the code stops compiling.
     */
    private ContentActionsFragment injectContentActionsFragment(ContentActionsFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      MCDialogFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ContentActionsFragment instance) {
      injectContentActionsFragment(instance);
    }
  }

  /**
   * The module name says selected playlist, but the bound type is ContainerFragment.
   */
  private static final class ContainerFragmentSubcomponentFactory implements ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ContainerFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent create(ContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContainerFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class ContainerFragmentSubcomponentImpl implements ViewModule_ContributeSelectedPlaylistFragment.ContainerFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ContainerFragmentSubcomponentImpl containerFragmentSubcomponentImpl = this;

    private ContainerFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ContainerFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Sets the Android injector and view-model factory from the root. Fragments shown inside the
     * container are injected through that same dispatching injector.
     */
    private ContainerFragment injectContainerFragment(ContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ContainerFragment instance) {
      injectContainerFragment(instance);
    }
  }

  /**
   * The module name spelling "Containter" stands as it is. The bound type is ContainerDialogHost.
   */
  private static final class ContainerDialogHostSubcomponentFactory implements ViewModule_ContributeContainterHost.ContainerDialogHostSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ContainerDialogHostSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeContainterHost.ContainerDialogHostSubcomponent create(ContainerDialogHost instance) {
      Preconditions.checkNotNull(instance);
      return new ContainerDialogHostSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class ContainerDialogHostSubcomponentImpl implements ViewModule_ContributeContainterHost.ContainerDialogHostSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ContainerDialogHostSubcomponentImpl containerDialogHostSubcomponentImpl = this;

    private ContainerDialogHostSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ContainerDialogHost instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Same dialog-fragment injector pair as ContentActionsFragment. ContainerDialogHost must keep
     * the MCDialogFragment and DaggerDialogFragment ancestry that these static setters are typed
     * on.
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

  private static final class CollapsedTTLAFragmentSubcomponentFactory implements ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private CollapsedTTLAFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent create(CollapsedTTLAFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CollapsedTTLAFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class CollapsedTTLAFragmentSubcomponentImpl implements ViewModule_ContributeCollapsedTTLAFragment.CollapsedTTLAFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final CollapsedTTLAFragmentSubcomponentImpl collapsedTTLAFragmentSubcomponentImpl = this;

    private CollapsedTTLAFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        CollapsedTTLAFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Same BaseFragment path as the other fragment subcomponents: the root's dispatching injector,
     * then a view-model factory from the root provider.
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

  private static final class ChangeSubscriptionPeriodFragmentSubcomponentFactory implements ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ChangeSubscriptionPeriodFragmentSubcomponentFactory(
        RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent create(
        ChangeSubscriptionPeriodFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChangeSubscriptionPeriodFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class ChangeSubscriptionPeriodFragmentSubcomponentImpl implements ViewModule_ContributeChangeSubscriptionPeriodFragment.ChangeSubscriptionPeriodFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ChangeSubscriptionPeriodFragmentSubcomponentImpl changeSubscriptionPeriodFragmentSubcomponentImpl = this;

    private ChangeSubscriptionPeriodFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ChangeSubscriptionPeriodFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Same two members as the other BaseFragment subclasses. The subscription-period screen gets
     * nothing extra here.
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

  /**
   * Factory for the CCPADialogFragment binding. It rejects null like the others, but the
   * subcomponent it returns sets no members.
   */
  private static final class CCPADialogFragmentSubcomponentFactory implements ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private CCPADialogFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent create(CCPADialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CCPADialogFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class CCPADialogFragmentSubcomponentImpl implements ViewModule_ContributeCCPADialogFragment.CCPADialogFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final CCPADialogFragmentSubcomponentImpl cCPADialogFragmentSubcomponentImpl = this;

    private CCPADialogFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        CCPADialogFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Sets no members. Unlike the other dialogs, CCPADialogFragment gets no view-model factory
     * through this path.
     */
    @Override
    public void inject(CCPADialogFragment instance) {
    }
  }

  private static final class BaseFragmentSubcomponentFactory implements ViewModule_BaseFragment.BaseFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private BaseFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_BaseFragment.BaseFragmentSubcomponent create(BaseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BaseFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  /**
   * Binding keyed on BaseFragment itself. It sets the same two members as the concrete fragment
   * subcomponents.
   */
  private static final class BaseFragmentSubcomponentImpl implements ViewModule_BaseFragment.BaseFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final BaseFragmentSubcomponentImpl baseFragmentSubcomponentImpl = this;

    private BaseFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        BaseFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(BaseFragment instance) {
      injectBaseFragment(instance);
    }
  }

  private static final class AvatarPickerFragmentSubcomponentFactory implements ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private AvatarPickerFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent create(AvatarPickerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AvatarPickerFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class AvatarPickerFragmentSubcomponentImpl implements ViewModule_ContributeAvatarPickerFragment.AvatarPickerFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final AvatarPickerFragmentSubcomponentImpl avatarPickerFragmentSubcomponentImpl = this;

    private AvatarPickerFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        AvatarPickerFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Same two members as the other BaseFragment subclasses, both taken from the root.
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

  private static final class ArtistDialogHostSubcomponentFactory implements ViewModule_ContributeArtistHost.ArtistDialogHostSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ArtistDialogHostSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeArtistHost.ArtistDialogHostSubcomponent create(ArtistDialogHost instance) {
      Preconditions.checkNotNull(instance);
      return new ArtistDialogHostSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class ArtistDialogHostSubcomponentImpl implements ViewModule_ContributeArtistHost.ArtistDialogHostSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ArtistDialogHostSubcomponentImpl artistDialogHostSubcomponentImpl = this;

    private ArtistDialogHostSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ArtistDialogHost instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Dialog-fragment injector pair. This matches ContainerDialogHost, not the BaseFragment path
     * used by ArtistDetailsFragment.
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

  private static final class ArtistDetailsFragmentSubcomponentFactory implements ViewModule_ContributeArtistDetailsFragment.ArtistDetailsFragmentSubcomponent.Factory {
    private final RootComponentImpl rootComponentImpl;

    private ArtistDetailsFragmentSubcomponentFactory(RootComponentImpl rootComponentImpl) {
      this.rootComponentImpl = rootComponentImpl;
    }

    @Override
    public ViewModule_ContributeArtistDetailsFragment.ArtistDetailsFragmentSubcomponent create(ArtistDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ArtistDetailsFragmentSubcomponentImpl(rootComponentImpl, instance);
    }
  }

  private static final class ArtistDetailsFragmentSubcomponentImpl implements ViewModule_ContributeArtistDetailsFragment.ArtistDetailsFragmentSubcomponent {
    private final RootComponentImpl rootComponentImpl;

    private final ArtistDetailsFragmentSubcomponentImpl artistDetailsFragmentSubcomponentImpl = this;

    private ArtistDetailsFragmentSubcomponentImpl(RootComponentImpl rootComponentImpl,
        ArtistDetailsFragment instance) {
      this.rootComponentImpl = rootComponentImpl;


    }

    /**
     * Uses the BaseFragment pair, so ArtistDetailsFragment must keep BaseFragment and
     * DaggerFragment as ancestors for these calls to compile.
     */
    private ArtistDetailsFragment injectArtistDetailsFragment(ArtistDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, rootComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, rootComponentImpl.bindVMFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ArtistDetailsFragment instance) {
      injectArtistDetailsFragment(instance);
    }
  }

  private static final class AllTabFragmentSubcomponentImpl implements ViewModule_ContributeAllTabFragment.AllTabFragmentSubcomponent {
    private final AllTabFragmentSubcomponentImpl allTabFragmentSubcomponentImpl = this;

    private final RootComponentImpl rootComponentImpl;
  }
}
