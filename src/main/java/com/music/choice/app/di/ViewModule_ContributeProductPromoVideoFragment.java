/*
 * Registers ProductPromoVideoFragment with dagger.android by binding its subcomponent's factory
 * into the injector map under the fragment's class key. An injection request for that class can
 * then build the subcomponent and inject the fragment.
 */
package com.music.choice.app.di;

import com.music.choice.app.view.ui.productpage.ProductPromoVideoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ViewModule_ContributeProductPromoVideoFragment.ProductPromoVideoFragmentSubcomponent.class
)
public abstract class ViewModule_ContributeProductPromoVideoFragment {
  private ViewModule_ContributeProductPromoVideoFragment() {}

  /**
   * Without this binding, the subcomponent would be declared but unreachable from the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductPromoVideoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductPromoVideoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductPromoVideoFragmentSubcomponent extends AndroidInjector<ProductPromoVideoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductPromoVideoFragment> {}
  }
}
