/*
 * Produces AccountLogoutUseCase objects by calling get on an AccountLogoutUseCase_Factory with no
 * per-call arguments. It exposes one instance of itself as a provider through Dagger's
 * InstanceFactory, for either provider type.
 */
package com.music.choice.app.util.accounts;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountLogoutUseCaseFactory_Impl implements AccountLogoutUseCaseFactory {
  private final AccountLogoutUseCase_Factory delegateFactory;

  AccountLogoutUseCaseFactory_Impl(AccountLogoutUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountLogoutUseCase create() {
    // No caller values are forwarded, and whatever the delegate's get returns is passed back
    // unchanged.
    return delegateFactory.get();
  }

  /**
   * Each call builds a new implementation around the given delegate. The returned provider then
   * keeps returning that one object.
   */
  public static Provider<AccountLogoutUseCaseFactory> create(
      AccountLogoutUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new AccountLogoutUseCaseFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AccountLogoutUseCaseFactory> createFactoryProvider(
      AccountLogoutUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new AccountLogoutUseCaseFactory_Impl(delegateFactory));
  }
}
