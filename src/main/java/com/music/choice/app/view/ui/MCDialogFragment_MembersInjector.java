/*
 * Fills the two injectable fields of an MCDialogFragment from two stored providers. injectMembers
 * asks each provider for a value at the moment of injection and writes it into the fragment: first
 * the DispatchingAndroidInjector through DaggerDialogFragment's own static injector, then the
 * ViewModelProvider.Factory through injectViewModelFactory in this class.
 */
package com.music.choice.app.view.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MCDialogFragment_MembersInjector implements MembersInjector<MCDialogFragment> {
  // Read on each injectMembers call, so every fragment gets whatever this provider returns at that
  // moment.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MCDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MCDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MCDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  public static MembersInjector<MCDialogFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so both create overloads
    // end up building the same injector.
    return new MCDialogFragment_MembersInjector(Providers.asDaggerProvider(androidInjectorProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(MCDialogFragment instance) {
    // The android injector is set before the view-model factory.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly from another class, so viewModelFactory cannot be private. It can
  // also be called alone to set just this field.
  public static void injectViewModelFactory(MCDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
