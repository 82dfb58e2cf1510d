/*
 * Registers how ProfileSTBCodeFragment is injected: its class is the key in Dagger's map of
 * AndroidInjector factories. Injecting that fragment looks up the key and uses the nested Factory
 * to build a subcomponent for that one fragment.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfileSTBCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ViewModule_ContributeProfileSTBCodeFragment.ProfileSTBCodeFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeProfileSTBCodeFragment {
  /**
   * Private constructor because the abstract module only declares bindings and is never
   * instantiated.
   */
  private ViewModule_ContributeProfileSTBCodeFragment() {}

  /**
   * The key is the fragment class. A second binding with the same key makes Dagger reject the
   * graph as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileSTBCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileSTBCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileSTBCodeFragmentSubcomponent extends AndroidInjector<ProfileSTBCodeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileSTBCodeFragment> {}
  }
}
