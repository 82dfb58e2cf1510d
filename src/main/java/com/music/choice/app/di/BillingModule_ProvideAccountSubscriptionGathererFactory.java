/*
 * Builds an AccountSubscriptionGatherer when asked by reading an AuthServices, an
 * AccountRepository and a dispatcher from stored providers. It passes them, with a BillingModule,
 * to that module's provideAccountSubscriptionGatherer. Providers are read only inside get and no
 * instance is kept here, so each get call goes through the module method again. It shares the
 * AuthServices, AccountRepository and dispatcher inputs with the BillingClientHelper factory.
 */
package com.music.choice.app.di;

import com.garmetia.core.api.AuthServices;
import com.music.choice.app.repository.AccountRepository;
import com.music.choice.app.util.accounts.AccountSubscriptionGatherer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.coroutines.CoroutineContext;

public final class BillingModule_ProvideAccountSubscriptionGathererFactory implements Factory<AccountSubscriptionGatherer> {
  private final BillingModule module;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Supplies the dispatcher handed to the module method as its last argument.
   */
  private final Provider<CoroutineContext> ioDispatcherProvider;

  public BillingModule_ProvideAccountSubscriptionGathererFactory(BillingModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.module = module;
    this.authServicesProvider = authServicesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountSubscriptionGatherer get() {
    // Reads the three providers in parameter order; a throwing provider stops construction before
    // the module runs.
    return provideAccountSubscriptionGatherer(module, authServicesProvider.get(), accountRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static BillingModule_ProvideAccountSubscriptionGathererFactory create(BillingModule module,
      javax.inject.Provider<AuthServices> authServicesProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<CoroutineContext> ioDispatcherProvider) {
    // Converts javax.inject providers with Providers.asDaggerProvider before storing them.
    return new BillingModule_ProvideAccountSubscriptionGathererFactory(module, Providers.asDaggerProvider(authServicesProvider), Providers.asDaggerProvider(accountRepositoryProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static BillingModule_ProvideAccountSubscriptionGathererFactory create(BillingModule module,
      Provider<AuthServices> authServicesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    // Stores Dagger providers unchanged.
    return new BillingModule_ProvideAccountSubscriptionGathererFactory(module, authServicesProvider, accountRepositoryProvider, ioDispatcherProvider);
  }

  public static AccountSubscriptionGatherer provideAccountSubscriptionGatherer(BillingModule instance,
      AuthServices authServices, AccountRepository accountRepository,
      CoroutineContext ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSubscriptionGatherer(authServices, accountRepository, ioDispatcher));
  }
}
