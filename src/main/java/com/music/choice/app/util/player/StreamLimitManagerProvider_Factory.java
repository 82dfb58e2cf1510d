/*
 * Supplies StreamLimitManagerProvider instances built from a StreamLimitManagerFactory and an
 * AccountRepository. Unlike the factory classes above, it implements Dagger's Factory, so get
 * takes no caller arguments. Each get asks both providers for their values and constructs a new
 * StreamLimitManagerProvider.
 */
package com.music.choice.app.util.player;

import com.music.choice.app.repository.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StreamLimitManagerProvider_Factory implements Factory<StreamLimitManagerProvider> {
  private final Provider<StreamLimitManagerFactory> factoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public StreamLimitManagerProvider_Factory(Provider<StreamLimitManagerFactory> factoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public StreamLimitManagerProvider get() {
    // Both providers are called on every get. Any sharing of the factory or the repository
    // therefore comes from how those providers are scoped.
    return newInstance(factoryProvider.get(), accountRepositoryProvider.get());
  }

  public static StreamLimitManagerProvider_Factory create(javax.inject.Provider<StreamLimitManagerFactory> factoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    return new StreamLimitManagerProvider_Factory(Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(accountRepositoryProvider));
  }

  /**
   * The overload for Dagger providers stores them unwrapped, while the javax.inject overload above
   * adapts them first.
   */
  public static StreamLimitManagerProvider_Factory create(Provider<StreamLimitManagerFactory> factoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new StreamLimitManagerProvider_Factory(factoryProvider, accountRepositoryProvider);
  }

  /**
   * Builds the provider directly from dependencies that are already resolved, without going
   * through providers.
   */
  public static StreamLimitManagerProvider newInstance(StreamLimitManagerFactory factory,
      AccountRepository accountRepository) {
    return new StreamLimitManagerProvider(factory, accountRepository);
  }
}
