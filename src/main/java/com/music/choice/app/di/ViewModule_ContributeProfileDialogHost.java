/*
 * Makes ProfileDialogHost injectable. The module declares a subcomponent for that class and binds
 * the subcomponent's factory into the injector map under ProfileDialogHost's class, which the
 * injector consults using the instance's runtime class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.ProfileDialogHost;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeProfileDialogHost.ProfileDialogHostSubcomponent.class)
public abstract class ViewModule_ContributeProfileDialogHost {
  private ViewModule_ContributeProfileDialogHost() {
  }

  /**
   * The key and the factory's type argument both name ProfileDialogHost, and they must stay in
   * step.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileDialogHost.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileDialogHostSubcomponent.Factory factory);

  @Subcomponent
  public interface ProfileDialogHostSubcomponent extends AndroidInjector<ProfileDialogHost> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileDialogHost> {
    }
  }
}
