/*
 * Fills a MainActivity's injected members: the dispatching Android injector used by the Dagger
 * AppCompat activity base, and the activity's ViewModelProvider.Factory. The providers are only
 * stored by the constructor and the create methods, and each one is read once per injectMembers
 * call.
 */
package com.music.choice.app.view.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Takes javax.inject providers and adapts each one with Providers.asDaggerProvider, so the
   * fields always hold Dagger providers whichever create is used.
   */
  public static MembersInjector<MainActivity> create(javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(androidInjectorProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class injector is filled before the activity's own field. If a provider throws,
    // viewModelFactory is left unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.music.choice.app.view.ui.MainActivity.viewModelFactory")
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigning directly requires viewModelFactory to be a non-private field reachable from this
    // package. The annotation records which field is written.
    instance.viewModelFactory = viewModelFactory;
  }
}
