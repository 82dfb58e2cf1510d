/*
 * Lets ContentBaseFragment instances be injected through dagger.android by mapping its class to
 * the nested subcomponent factory.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.base.ContentBaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeContentBaseFragment.ContentBaseFragmentSubcomponent.class)
public abstract class ViewModule_ContributeContentBaseFragment {
  private ViewModule_ContributeContentBaseFragment() {
  }

  /**
   * Lookup uses the instance's runtime class, so a subclass of ContentBaseFragment is not served
   * by this entry and needs its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(ContentBaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContentBaseFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ContentBaseFragmentSubcomponent extends AndroidInjector<ContentBaseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContentBaseFragment> {
    }
  }
}
