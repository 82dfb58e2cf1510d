/*
 * Turns an email and password into an AccountLoginUseCase by delegating to a shared
 * AccountLoginUseCase_Factory. Its static methods publish one instance of itself through a Dagger
 * InstanceFactory, whose provider returns that same instance on every get.
 */
package com.music.choice.app.util.accounts;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountLoginUseCaseFactory_Impl implements AccountLoginUseCaseFactory {
  private final AccountLoginUseCase_Factory delegateFactory;

  AccountLoginUseCaseFactory_Impl(AccountLoginUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountLoginUseCase create(String email, String password) {
    // The delegate resolves its injected services again on each call, so each login produces a new
    // use case object; the credentials are forwarded unchecked.
    return delegateFactory.get(email, password);
  }

  public static Provider<AccountLoginUseCaseFactory> create(
      AccountLoginUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new AccountLoginUseCaseFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AccountLoginUseCaseFactory> createFactoryProvider(
      AccountLoginUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new AccountLoginUseCaseFactory_Impl(delegateFactory));
  }
}
