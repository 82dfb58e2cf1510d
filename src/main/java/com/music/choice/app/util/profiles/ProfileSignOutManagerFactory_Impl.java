/*
 * Turns an account supplied at call time into a ProfileSignOutUseCase by passing it to a single
 * ProfileSignOutUseCase_Factory. Unlike the create, delete and sign-in variants, the account is
 * the only runtime value.
 */
package com.music.choice.app.util.profiles;

import com.garmetia.core.room.entities.MCAccount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileSignOutManagerFactory_Impl implements ProfileSignOutManagerFactory {
  private final ProfileSignOutUseCase_Factory delegateFactory;

  ProfileSignOutManagerFactory_Impl(ProfileSignOutUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileSignOutUseCase create(MCAccount account) {
    return delegateFactory.get(account);
  }

  /**
   * Each builder wraps one new instance, which the returned provider yields on every get. The two
   * builders differ only in the declared provider type.
   */
  public static Provider<ProfileSignOutManagerFactory> create(
      ProfileSignOutUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileSignOutManagerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProfileSignOutManagerFactory> createFactoryProvider(
      ProfileSignOutUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileSignOutManagerFactory_Impl(delegateFactory));
  }
}
