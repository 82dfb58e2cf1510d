/*
 * Maps ProductPlanInfoFragment to a subcomponent factory in the dagger.android injector map so
 * that the fragment can be member-injected.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.productpage.ProductPlanInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeProductPlanInfoFragment.ProductPlanInfoFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeProductPlanInfoFragment {
  private ViewModule_ContributeProductPlanInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProductPlanInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductPlanInfoFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so any dependency the fragment injects must be bound in the parent
   * component.
   */
  @Subcomponent
  public interface ProductPlanInfoFragmentSubcomponent extends AndroidInjector<ProductPlanInfoFragment> {
    /**
     * Dagger provides the implementation of this factory interface.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductPlanInfoFragment> {}
  }
}
