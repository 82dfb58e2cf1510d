/*
 * Binds an injector subcomponent for the androidx DialogFragment, placing its factory into the
 * class-keyed map of AndroidInjector factories.
 */
package com.music.choice.app.di;

import androidx.fragment.app.DialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ViewModule_DialogFragment.DialogFragmentSubcomponent.class)
public abstract class ViewModule_DialogFragment {
  private ViewModule_DialogFragment() {
  }

  /**
   * The key is DialogFragment itself; because lookup uses the exact runtime class, only instances
   * of that class match this entry.
   */
  @Binds
  @ClassKey(DialogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DialogFragmentSubcomponent extends AndroidInjector<DialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialogFragment> {
    }
  }
}
