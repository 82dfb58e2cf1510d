/*
 * Implements TVEAccountLoginUseCaseFactory by passing each create call's mvpd and mvpdUserID to a
 * TVEAccountLoginUseCase_Factory, which adds the remaining dependencies. Both static methods wrap
 * one new instance in a Dagger InstanceFactory, so each get on the returned provider yields that
 * same object.
 */
package com.music.choice.app.util.accounts;

import com.garmetia.core.models.products.MSO;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TVEAccountLoginUseCaseFactory_Impl implements TVEAccountLoginUseCaseFactory {
  private final TVEAccountLoginUseCase_Factory delegateFactory;

  TVEAccountLoginUseCaseFactory_Impl(TVEAccountLoginUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TVEAccountLoginUseCase create(MSO mvpd, String mvpdUserID) {
    return delegateFactory.get(mvpd, mvpdUserID);
  }

  public static Provider<TVEAccountLoginUseCaseFactory> create(TVEAccountLoginUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new TVEAccountLoginUseCaseFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as Dagger's own Provider instead of the javax.inject one.
   */
  public static dagger.internal.Provider<TVEAccountLoginUseCaseFactory> createFactoryProvider(
      TVEAccountLoginUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new TVEAccountLoginUseCaseFactory_Impl(delegateFactory));
  }
}
