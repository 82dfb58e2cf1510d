/*
 * Fills the injected members of the expanded player-controls fragment. It holds one provider each
 * for the Android injector, the view-model factory and the account repository. injectMembers draws
 * a value from each in turn and hands it to the matching injector for the fragment's base classes
 * or to its own static setter. The two create overloads accept either Dagger or javax.inject
 * providers; the javax ones are wrapped first.
 */
package com.music.choice.app.view.ui.player;

import androidx.lifecycle.ViewModelProvider;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Stateless apart from its three final providers, so one instance can inject any number of
 * fragments.
 */
public final class PlayerControlsExpandedFragment_MembersInjector implements MembersInjector<PlayerControlsExpandedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Stores the providers without calling them; no value is drawn until injectMembers runs.
   */
  public PlayerControlsExpandedFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<PlayerControlsExpandedFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PlayerControlsExpandedFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, accountRepositoryProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
   * one provider type either way.
   */
  public static MembersInjector<PlayerControlsExpandedFragment> create(javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    return new PlayerControlsExpandedFragment_MembersInjector(Providers.asDaggerProvider(androidInjectorProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(accountRepositoryProvider));
  }

  /**
   * Base-class members come first, the Android injector and then the view-model factory, followed
   * by this fragment's own field. Each call draws a new value from its provider; whether that is a
   * new object depends on the provider.
   */
  @Override
  public void injectMembers(PlayerControlsExpandedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * A static setter, also usable on its own, that assigns the fragment's accountRepository field
   * directly; the field must be reachable from this class in the same package.
   */
  @InjectedFieldSignature("com.music.choice.app.view.ui.player.PlayerControlsExpandedFragment.accountRepository")
  public static void injectAccountRepository(PlayerControlsExpandedFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
