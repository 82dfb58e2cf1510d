/*
 * Lets SubscriptionDetailsFragment be member-injected through a subcomponent. The subcomponent's
 * factory is bound into a class-keyed map of AndroidInjector factories, and a dispatching injector
 * picks it from that map by the fragment's class.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.profile.SubscriptionDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_ContributeSubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.class)
public abstract class ViewModule_ContributeSubscriptionDetailsFragment {
  private ViewModule_ContributeSubscriptionDetailsFragment() {
  }

  /**
   * Adds an entry under the SubscriptionDetailsFragment key; a second binding with the same key
   * would clash in the map.
   */
  @Binds
  @ClassKey(SubscriptionDetailsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubscriptionDetailsFragmentSubcomponent extends
      AndroidInjector<SubscriptionDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionDetailsFragment> {
    }
  }
}
