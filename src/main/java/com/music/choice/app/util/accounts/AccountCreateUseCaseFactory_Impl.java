/*
 * Builds an AccountCreateUseCase from four caller-supplied values by forwarding them unchanged to
 * AccountCreateUseCase_Factory, which fills in the remaining dependencies from its providers. The
 * static methods wrap one implementation in a Dagger InstanceFactory, so the injector can hand
 * this factory out as a provider.
 */
package com.music.choice.app.util.accounts;

import com.garmetia.core.models.profiles.LegacyProfileDetails;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountCreateUseCaseFactory_Impl implements AccountCreateUseCaseFactory {
  private final AccountCreateUseCase_Factory delegateFactory;

  /**
   * Package-private, so code outside this package reaches the implementation only through the
   * static methods below.
   */
  AccountCreateUseCaseFactory_Impl(AccountCreateUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountCreateUseCase create(String email, String password,
      Boolean sellPersonalData, LegacyProfileDetails legacyProfileDetails) {
    // Nothing is checked or defaulted here, so a null email, password, sellPersonalData or
    // legacyProfileDetails is passed on as given.
    return delegateFactory.get(email, password, sellPersonalData, legacyProfileDetails);
  }

  /**
   * Each call wraps a new implementation around the delegate, but the returned provider keeps
   * returning that one object. createFactoryProvider does the same for the
   * dagger.internal.Provider type.
   */
  public static Provider<AccountCreateUseCaseFactory> create(
      AccountCreateUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new AccountCreateUseCaseFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AccountCreateUseCaseFactory> createFactoryProvider(
      AccountCreateUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new AccountCreateUseCaseFactory_Impl(delegateFactory));
  }
}
