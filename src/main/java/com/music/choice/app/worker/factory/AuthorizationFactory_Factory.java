/*
 * Builds AuthorizationFactory objects and passes them the AccountRepository provider itself, not a
 * resolved repository. Each get call returns a new AuthorizationFactory, and every one of them
 * shares the same stored provider.
 */
package com.music.choice.app.worker.factory;

import com.music.choice.app.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("unchecked")
public final class AuthorizationFactory_Factory implements Factory<AuthorizationFactory> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public AuthorizationFactory_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AuthorizationFactory get() {
    // The provider is passed without calling get(), so this method obtains no AccountRepository;
    // that lookup is left to AuthorizationFactory.
    return newInstance(accountRepositoryProvider);
  }

  public static AuthorizationFactory_Factory create(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    // Wraps the javax provider so it matches the stored field type.
    return new AuthorizationFactory_Factory(Providers.asDaggerProvider(accountRepositoryProvider));
  }

  public static AuthorizationFactory_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AuthorizationFactory_Factory(accountRepositoryProvider);
  }

  public static AuthorizationFactory newInstance(
      javax.inject.Provider<AccountRepository> accountRepository) {
    return new AuthorizationFactory(accountRepository);
  }
}
