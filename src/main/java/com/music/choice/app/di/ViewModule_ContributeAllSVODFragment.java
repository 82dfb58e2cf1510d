/*
 * Registers SVODMVPDFragment for dagger.android member injection. The @Binds @IntoMap method puts
 * the subcomponent's factory into a map keyed by the fragment class. The dispatching injector uses
 * that map to build a subcomponent for each fragment instance it injects.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.authentication.SVODMVPDFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeAllSVODFragment.SVODMVPDFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeAllSVODFragment {
  private ViewModule_ContributeAllSVODFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SVODMVPDFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SVODMVPDFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SVODMVPDFragmentSubcomponent extends AndroidInjector<SVODMVPDFragment> {
    /**
     * Dagger implements this factory, which takes the fragment instance and returns its
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SVODMVPDFragment> {}
  }
}
