/*
 * Wires ProfileProviderFragment into dagger.android. The fragment class keys an entry whose value
 * is the ProfileProviderFragmentSubcomponent factory, which makes a subcomponent for each
 * injection.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfileProviderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeProfileProviderFragment.ProfileProviderFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeProfileProviderFragment {
  private ViewModule_ContributeProfileProviderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileProviderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileProviderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileProviderFragmentSubcomponent extends AndroidInjector<ProfileProviderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileProviderFragment> {}
  }
}
