/*
 * Registers ProfileKidsFragment from the profile package with the dagger.android injector map. Its
 * key is separate from ProfileKidsCreatedFragment's, so each fragment gets its own subcomponent.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfileKidsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeProfileKidsFragment.ProfileKidsFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeProfileKidsFragment {
  private ViewModule_ContributeProfileKidsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileKidsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileKidsFragmentSubcomponent.Factory builder);

  /**
   * The bindings visible here come only from the parent component, since the subcomponent lists no
   * modules.
   */
  @Subcomponent
  public interface ProfileKidsFragmentSubcomponent extends AndroidInjector<ProfileKidsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileKidsFragment> {}
  }
}
