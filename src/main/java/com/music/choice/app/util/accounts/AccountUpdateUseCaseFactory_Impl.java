/*
 * Implements AccountUpdateUseCaseFactory by forwarding three caller-supplied values to an
 * AccountUpdateUseCase_Factory, which adds the injected dependencies; the static methods wrap one
 * such implementation in a provider that returns that same object every time.
 */
package com.music.choice.app.util.accounts;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountUpdateUseCaseFactory_Impl implements AccountUpdateUseCaseFactory {
  private final AccountUpdateUseCase_Factory delegateFactory;

  AccountUpdateUseCaseFactory_Impl(AccountUpdateUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // email, password and sellPersonalData are passed on unchanged and in the same order, a null
  // Boolean included.
  @Override
  public AccountUpdateUseCase create(String email, String password, Boolean sellPersonalData) {
    return delegateFactory.get(email, password, sellPersonalData);
  }

  public static Provider<AccountUpdateUseCaseFactory> create(
      AccountUpdateUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new AccountUpdateUseCaseFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AccountUpdateUseCaseFactory> createFactoryProvider(
      AccountUpdateUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new AccountUpdateUseCaseFactory_Impl(delegateFactory));
  }
}
